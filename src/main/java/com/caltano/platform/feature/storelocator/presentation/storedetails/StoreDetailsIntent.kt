/*
 * Defines the store details intents. The buttons and the skip dialog use payload-free data
 * objects. Taps that carry a string use two hand-written value classes whose equality and text
 * match what a data class would give.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.framework.mvi.Intent

/** What the store details screen asks its model to do. */
sealed class StoreDetailsIntent : Intent {
    data object OnBackPress : StoreDetailsIntent()

    data object OnDirectionsButtonTapped : StoreDetailsIntent()

    /**
     * The whole store's timetable, unlike the per-department tap below, which carries an id.
     */
    data object OnStoreTimetableTapped : StoreDetailsIntent()

    data object OnWeeklyAdsButtonTapped : StoreDetailsIntent()

    /** The "set my store" button; asks for [OnUpdateMyStore]. */
    data object OnUpdateMyStoreButtonTapped : StoreDetailsIntent()

    data object OnUpdateMyStore : StoreDetailsIntent()

    /**
     * Starts the skip flow, which OnSkipCancelled or OnSkipConfirmed then answers; the view
     * model's skip handlers send these three.
     */
    data object OnSkipPressed : StoreDetailsIntent()

    data object OnSkipCancelled : StoreDetailsIntent()

    data object OnSkipConfirmed : StoreDetailsIntent()

    /**
     * Equality and hash use only value, so two taps carrying the same contact value compare equal.
     */
    public class OnContactMethodTapped(public val `value`: String) : StoreDetailsIntent() {
        override fun toString(): String = "OnContactMethodTapped(value=$value)"

        override fun hashCode(): Int = value.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact-type check, so an OnStoreDepartmentTimetableTapped holding the same string is
            // never equal.
            if (other !is OnContactMethodTapped) return false

            if (value != other.value) return false

            return true
        }
    }

    /**
     * Equality and hash use only id, so repeated taps on one department compare equal.
     */
    public class OnStoreDepartmentTimetableTapped(public val id: String) : StoreDetailsIntent() {
        override fun toString(): String = "OnStoreDepartmentTimetableTapped(id=$id)"

        override fun hashCode(): Int = id.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact type only, so a contact tap whose value matches this id is not equal.
            if (other !is OnStoreDepartmentTimetableTapped) return false

            if (id != other.id) return false

            return true
        }
    }
}
