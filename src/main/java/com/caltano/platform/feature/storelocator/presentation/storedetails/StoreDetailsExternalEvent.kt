/*
 * Lists what the store details screen hands to the router: back, skip, directions by latitude and
 * longitude, a phone call by URL, and weekly ads by store id. It also reports a store chosen in
 * the sign-in flows and validation outcomes, which mirror the search-for-store events of the same
 * names.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.framework.mvi.ExternalEvent

/** What the store details screen reports to the store locator's router. */
sealed class StoreDetailsExternalEvent : ExternalEvent {
    /**
     * Carries no data, like the other data objects here, so the router decides by type alone.
     */
    data object DidPressBack : StoreDetailsExternalEvent()

    /** Directions to the store at this point were asked for. */
    data class DidAskForDirections(val latitude: Double, val longitude: Double) : StoreDetailsExternalEvent()

    /** The store was chosen during the first store selection, before sign-in. */
    data object DidSelectedStoreBeforeAuth : StoreDetailsExternalEvent()

    /** The shopper skipped signing in and browses anonymously. */
    data object DidSkip : StoreDetailsExternalEvent()

    /**
     * An external event that carries the phone URL outward for the host to act on.
     */
    data class DidAskForPhoneCall(val phoneUrl: String) : StoreDetailsExternalEvent()

    /**
     * An external event that carries the id of the store whose weekly ads were requested.
     */
    data class DidClickWeeklyAds(val storeId: String) : StoreDetailsExternalEvent()

    /**
     * A data object has a single instance, so every emission carries no payload and compares equal.
     */
    data object DidSelectedStoreInAppCardLoginFlow : StoreDetailsExternalEvent()

    /**
     * An external event with no payload. As a data object, its toString prints just the plain name.
     */
    data object DidValidateButLoyaltyIdRequired : StoreDetailsExternalEvent()

    /**
     * A singleton external event, so any two emissions are the same instance.
     */
    data object DidValidateButSmsCodeExpired : StoreDetailsExternalEvent()
}
