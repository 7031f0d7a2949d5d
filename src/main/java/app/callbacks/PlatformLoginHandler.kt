package app.callbacks

import android.content.Context
import com.facebook.login.LoginClient
import platform.PlatformServiceBase

/**
 * Passes the request's e and p on to the base service.
 */
class PlatformLoginHandler(context: Context, request: LoginClient.Request) :
    PlatformServiceBase(context, request.e, request.p)
