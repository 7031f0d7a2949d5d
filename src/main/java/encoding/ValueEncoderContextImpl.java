/*
 * Lets a value encoder write exactly one value into a ProtobufDataEncoderContext under
 * fieldDescriptor, using the inline flag. The first add sets hasValue, and any later add throws
 * EncodingException. fieldDescriptor and inline are read on each add, so they must be set first,
 * and hasValue must be cleared before the object is reused.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContextImpl implements encoders.ValueEncoderContext {
    public boolean inline = false;
    public encoders.FieldDescriptor fieldDescriptor;
    public final com.google.firebase.encoders.proto.ProtobufDataEncoderContext output;
    public boolean hasValue = false;

    public ValueEncoderContextImpl(com.google.firebase.encoders.proto.ProtobufDataEncoderContext output) {
        this.output = output;
    }

    @Override
    public encoders.ValueEncoderContext add(final String value) throws IOException {
        if (hasValue) {
            throw new EncodingException(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        output.add(fieldDescriptor, value, inline);
        return this;
    }

    @Override
    public encoders.ValueEncoderContext add(boolean value) throws IOException {
        if (hasValue) {
            throw new EncodingException(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        // Booleans are written as the int 1 or 0.
        output.add(fieldDescriptor, value ? 1 : 0, inline);
        return this;
    }
}
