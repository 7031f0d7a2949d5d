/*
 * Turns each state of a LiveData stream of ApiResponse into UI on a fragment, for one of three
 * calls picked by kind. Every kind follows the same path. A loading state shows a loading
 * indicator. A failed call or empty body hides it, shows the error and hands connection failures
 * to the hosting DashboardActivity. A body whose error code is "000" runs that kind's success
 * work. The fragment and both arguments are cast again on every value, so the constructor
 * arguments must match their kind. Success work acts on fragment state directly: navigation,
 * dialogs, the cached user object and saved preferences.
 */
package app.actionsheet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.animation.ActionClickListener;
import app.games.ui.AppreciateMessageClickListener;
import com.google.gson.Gson;
import preferences.PreferenceHelper;
import util.StringUtils;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UploadPostRequest;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;

/**
 * One observer for three API calls, chosen by kind. Kind 0 is the share link:
 * ActionBottomDialogFragment, link String, AlertDialog. Kind 1 is the post upload:
 * TaskAndMessageComposeDialogFragment, ProgressDialog, UploadPostRequest. Any other kind is the
 * profile update: ProfileSettingsFragment, field key String, AlertDialog. A mismatch in these
 * types throws ClassCastException.
 */
public final class ResponseObserver implements Observer { // androidx.lifecycle.Observer
    /**
     * Fixed at construction; it selects the same switch branch for every value this observer
     * receives.
     */
    public final int kind;
    /**
     * Kept as the base Fragment type and cast to the concrete fragment inside each branch.
     */
    public final Fragment fragment;
    public final Object firstArg;
    public final Object secondArg;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every path in each branch ends in return, so control never falls from one case into the
        // next.
        switch (kind) {
            case 0:
                ActionBottomDialogFragment actionBottomDialogFragment = (ActionBottomDialogFragment) this.fragment;
                String str = (String) this.firstArg;
                AlertDialog alertDialog = (AlertDialog) this.secondArg;
                // The loading flag is tested first, so a loading value never reaches the error or
                // success handling.
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = ActionBottomDialogFragment.INITIAL_VALUE;
                if (apiResponse.loading) {
                    actionBottomDialogFragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    actionBottomDialogFragment.hideLoading();
                    actionBottomDialogFragment.showMessage(apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    // The null check must come first because contains throws on null. Either
                    // connection-failure string anywhere in the message sends the code to the host
                    // activity, tagged with the call name.
                    if (errorMessage != null
                            && (errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse.errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        // A null host context skips the hand-off; a non-null one must be a
                        // DashboardActivity or the cast throws.
                        Context context = actionBottomDialogFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context).handleConnectionError("updateAppShortLink", String.valueOf(apiResponse.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    actionBottomDialogFragment.hideLoading();
                    // Error code "000" is matched ignoring case. Any other code shows the server's
                    // own message and leaves the dialog open.
                    if (((StandardResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                        // The link was put on the clipboard by ShareLinkClickListener before this
                        // call was made, so this toast only reports it.
                        Toast.makeText(actionBottomDialogFragment.requireActivity(), "Link copied..", Toast.LENGTH_SHORT).show();
                        // An ACTION_SEND plain-text intent wrapped in a chooser lets the user pick
                        // any app that accepts text; the link is appended after a fixed heading.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Brightnest");
                        intent.putExtra("android.intent.extra.TEXT", "\nO-Club Invite Link\n\n" + str);
                        actionBottomDialogFragment.startActivity(Intent.createChooser(intent, "Choose One"));
                        // The input dialog is dismissed and the sheet popped off the navigation
                        // back stack only after the chooser has been started.
                        alertDialog.dismiss();
                        actionBottomDialogFragment.navController.popBackStack();
                        return;
                    }
                    actionBottomDialogFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
                    return;
                }
            case 1:
                // This kind uses two different loading indicators, so every non-loading path below
                // clears both of them.
                TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = (TaskAndMessageComposeDialogFragment) this.fragment;
                ProgressDialog progressDialog = (ProgressDialog) this.firstArg;
                UploadPostRequest uploadPostRequest = (UploadPostRequest) this.secondArg;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int i2 = TaskAndMessageComposeDialogFragment.INITIAL_VALUE;
                // Uploads with an attachment show the progress dialog, and the rest use the
                // fragment's loading indicator. The comparison with "" means mediaPath must
                // not be null.
                if (apiResponse2.loading) {
                    if (!appreciateMessageComposeDialogFragment.mediaPath.equalsIgnoreCase("")) {
                        progressDialog.show();
                        return;
                    } else {
                        appreciateMessageComposeDialogFragment.showLoading();
                        return;
                    }
                } else if (!apiResponse2.isSuccess() || apiResponse2.body == null) {
                    // isShowing guards dismiss because the progress dialog is shown only for
                    // uploads with media. hideLoading runs either way, since the observer does not
                    // record which indicator the loading state used.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    appreciateMessageComposeDialogFragment.hideLoading();
                    appreciateMessageComposeDialogFragment.showMessage(apiResponse2.errorMessage);
                    String errorMessage3 = apiResponse2.errorMessage;
                    if (errorMessage3 != null
                            && (errorMessage3.contains(appreciateMessageComposeDialogFragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse2.errorMessage.contains(appreciateMessageComposeDialogFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context2 = appreciateMessageComposeDialogFragment.hostContext;
                        if (context2 != null) {
                            ((DashboardActivity) context2).handleConnectionError("uploadPost", String.valueOf(apiResponse2.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    appreciateMessageComposeDialogFragment.hideLoading();
                    if (((UploadPostResponse) apiResponse2.body).getErrorCode().equalsIgnoreCase("000")) {
                        // When sharing with anonymous users, the success alert lists them and
                        // offers a Share action. Otherwise the wording depends on whether the
                        // post category is "Moments".
                        if (appreciateMessageComposeDialogFragment.hasAnonymousUsers) {
                            // String.format inserts the anonymous user list through its toString.
                            // The Share button's listener is built from the fragment and the whole
                            // response, not from the request.
                            appreciateMessageComposeDialogFragment.showAlertWithAction(String.format("Your message has been created successfully. You can now share this message with %s", uploadPostRequest.getAnonymousUserList()), new ActionClickListener(appreciateMessageComposeDialogFragment, apiResponse2, 5), "Share");
                            return;
                        } else {
                            appreciateMessageComposeDialogFragment.showAlert("Moments".equalsIgnoreCase(appreciateMessageComposeDialogFragment.activityInfo.getPostCategory()) ? "Moment shared successfully! You can also find it on your profile screen." : "Message sent successfully! You can also find it on your profile screen.", new AppreciateMessageClickListener(appreciateMessageComposeDialogFragment, 1));
                            return;
                        }
                    } else {
                        appreciateMessageComposeDialogFragment.showMessage(((UploadPostResponse) apiResponse2.body).getErrorMessage());
                        return;
                    }
                }
            default:
                // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a
                // profile update and cast to match.
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.fragment;
                String str2 = (String) this.firstArg;
                AlertDialog alertDialog2 = (AlertDialog) this.secondArg;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                int i3 = ProfileSettingsFragment.DEFAULT_VALUE;
                if (apiResponse3.loading) {
                    profileSettingsFragment.showLoading();
                    return;
                } else if (!apiResponse3.isSuccess() || apiResponse3.body == null) {
                    profileSettingsFragment.hideLoading();
                    profileSettingsFragment.showMessage(apiResponse3.errorMessage);
                    String errorMessage5 = apiResponse3.errorMessage;
                    if (errorMessage5 != null) {
                        String string3 = profileSettingsFragment.getString(R.string.unable_to_connect_host_message1);
                        // The Kotlin contains with ignoreCase false matches case-sensitively, like
                        // String.contains in the other branches. A message with neither string
                        // returns without the host hand-off.
                        if (!kotlin.text.StringsKt.contains(errorMessage5, string3, false)) {
                            String errorMessage6 = apiResponse3.errorMessage;
                            String string4 = profileSettingsFragment.getString(R.string.unable_to_connect_host_message3);
                            if (!kotlin.text.StringsKt.contains(errorMessage6, string4, false)) {
                                return;
                            }
                        }
                        Context context3 = profileSettingsFragment.hostContext;
                        if (context3 != null) {
                            ((DashboardActivity) context3).handleConnectionError("updateProfile", String.valueOf(apiResponse3.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    profileSettingsFragment.hideLoading();
                    // Success is decided by StringUtils.areEqual against "000". On success the
                    // whole body is kept in tempResponse, and selected fields are then copied out
                    // of it.
                    if (StringUtils.areEqual(((LoginResponse) apiResponse3.body).getErrorCode(), "000")) {
                        profileSettingsFragment.tempResponse = (LoginResponse) apiResponse3.body;
                        // A switch on the field key: the hash narrows the choice and the equals
                        // call confirms it, so a different key with a colliding hash matches no
                        // branch. The key must not be null, or hashCode throws.
                        int hashCode = str2.hashCode();
                        if (hashCode != -1249512767) {
                            if (hashCode != 3373707) {
                                // For "location", city, city id, state, country and geo name are
                                // copied together so the cached user keeps a consistent place.
                                if (hashCode == 1901043637 && str2.equals("location")) {
                                    LoginResponse loginResponse = profileSettingsFragment.loginResponse;
                                    LoginResponse loginResponse2 = profileSettingsFragment.tempResponse;
                                    loginResponse.setCity(loginResponse2.getCity());
                                    LoginResponse loginResponse3 = profileSettingsFragment.loginResponse;
                                    LoginResponse loginResponse4 = profileSettingsFragment.tempResponse;
                                    loginResponse3.setCityId(loginResponse4.getCityId());
                                    LoginResponse loginResponse5 = profileSettingsFragment.loginResponse;
                                    LoginResponse loginResponse6 = profileSettingsFragment.tempResponse;
                                    loginResponse5.setState(loginResponse6.getState());
                                    LoginResponse loginResponse7 = profileSettingsFragment.loginResponse;
                                    LoginResponse loginResponse8 = profileSettingsFragment.tempResponse;
                                    loginResponse7.setCountry(loginResponse8.getCountry());
                                    LoginResponse loginResponse9 = profileSettingsFragment.loginResponse;
                                    LoginResponse loginResponse10 = profileSettingsFragment.tempResponse;
                                    loginResponse9.setGeoName(loginResponse10.getGeoName());
                                }
                            } else if (str2.equals("name")) {
                                LoginResponse loginResponse11 = profileSettingsFragment.loginResponse;
                                LoginResponse loginResponse12 = profileSettingsFragment.tempResponse;
                                loginResponse11.setFirstName(loginResponse12.getFirstName());
                                LoginResponse loginResponse13 = profileSettingsFragment.loginResponse;
                                LoginResponse loginResponse14 = profileSettingsFragment.tempResponse;
                                loginResponse13.setLastName(loginResponse14.getLastName());
                            }
                        } else if (str2.equals("gender")) {
                            LoginResponse loginResponse15 = profileSettingsFragment.loginResponse;
                            LoginResponse loginResponse16 = profileSettingsFragment.tempResponse;
                            loginResponse15.setGender(loginResponse16.getGender());
                        }
                        // The merged loginResponse, not the raw response, is serialized with Gson
                        // and saved under key_user_object, so the stored copy keeps the fields
                        // this update did not touch.
                        PreferenceHelper preferenceHelper = profileSettingsFragment.prefs;
                        preferenceHelper.putString("key_user_object", new Gson().toJson(profileSettingsFragment.loginResponse));
                        // The screen is rebuilt from the merged object before the edit dialog is
                        // closed.
                        profileSettingsFragment.populateProfileItems();
                        alertDialog2.dismiss();
                        return;
                    }
                    profileSettingsFragment.showMessage(((LoginResponse) apiResponse3.body).getErrorMessage());
                    return;
                }
        }
    }

    /**
     * kind comes last in the parameters. ShareLinkClickListener, for example, passes its link and
     * dialog as firstArg and secondArg with kind 0.
     */
    public ResponseObserver(Fragment fragment, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
