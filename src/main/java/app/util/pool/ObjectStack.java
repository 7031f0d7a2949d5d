/*
 * Serves two uses of one elements field: as a bounded last-in, first-out stack of objects, and as
 * a scratch buffer for reading variable-length integers from a stream. The constructor chooses
 * which: the int constructor makes an object array used by push and pop, the no-argument one a
 * ScratchBuffer used by readVarInt. size counts stored elements in the first use and consumed
 * bytes in the second.
 */
package app.util.pool;

import java.io.IOException;

import buffer.ScratchBuffer;

import extractor.AnrReporter;
import extractor.StreamInput;

public final class ObjectStack {
    public final Object elements;
    public int size;

    public ObjectStack() {
        elements = new ScratchBuffer(8);
    }

    /**
     * Capacity is fixed at 256 slots, so push refuses once 256 elements are held.
     */
    public ObjectStack(int size) {
        elements = new Object[256];
    }

    /**
     * Clearing the slot drops the stack's reference to the returned object; an empty stack returns
     * null, as does a popped null element.
     */
    public final Object pop() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = (Object[]) this.elements;
            Object obj = objArr[i2];
            objArr[i2] = null;
            this.size = i - 1;
            return obj;
        }
        return null;
    }

    // The number of leading zero bits in the first byte gives the count of bytes that follow.
    public final long readVarInt(AnrReporter input) throws IOException {
        int mask = 128;
        int prefixLength = 0;
        ((StreamInput) input).readFully(((ScratchBuffer) this.elements).data, 0, 1, false);
        int firstByte = ((ScratchBuffer) this.elements).data[0] & 255;
        // A zero first byte has no marker bit, so it is returned as Long.MIN_VALUE without reading
        // more.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // Because firstByte is nonzero, the loop stops within seven shifts, so prefixLength is at
        // most 7 and at most eight bytes are read.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            prefixLength++;
        }
        // Clears the marker bit and keeps the bits below it as the high part of the value.
        long varint = firstByte & (mask ^ (-1));
        ((StreamInput) input).readFully(((ScratchBuffer) this.elements).data, 1, prefixLength, false);

        // Example: first byte 0x40 gives prefixLength 1 and high part 0; a following byte 0x05
        // yields 5, and size grows by 2.
        for (int i = 0; i < prefixLength; i++) {
            varint = (varint << 8) + (((ScratchBuffer) this.elements).data[i + 1] & 255);
        }

        this.size += 1 + prefixLength;
        return (long) varint;
    }

    /**
     * Returns false without storing when the array is full, leaving size unchanged.
     */
    public final boolean push(Object element) {
        int i = this.size;
        Object[] objArr = (Object[]) this.elements;
        if (i >= objArr.length) {
            return false;
        }
        objArr[i] = element;
        this.size = i + 1;
        return true;
    }
}
