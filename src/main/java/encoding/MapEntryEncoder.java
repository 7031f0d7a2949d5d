/*
 * Adds the entry's key first and then its value, using the protobuf map key and value descriptors.
 * The encoder is stateless, so the single INSTANCE can be shared.
 */
package encoding;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a {@link Map.Entry} as its key and value fields.
 */
public final class MapEntryEncoder implements encoders.ObjectEncoder<Map.Entry> {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry obj, encoders.ObjectEncoderContext ctx) throws IOException {
        ctx.add(com.google.firebase.encoders.proto.ProtobufDataEncoderContext.MAP_KEY_DESC, obj.getKey());
        ctx.add(com.google.firebase.encoders.proto.ProtobufDataEncoderContext.MAP_VALUE_DESC, obj.getValue());
    }
}
