/*
 * Defines the three ways the share-your-location screen can end: permission allowed, permission
 * denied, or "not now". Each is a hand-written value class holding the flyers and back-button
 * flags. The three share one shape: exact-type equality on both flags, a data-class-style hash
 * built from Boolean hash codes, and a data-class-style toString. The @JvmField flags let Java
 * read them as plain fields.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.framework.mvi.ExternalEvent

/** How the share-your-location screen ends; each outcome carries both flags on to the next screen. */
sealed class ShareYourLocationExternalEvent : ExternalEvent {
    /**
     * Event carrying both flags through when location permission is allowed. Equality holds only
     * against the same event type, so an allowed and a denied event with equal flags are never equal.
     */
    class DidPermissionAllowed(
        /**
         * Argument order is flyers first, then back button.
         */
        @JvmField val showFlyers: Boolean,
        @JvmField val showBackButton: Boolean,
    ) : ShareYourLocationExternalEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // These classes are final, so this type check admits only the same event type, never a
            // sibling.
            if (other !is DidPermissionAllowed) {
                return false
            }
            // Both flags must match; an equal flyers flag alone is not enough.
            return showFlyers == other.showFlyers && showBackButton == other.showBackButton
        }

        override fun hashCode(): Int {
            // Combines Boolean.hashCode values as flyers*31 + backButton. For example, both flags true
            // give 38161 + 1231 = 39392.
            var backButtonHash = 1231
            // 1231 and 1237 are the JVM Boolean hash codes for true and false. Multiplying flyers
            // by 31 makes swapped flags differ: flyers false with back true gives 38347 + 1231 =
            // 39578.
            val flyersHash = (if (showFlyers) 1231 else 1237) * 31
            // backButtonHash starts at the value for true and switches only when the flag is
            // false.
            if (!showBackButton) {
                backButtonHash = 1237
            }
            // The largest possible sum, 39584, stays far inside Int range, so the sum cannot
            // overflow.
            return flyersHash + backButtonHash
        }

        override fun toString(): String =
            "DidPermissionAllowed(showFlyers=$showFlyers, showBackButton=$showBackButton)"
    }

    /**
     * Event for a denied location permission, carrying the same two flags. Only another denied event
     * with matching flags is equal, even though the allowed event has identical fields.
     */
    class DidPermissionDenied(
        /**
         * Flyers is the first parameter, matching the sibling events.
         */
        @JvmField val showFlyers: Boolean,
        @JvmField val showBackButton: Boolean,
    ) : ShareYourLocationExternalEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Same exact-type check, so a DidPermissionAllowed with equal flags is rejected here.
            if (other !is DidPermissionDenied) {
                return false
            }
            return showFlyers == other.showFlyers && showBackButton == other.showBackButton
        }

        override fun hashCode(): Int {
            // Boolean.hashCode values combined as flyers*31 + backButton. For example, both false give
            // 1237*31 + 1237 = 38347 + 1237 = 39584.
            var backButtonHash = 1231
            // Uses the same formula as the allowed event, so an allowed and a denied event with
            // equal flags hash alike but never compare equal.
            val flyersHash = (if (showFlyers) 1231 else 1237) * 31
            if (!showBackButton) {
                backButtonHash = 1237
            }
            return flyersHash + backButtonHash
        }

        override fun toString(): String =
            "DidPermissionDenied(showFlyers=$showFlyers, showBackButton=$showBackButton)"
    }

    /**
     * Event raised when the user declines to share location, keeping both display flags. It equals
     * only another instance of this exact type with the same flags.
     */
    class DidPressNotNow(
        /**
         * Parameters are flyers then back button.
         */
        @JvmField val showFlyers: Boolean,
        @JvmField val showBackButton: Boolean,
    ) : ShareYourLocationExternalEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Exact-type match, so both permission events fail here even with equal flags.
            if (other !is DidPressNotNow) {
                return false
            }
            return showFlyers == other.showFlyers && showBackButton == other.showBackButton
        }

        override fun hashCode(): Int {
            // Hash is flyers*31 + backButton using 1231/1237. For example, flyers true and back false
            // give 38161 + 1237 = 39398.
            var backButtonHash = 1231
            // A true flyers flag gives 1231 * 31 = 38161; a false one gives 1237 * 31 = 38347.
            val flyersHash = (if (showFlyers) 1231 else 1237) * 31
            if (!showBackButton) {
                backButtonHash = 1237
            }
            return flyersHash + backButtonHash
        }

        override fun toString(): String =
            "DidPressNotNow(showFlyers=$showFlyers, showBackButton=$showBackButton)"
    }
}
