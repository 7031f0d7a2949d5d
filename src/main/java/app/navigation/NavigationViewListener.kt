package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationView
import navigationhelpers.DestinationMatcher
import java.lang.ref.WeakReference

internal class NavigationViewListener(
        private val viewRef: WeakReference<NavigationView>,
        private val controller: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewRef.get()
        // The view is only weakly held; once it has been collected, this listener removes itself
        // from the controller and does nothing more.
        if (view == null) {
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        val size = menu.size()
        for (index in 0 until size) {
            val item = menu.getItem(index)
            // Every item is assigned, so items that don't match are unchecked.
            item.isChecked = DestinationMatcher.matches(destination, item.itemId)
        }
    }
}
