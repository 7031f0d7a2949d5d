/*
 * Throws EncodingException naming the given object's canonical class. For anonymous or local
 * classes, getCanonicalName returns null, so the message ends in null.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements encoders.ObjectEncoder<Object> {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public void encode(Object obj, encoders.ObjectEncoderContext ctx) {
        throw new EncodingException(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
    }
}
