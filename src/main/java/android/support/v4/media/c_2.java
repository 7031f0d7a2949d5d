package android.support.v4.media;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.util.ArrayList;

import navigation.NavGraphDirections;

/**
 * Shared helpers the screens call by this name: row inflation, toasts, string builders, the
 * bundle of bottom-sheet actions, Glide caching and opening a question's details screen.
 */
public final class c_2 {

    private c_2() {
    }

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }

    public static View e(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void q(String first, String second, Context context, int duration) {
        Toast.makeText(context, first + second, duration).show();
    }

    /** Adds the action to the list and returns a bundle holding the list under the key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Bundle d(ArrayList list, Object action, String key, ArrayList actions) {
        list.add(action);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) actions);
        return bundle;
    }

    public static RequestOptions n(RequestOptions options, boolean skipMemoryCache) {
        return options.skipMemoryCache(skipMemoryCache);
    }

    /** Opens the details screen that fits the question's activity type. */
    public static void p(LoginDayActivityInfoList question, PlayGroup playGroup, NavController navController) {
        switch (ActivityType.getActivityType(question.getActivityType())) {
            case 0:
                navController.navigate(NavGraphDirections.oneToOneQuestionDetails(question, playGroup, null));
                break;
            case 1:
                navController.navigate(NavGraphDirections.dToOneQuestionDetailsFragment(question, playGroup, null));
                break;
            case 2:
                navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment(question, playGroup, null, null, false));
                break;
            case 3:
                navController.navigate(NavGraphDirections.taskMessageQuestionDetails(question, playGroup));
                break;
            default:
                break;
        }
    }
}
