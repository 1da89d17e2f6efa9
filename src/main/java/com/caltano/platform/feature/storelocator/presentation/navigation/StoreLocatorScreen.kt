/*
 * Describes the two screens the store locator's router can open, each tied to a fixed ScreenName:
 * the store search, shaped by two display flags, and one store's details, picked by store id.
 */
package com.caltano.platform.feature.storelocator.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.Screen

/** The store locator's screens, as its router opens them. */
sealed class StoreLocatorScreen(screenName: ScreenName) : Screen(screenName) {
    /**
     * Not a data class, so its equals, hashCode and toString are written by hand to give the same
     * results a data class would.
     */
    class SearchForStoreScreen(
        val showFlyers: Boolean,
        val showBackButton: Boolean
    ) : StoreLocatorScreen(ScreenName.StoreLocatorMap) {
        /**
         * Equality and hash use only the two flags; the screen name passed to StoreLocatorScreen is
         * fixed, so all instances share it.
         */
        override fun hashCode(): Int {
            // Uses the 31-multiplier scheme, so swapped flags give different hashes: flyers true
            // with back false gives 1231*31 + 1237 = 39398.
            var result = showFlyers.hashCode()
            result = 31 * result + showBackButton.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means a StoreDetails never equals a search screen.
            if (other !is SearchForStoreScreen) return false
            if (showFlyers != other.showFlyers) return false
            if (showBackButton != other.showBackButton) return false
            return true
        }

        override fun toString(): String {
            return "SearchForStoreScreen(showFlyers=$showFlyers, showBackButton=$showBackButton)"
        }
    }

    /**
     * No equals override here, so comparison follows whatever StoreLocatorScreen provides.
     */
    class StoreDetails(
        val storeId: String,
        val source: String? = null,
        val fromSearch: Boolean
    ) : StoreLocatorScreen(ScreenName.StoreDetail)
}
