/*
 * Lists the outcomes the search-for-store screen hands upward. A store can be pressed or its
 * weekly ads opened, both by store id. A store can be chosen in the pre-sign-in flow or the in-app
 * card login flow. A validation can still need a loyalty id or a new SMS code. The shopper can
 * also press back or skip.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore

import com.caltano.platform.framework.mvi.ExternalEvent

/** What the search-for-store screen reports to the store locator's router. */
sealed class SearchForStoreExternalEvent : ExternalEvent {
    /**
     * Data class, so two presses on the same storeId compare equal.
     */
    data class DidPressStore(val storeId: String) : SearchForStoreExternalEvent()

    /**
     * Data object: a single instance with generated equals and readable toString.
     */
    data object DidSelectedStoreBeforeAuth : SearchForStoreExternalEvent()

    /**
     * Data object, so every emission is the same instance and compares equal.
     */
    data object DidSelectedStoreInAppCardLoginFlow : SearchForStoreExternalEvent()

    /**
     * Singleton data object; carries no payload, only the fact of the event.
     */
    data object DidValidateButLoyaltyIdRequired : SearchForStoreExternalEvent()

    /**
     * Data object with no fields; all occurrences are the same value.
     */
    data object DidValidateButSmsCodeExpired : SearchForStoreExternalEvent()

    /**
     * Carries no payload, like the other objects here, so a router can match it by type or by
     * equality alike.
     */
    data object DidPressBack : SearchForStoreExternalEvent()

    data object DidSkip : SearchForStoreExternalEvent()

    /**
     * Holds the id of the store whose weekly ads were asked for; two requests for one store
     * compare equal.
     */
    data class DidPressWeeklyAds(val storeId: String) : SearchForStoreExternalEvent()
}
