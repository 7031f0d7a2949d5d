package app.network;

import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.http.HeaderMap;

/**
 * Headers of a login call: the ones every call sends (content type, source, app version) and the
 * credentials, which travel in the headers rather than the body (for socialLogin the password
 * header carries the social id).
 */
public class LoginHeaderBuilder extends HeaderMap {

    public LoginHeaderBuilder(String email, String password) {
        put("Content-Type", "application/json; charset=utf-8");
        put("source", "ANDROID");
        put("appVersion", String.valueOf(AppUtilities.getAppVersion()));
        put("email", email == null ? "" : email);
        put("password", password == null ? "" : password);
    }
}
