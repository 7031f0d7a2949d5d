/*
 * Serialises an object to a stream in protobuf form. encode builds a ProtobufDataEncoderContext
 * over the output with the registered object and value encoders and the fallback. It then looks up
 * the object encoder for the root object's runtime class and hands it the object and the context.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ProtoDataEncoder {
    public final Map<Class<?>, encoders.ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, encoders.ValueEncoder<?>> valueEncoders;
    public final encoders.ObjectEncoder<Object> fallbackEncoder;

    public ProtoDataEncoder(
            final Map<Class<?>, encoders.ObjectEncoder<?>> objectEncoders,
            final Map<Class<?>, encoders.ValueEncoder<?>> valueEncoders,
            final encoders.ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(
            final Object protoData,
            final OutputStream output) throws IOException {
        com.google.firebase.encoders.proto.ProtobufDataEncoderContext context =
                new com.google.firebase.encoders.proto.ProtobufDataEncoderContext(output, objectEncoders, valueEncoders,
                        fallbackEncoder);
        @SuppressWarnings("unchecked")
        encoders.ObjectEncoder<Object> encoder =
                (encoders.ObjectEncoder<Object>) objectEncoders.get(protoData.getClass());
        if (encoder == null) {
            throw new EncodingException(
                    "No encoder for " + protoData.getClass());
        }
        encoder.encode(protoData, context);
    }
}
