/*
 * Finishes a token login after the Graph "me" lookup returns. On success the user id goes into the
 * bundle and the handler completes the request. On failure or a JSON error, the login client
 * completes with an error result for its pending request.
 */
package app.callbacks

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import org.json.JSONException
import org.json.JSONObject
import com.facebook.internal.Utility

class TokenCallback(
    private val bundle: Bundle,
    private val handler: GetTokenLoginMethodHandler,
    private val request: LoginClient.Request
) : Utility.GraphMeRequestWithCacheCallback {

    override fun onSuccess(jsonObject: JSONObject?) {
        try {
            // getString throws if "id" is missing, which sends control to the error result below;
            // a null response stores a null id instead.
            bundle.putString("com.facebook.platform.extra.USER_ID", jsonObject?.getString("id"))
            handler.onComplete(request, bundle)
        } catch (ex: JSONException) {
            handler.loginClient.complete(
                LoginClient.Result.createErrorResult(
                    handler.loginClient.pendingRequest, "Caught exception", ex.message
                )
            )
        }
    }

    override fun onFailure(error: FacebookException?) {
        handler.loginClient.complete(
            LoginClient.Result.createErrorResult(
                handler.loginClient.pendingRequest, "Caught exception", error?.message
            )
        )
    }
}
