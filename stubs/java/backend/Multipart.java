/*
 * Part of the replacement of the app's server (see Backend): reads a multipart/form-data body (the app's upload
 * calls) into a JSON object: text parts as fields (a part holding a JSON object is also merged in), file parts
 * as their file name, with NAME + "Size" giving the byte count.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

final class Multipart {
    private Multipart() {
    }

    static JsonObject parse(String contentType, byte[] raw) {
        JsonObject out = new JsonObject();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return out;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so offsets match the raw bytes.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name"), file = attribute(head, "filename");
            if (name == null) continue;
            if (file != null) {
                out.addProperty(name, file);
                out.addProperty(name + "Size", value.length());
                continue;
            }
            String s = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            out.addProperty(name, s);
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), x.getValue()));
            } catch (RuntimeException ignored) {
            }
        }
        return out;
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        int end = head.indexOf('"', start);
        return end < 0 ? null : head.substring(start, end);
    }
}
