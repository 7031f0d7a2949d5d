/*
 * Discards every written byte and only adds the number of bytes to the public count field.
 */
package encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(final int b) {
        count++;
    }

    @Override
    public final void write(final byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) {
        // The last test catches int overflow. For example, off 1 with len Integer.MAX_VALUE wraps
        // to a negative sum that the check against b.length would miss.
        if (off < 0 || off > b.length || len < 0 ||
                off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            count += len;
        }
    }
}
