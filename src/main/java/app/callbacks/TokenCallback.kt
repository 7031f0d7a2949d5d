package app.callbacks

import android.os.Bundle
import android.text.TextUtils
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import org.json.JSONException
import org.json.JSONObject
import platform.UserInfoUtils

class TokenCallback(
    private val bundle: Bundle,
    private val handler: GetTokenLoginMethodHandler,
    private val request: LoginClient.Request
) : UserInfoUtils.UserInfoCallback {

    override fun onSuccess(jsonObject: JSONObject?) {
        try {
            // If jsonObject is null, a null user ID is stored and the handler still proceeds. A
            // missing "id" throws instead.
            bundle.putString("com.facebook.platform.extra.USER_ID", jsonObject?.getString("id"))
            handler.r(request, bundle)
        } catch (ex: JSONException) {
            // Login fails with ERROR and a message such as "Caught exception: " followed by the
            // parse error text.
            handler.f().e(
                LoginClient.Result(
                    handler.f().h, LoginClient.Result.Code.ERROR, null,
                    TextUtils.join(": ", listOfNotNull("Caught exception", ex.message)), null
                )
            )
        }
    }

    /**
     * Without a message, listOfNotNull leaves just "Caught exception" as the error text.
     */
    override fun onError(error: FacebookException?) {
        handler.f().e(
            LoginClient.Result(
                handler.f().h, LoginClient.Result.Code.ERROR, null,
                TextUtils.join(": ", listOfNotNull("Caught exception", error?.message)), null
            )
        )
    }
}
