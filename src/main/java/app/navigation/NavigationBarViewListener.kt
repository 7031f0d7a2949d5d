/*
 * Keeps a navigation bar's checked item in step with the NavController. On each destination
 * change, every menu item that DestinationMatcher matches to the new destination is checked.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import navigationhelpers.DestinationMatcher
import java.lang.ref.WeakReference

internal class NavigationBarViewListener(
        private val viewRef: WeakReference<NavigationBarView>,
        private val controller: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewRef.get()
        // The view is only weakly held; once it has been collected, this listener removes itself
        // from the controller instead of updating.
        if (view == null) {
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        val size = menu.size()
        // Unmatched items are left as they are and only matches are set checked, so if several
        // items match, each one is checked in turn.
        for (index in 0 until size) {
            val item = menu.getItem(index)
            if (DestinationMatcher.matches(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }

}
