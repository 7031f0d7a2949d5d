/*
 * Assembles the requests behind the onboarding, login, sign-up, intro and error-report calls.
 * Three header styles are used: a plain map with JSON content type, source and the current app
 * version for calls made before sign-in; LoginHeaderBuilder for login with credentials; and
 * AuthHeaderBuilder with the stored key_auth_token for calls made after sign-in. Bodies mix fixed
 * service names and screen ids with values read from repository.session and repository.deviceId at
 * the moment of the call. Separately, linkProcessing drives stateData, so whoever observes
 * stateData learns when invite-link reading has ended.
 */
package app.auth

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.ForgotPasswordRequest
import com.zenrevel.android.activity.models.ForgotPasswordResponse
import com.zenrevel.android.activity.models.IntroRequest
import com.zenrevel.android.activity.models.IntroResponse
import com.zenrevel.android.activity.models.LinkData
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse
import com.zenrevel.android.activity.models.SignUpRequest
import com.zenrevel.android.activity.models.SignUpResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.utils.AppUtilities
import app.onboarding.repository.LinkUserRepository
import app.network.AuthHeaderBuilder
import app.network.LoginHeaderBuilder

/**
 * Builds headers and bodies from stored preferences and hands them to repository.api. Each
 * call returns that service's LiveData unchanged.
 */
class OnboardingViewModel(private var repository: LinkUserRepository) : ViewModel() {
    /**
     * Written in this class only by setLinkData, which uses setValue, so updates must come from
     * the main thread.
     */
    val linkData: MutableLiveData<LinkData> = MutableLiveData()
    /**
     * Starts empty, so an observer receives nothing until something sets a value; nothing in this
     * class writes it.
     */
    val boolData: MutableLiveData<Boolean> = MutableLiveData()

    // True while the launcher activity is still reading a pending invite link; it sets false when done.
    @JvmField val linkProcessing: MutableLiveData<Boolean> = MutableLiveData(true)

    // Set true once the intro call has stored the link and video settings.
    @JvmField val introReady: MutableLiveData<Boolean> = MutableLiveData(false)

