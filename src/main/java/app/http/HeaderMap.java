package app.http;

import java.util.HashMap;
import java.util.Map;

/**
 * The HTTP headers of one request, filled by the header builders and passed to the ApiService
 * methods. headers, value and map are the same map under the names the callers use.
 */
public class HeaderMap {

    public final Map<String, String> headers = new HashMap<>();
    public final Map<String, String> value = headers;
    public final Map<String, String> map = headers;

    /** Adds or replaces one header. */
    public void put(String name, String headerValue) {
        headers.put(name, headerValue);
    }
}
