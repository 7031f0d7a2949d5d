package app.callbacks

import android.content.Context
import android.os.Bundle
import com.facebook.internal.NativeProtocol
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.LoginClient

/**
 * Passes the request's application id and nonce on to the base service.
 */
class PlatformLoginHandler(context: Context, request: LoginClient.Request) :
    PlatformServiceClient(context, NativeProtocol.MESSAGE_GET_ACCESS_TOKEN_REQUEST, NativeProtocol.MESSAGE_GET_ACCESS_TOKEN_REPLY,
        NativeProtocol.PROTOCOL_VERSION_20121101, request.applicationId, request.nonce) {
    override fun populateRequestBundle(data: Bundle) {}
}
