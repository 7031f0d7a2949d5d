package app.network;

import com.zenrevel.android.activity.ui.utils.AppUtilities;

import java.util.Map;

import app.http.HeaderMap;

/**
 * Headers of a signed-in call: the ones every call sends (content type, source, app version) and
 * the stored session token (key_auth_token) under authToken.
 */
public class AuthHeaderBuilder extends HeaderMap {

    /** The same map under the other names the callers use. */
    public final Map<String, String> headerMap = headers;
    public final Map<String, String> a = headers;

    public AuthHeaderBuilder(String authToken) {
        put("Content-Type", "application/json; charset=utf-8");
        put("source", "ANDROID");
        put("appVersion", String.valueOf(AppUtilities.getAppVersion()));
        put("authToken", authToken == null ? "" : authToken);
    }
}
