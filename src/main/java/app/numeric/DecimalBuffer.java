/*
 * A fixed 25-char buffer that collects characters along with a point position and a sign flag;
 * toString prints only the filled prefix.
 */
package app.numeric;

public final class DecimalBuffer {
  public int length;
  public final char[] chars;
  public int pointPosition;
  public boolean negative;

  public DecimalBuffer() {
    final int len = 25;
    chars = new char[len];
    length = 0;
    negative = false;
  }

  public final void append2(char c) {
    // Appending beyond 25 chars throws ArrayIndexOutOfBoundsException.
    chars[length++] = c;
  }

  @Override public final String toString() {
    return "[chars:" + new String(chars, 0, length) + ", point:" + pointPosition + "]";
  }

  public static final char[] digits =  { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
}
