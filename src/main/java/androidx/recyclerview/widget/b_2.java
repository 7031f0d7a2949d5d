package androidx.recyclerview.widget;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import java.util.HashMap;

/**
 * Shared helpers the screens call by this name: the navigation arguments' bundle check, the
 * current destination, navigation by action id, two-entry argument maps and the friend relation.
 */
public final class b_2 {

    private b_2() {
    }

    /** Readies the bundle for the arguments class and tells whether it holds the key. */
    public static boolean h(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static NavDestination d(NavController navController) {
        return navController.getCurrentDestination();
    }

    public static void g(NavController navController, int actionId, Bundle args, NavOptions navOptions) {
        navController.navigate(actionId, args, navOptions);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap f(String firstKey, Object firstValue, String secondKey, Object secondValue) {
        HashMap map = new HashMap();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /**
     * The relation of a user to the logged-in user, as the rows' actions switch on it: 0 friends,
     * 1 not friends, 2 a request to accept, 3 a request sent; -1 for anything else.
     */
    public static int b(String relation) {
        if (relation == null) {
            return -1;
        }
        switch (relation) {
            case "Friends":
                return 0;
            case "Add as Friend":
                return 1;
            case "Accept":
                return 2;
            case "Friend Request Sent":
                return 3;
            default:
                return -1;
        }
    }
}
