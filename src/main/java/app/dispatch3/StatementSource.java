/*
 * Declares one method, acquire, which returns a u1.c_2 object.
 */
package app.dispatch3;

public interface StatementSource {
  u1.c_2 acquire();
}