    // Emits once link processing has finished, which is when the splash may ask for the intro.
    @JvmField val stateData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The test is processing == false rather than !processing because the emitted Boolean is
        // nullable; a null or true emission leaves stateData unchanged. stateData is only ever set
        // to true, so if linkProcessing later goes back to true, stateData stays true. Example:
        // linkProcessing emits true, then false, and stateData emits true once.
        addSource(linkProcessing) { processing -> if (processing == false) value = true }
    }

    /**
     * Sends an error report: serviceName and networkErrorCode go into the body as given, null
     * included, and userId is added only when key_is_logged_in is true, so a report made while
     * signed out carries no user id.
     */
    fun getAppDemo(serviceName: String?, networkErrorCode: String?): LiveData<ApiResponse<StandardResponse>> {
        val headers = HashMap<String, String>()
        headers.put("Content-Type", "application/json; charset=utf-8")
        headers.put("source", "ANDROID")
        // The header version is read from AppUtilities on each call, whereas bodies below that
        // send appVersion read the stored KEY_APP_VERSION preference instead.
        headers.put("appVersion", AppUtilities.getAppVersion().toString())
        val body = HashMap<String, Any?>()
        body.put("serviceName", serviceName)
        body.put("networkErrorCode", networkErrorCode)
        if (repository.session.getBoolean("key_is_logged_in")) {
            body.put("userId", repository.session.getString("key_logged_in_user_id"))
        }
        return repository.api.addNetworkErrorUserInfo(headers, body)
    }

    fun forgotPassword(email: String): LiveData<ApiResponse<ForgotPasswordResponse>> {
        val headers = HashMap<String, String>()
        headers.put("Content-Type", "application/json; charset=utf-8")
        headers.put("source", "ANDROID")
        headers.put("appVersion", AppUtilities.getAppVersion().toString())
        // ForgotPasswordRequest is built from positional arguments, so the email must come first
        // and the device id second.
        val requestBody = ForgotPasswordRequest(
            email,
            repository.deviceId
        )
        return repository.api.forgetPassword(headers, requestBody)
    }

    fun registrationStatus(): LiveData<ApiResponse<LoginResponse>> {
        // Needs key_auth_token to have been saved to the session earlier; this class never writes
        // it, so it can only be used after an earlier step has stored a token.
        val headers: Map<String, String> = AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers
        val body = HashMap<String, Any?>()
        body.put("serviceName", "getRegistrationStatus")
        body.put("registrationId", repository.session.getString("key_fcm_token"))
        // Screen ids are sent as strings, not numbers, in every body in this class.
        body.put("screenId", "5")
        return repository.api.getRegistrationStatus(headers, body)
    }

    fun intro(): LiveData<ApiResponse<IntroResponse>> {
        val headers = HashMap<String, String>()
        headers.put("Content-Type", "application/json; charset=utf-8")
        headers.put("source", "ANDROID")
        headers.put("appVersion", AppUtilities.getAppVersion().toString())
        // IntroRequest is filled field by field after construction, so any field not set here
        // keeps whatever default IntroRequest gives it.
        val requestBody = IntroRequest()
        requestBody.screenId = "1"
        requestBody.demoVersion = "1"
        requestBody.deviceId = repository.deviceId
        requestBody.appVersion = repository.session.getString("KEY_APP_VERSION")
        requestBody.deviceModel = repository.session.getString("KEY_DEVICE_MODEL")
        requestBody.deviceName = repository.session.getString("KEY_DEVICE_NAME")
        requestBody.osVersion = repository.session.getString("KEY_OS_VERSION")
        requestBody.linkUserId = repository.session.getString("key_link_user_id")
        requestBody.registrationId = repository.session.getString("key_fcm_token")
        return repository.api.getAppDemoForUser(headers, requestBody)
    }

    fun login(
        email: String?,
        password: String,
    ): LiveData<ApiResponse<LoginResponse>> {
        // The email and password travel only in the headers built by LoginHeaderBuilder; the body
        // carries device details, the FCM token and a fixed languageId of 1.
        val headers = LoginHeaderBuilder(email, password).headers
        val body = HashMap<String, Any?>()
        body.put("serviceName", "login")
        body.put("screenId", "2")
        body.put("deviceId", repository.deviceId)
        body.put("appVersion", repository.session.getString("KEY_APP_VERSION"))
        body.put("deviceName", repository.session.getString("KEY_DEVICE_NAME"))
        body.put("deviceModel", repository.session.getString("KEY_DEVICE_MODEL"))
        body.put("osVersion", repository.session.getString("KEY_OS_VERSION"))
        body.put("languageId", "1")
        body.put("registrationId", repository.session.getString("key_fcm_token"))
        return repository.api.login(headers, body)
    }

    /**
     * Overwrites five fields on the caller's SignUpRequest before sending, so the caller's object
     * keeps these session values afterwards, and any values the caller had set in them are
     * replaced.
     */
    fun registerSocial(requestBody: SignUpRequest): LiveData<ApiResponse<LoginResponse>> {
        val headers = HashMap<String, String>()
        headers.put("Content-Type", "application/json; charset=utf-8")
        headers.put("source", "ANDROID")
        headers.put("appVersion", AppUtilities.getAppVersion().toString())
        requestBody.registrationId = repository.session.getString("key_fcm_token")
        requestBody.appVersion = repository.session.getString("KEY_APP_VERSION")
        requestBody.deviceModel = repository.session.getString("KEY_DEVICE_MODEL")
        requestBody.deviceName = repository.session.getString("KEY_DEVICE_NAME")
        requestBody.osVersion = repository.session.getString("KEY_OS_VERSION")
        return repository.api.registerSocial(headers, requestBody)
    }

    fun resendEmailVerification(): LiveData<ApiResponse<StandardResponse>> {
        val headers: Map<String, String> = AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers
        val body = HashMap<String, Any?>()
        body.put("serviceName", "resendEmailVerification")
        body.put("registrationId", repository.session.getString("key_fcm_token"))
        body.put("screenId", "5")
        return repository.api.resendEmailVerification(headers, body)
    }

    /**
     * Fills in the same five session fields as registerSocial, but sends the request to
     * api.register and returns a SignUpResponse instead of a LoginResponse.
     */
    fun signUp(requestBody: SignUpRequest): LiveData<ApiResponse<SignUpResponse>> {
        val headers = HashMap<String, String>()
        headers.put("Content-Type", "application/json; charset=utf-8")
        headers.put("source", "ANDROID")
        headers.put("appVersion", AppUtilities.getAppVersion().toString())
        requestBody.registrationId = repository.session.getString("key_fcm_token")
        requestBody.appVersion = repository.session.getString("KEY_APP_VERSION")
        requestBody.deviceModel = repository.session.getString("KEY_DEVICE_MODEL")
        requestBody.deviceName = repository.session.getString("KEY_DEVICE_NAME")
        requestBody.osVersion = repository.session.getString("KEY_OS_VERSION")
        return repository.api.register(headers, requestBody)
    }

    fun socialLogin(
        linkUserId: String?,
        languageId: String?,
        username: String?,
        password: String?,
    ): LiveData<ApiResponse<LoginResponse>> {
        // Credentials go into the headers as in login, while socialSource is fixed to Facebook and
        // languageId to 1 regardless of the arguments.
        val headers = LoginHeaderBuilder(username, password).headers
        val body = HashMap<String, Any?>()
        body.put("serviceName", "socialLogin")
        body.put("screenId", "2")
        body.put("socialSource", "Facebook")
        body.put("languageId", "1")
        // TextUtils.isEmpty is true for both null and the empty string, so either one omits the
        // key. Example: linkUserId "" sends no linkUserId; "42" sends linkUserId "42".
        if (!TextUtils.isEmpty(linkUserId)) {
            body.put("linkUserId", linkUserId)
        }
        body.put("deviceId", repository.deviceId)
        body.put("appVersion", repository.session.getString("KEY_APP_VERSION"))
        body.put("deviceName", repository.session.getString("KEY_DEVICE_NAME"))
        body.put("deviceModel", repository.session.getString("KEY_DEVICE_MODEL"))
        body.put("osVersion", repository.session.getString("KEY_OS_VERSION"))
        body.put("registrationId", repository.session.getString("key_fcm_token"))
        return repository.api.socialLogin(headers, body)
    }

    fun updateDateOfBirth(dob: String): LiveData<ApiResponse<StandardResponse>> {
        val headers: Map<String, String> = AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers
        // Values are non-null here, unlike the other bodies, which fits dob being a non-null
        // String.
        val body = HashMap<String, Any>()
        body.put("serviceName", "updateDateOfBirth")
        body.put("dateOfBirth", dob)
        body.put("screenId", "6")
        return repository.api.updateDateOfBirth(headers, body)
    }

    fun sendPushNotificationToLinkUser(
        linkUserId: String?,
        linkName: String?
    ): LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> {
        return repository.sendPushNotificationToLinkUser(linkUserId, "2")
    }

    // The login screen reports its pending invitation link under this name.
    fun updateLinkStatus(linkUserId: String?, screenId: String?) = sendPushNotificationToLinkUser(linkUserId, screenId)

    /**
     * setValue dispatches to active observers before it returns, so they see the new LinkData
     * during this call.
     */
    fun setLinkData(value: LinkData?) {
        linkData.setValue(value)
    }

}
