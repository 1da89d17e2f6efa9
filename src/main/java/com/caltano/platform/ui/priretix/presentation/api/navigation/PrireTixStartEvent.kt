/*
 * Defines the external event that starts the PrireTix flow, for routers to match on.
 */
package com.caltano.platform.ui.priretix.presentation.api.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

/** Opens the ways-to-shop selector at a fulfillment method. */
sealed class PrireTixStartEvent : ExternalEvent {
    /**
     * The method is one of the enum's values and is never null, so the selector always opens on a
     * set method.
     */
    data class StartPrireTix(val fulfillmentMethod: FulfillmentMethod) : PrireTixStartEvent()
}
