package android.support.v4.media;

import androidx.navigation.NavController;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import navigation.NavGraphDirections;
import preferences.PreferenceHelper;

/**
 * Shared helpers the screens call by this name: Glide options, string joining, reading a stored
 * object and the two navigations that many screens repeat (the full-screen media view and the
 * actions bottom sheet).
 */
public final class a_2 {

    private a_2() {
    }

    /** Fresh Glide options for the caller to add placeholders and transformations to. */
    public static RequestOptions g() {
        return new RequestOptions();
    }

    /** Reads the JSON stored under the key and turns it into an object of the class. */
    public static <T> T b(PreferenceHelper preferenceHelper, String key, Gson gson, Class<T> type) {
        return gson.fromJson(preferenceHelper.getString(key), type);
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    /** Opens the media view: mediaType 1 is an image, 2 a video, at the given address. */
    public static void h(int mediaType, String mediaUri, NavController navController) {
        navController.navigate(NavGraphDirections.mediaView(mediaType, mediaUri));
    }

    /** Opens the bottom sheet that lists the actions of the bundle under the title. */
    public static void j(String title, android.os.Bundle actions, String subTitle, NavController navController) {
        navController.navigate(NavGraphDirections.userActionBottomSheet(title, actions, subTitle));
    }
}
