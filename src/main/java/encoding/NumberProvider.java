/*
 * Declares one method, getNumber, for types that supply an integer.
 */
package encoding;

public interface NumberProvider {
    int getNumber();
}
