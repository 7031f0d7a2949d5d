/*
 * Stores cells as [y][x]. get and set take x first but index the row array by y, and coordinates
 * outside width or height throw ArrayIndexOutOfBoundsException. set keeps only the low 8 bits of
 * its int, and setFlag stores 1 or 0.
 */
package grid;

/**
 * A two-dimensional grid of bytes, stored row by row and addressed by x and y.
 */
public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(final int width, final int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // Each cell prints as two characters and each row ends in a newline, so a row needs 2 *
        // width + 1 characters. For a 3 by 2 grid the capacity of 14 exactly fits the 14
        // characters; taller grids make the builder grow.
        final StringBuilder text = new StringBuilder(width * 2 * height + 2);
        for (int y = 0; y < height; y++) {
            final byte[] row = cells[y];
            for (int x = 0; x < this.width; x++) {
                switch (row[x]) {
                    case 0:
                        text.append(" 0");
                        break;
                    case 1:
                        text.append(" 1");
                        break;
                    // Any value other than 0 or 1, such as 2 or -1, prints as blank space.
                    default:
                        text.append("  ");
                }
            }
            text.append('\n');
        }
        return text.toString();
    }

    public final byte get(final int x, final int y) {
        return cells[y][x];
    }

    public final void set(final int x, final int y, final int v) {
        cells[y][x] = (byte) v;
    }

    public final void setFlag(final int x, final int y, final boolean v) {
        cells[y][x] = (byte) (v ? 0b1 : 0b0);
    }
}
