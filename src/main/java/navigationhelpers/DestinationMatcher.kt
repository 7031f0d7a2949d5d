package navigationhelpers

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Tells whether a menu item's id names the destination or one of the graphs that hold it.
 */
object DestinationMatcher {
    @JvmStatic
    fun matches(destination: NavDestination, @IdRes destId: Int): Boolean =
        destination.hierarchy.any { it.id == destId }
}
