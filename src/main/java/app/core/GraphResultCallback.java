/*
 * Handles a Graph API response in one of two ways, chosen by the type given at construction. Type
 * 0 treats the payload as a login callback pair: it shows an error dialog and resets the event
 * logger, or it goes on to profile handling for the login fragment. Any other type treats the
 * payload as a list of reports and passes each report id to PkceUtils.delete once the server
 * answers with success true.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.EventLogger;
import app.compat.Report;
import app.dispatch3.CallbackPair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks2.FacebookLoginCallback;
import app.ui.callbacks2.ProfileCallback;
import util.misc.PkceUtils;

public final class GraphResultCallback implements GraphRequest.b_2 {
    public final int type;
    public final Object payload;

    /**
     * The arguments come in the order payload, then type, and the type alone selects the branch in
     * b.
     */
    public GraphResultCallback(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void b(GraphResponse response) {
        switch (this.type) {
            case 0:
                // A null payload makes type 0 return without touching the response.
                GraphRequest.d_2 callback = (GraphRequest.d_2) this.payload;
                if (callback != null) {
                    JSONObject object = response.jsonObject;
                    // The payload must be a CallbackPair holding the LoginFragment first and the
                    // FacebookLoginCallback second, or these casts throw ClassCastException.
                    CallbackPair pair = (CallbackPair) callback;
                    LoginFragment loginFragment = (LoginFragment) pair.first;
                    FacebookLoginCallback callback2 = (FacebookLoginCallback) pair.second;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    Intrinsics.checkNotNullParameter(callback2, "this$1");
                    try {
                        // An error response ends the flow: the dialog shows the error's a() text
                        // after a fixed prefix, and the logger provider is reset.
                        if (response.error != null) {
                            loginFragment.showErrorDialog(Intrinsics.stringPlus("Facebook Error : ", response.error.a()));
                            EventLogger.provider.get().reset();
                        } else if (Profile.i.b() == null) {
                            (callback2.profileTracker = new ProfileCallback(loginFragment, object, callback2)).start();
                        } else {
                            // When Profile.i.b() is non-null the picture is loaded at once; when
                            // it is null, a ProfileCallback is stored on callback2 and started
                            // instead.
                            LoginFragment.loadFacebookProfilePicture(loginFragment, object, Profile.i.b());
                        }
                    } catch (Exception e) {
                        // Any exception from the branches above ends in a generic dialog and the
                        // same reset as the error path.
                        e.printStackTrace();
                        loginFragment.showErrorDialog("Unexpected Facebook error occurred.");
                        EventLogger.provider.get().reset();
                    }
                }
                return;
            default:
                // Every non-zero type lands here, and the payload must be a non-null ArrayList of
                // Report.
                ArrayList arrayList = (ArrayList) this.payload;
                Intrinsics.checkNotNullParameter(arrayList, "$validReports");
                try {
                    if (response.error == null) {
                        JSONObject object2 = response.resultObject;
                        // Deletion runs only with no error, a result object present and its
                        // success field true; getBoolean throws JSONException for a missing or
                        // non-boolean field, and that is caught, so nothing is deleted.
                        if (Intrinsics.areEqual(object2 == null ? null : Boolean.valueOf(object2.getBoolean("success")), true)) {
                            for (Report report : (Iterable<Report>) arrayList) {
                                PkceUtils.delete(report.id);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    return;
                }
        }
    }
}
