/*
 * Three fulfillment methods, with a lookup by name.
 */
package com.caltano.platform.ui.priretix.presentation.api.model

/** How the shopper gets their order. */
enum class FulfillmentMethod {
    INSTORE, PICKUP, DELIVERY;

    companion object {
        /**
         * Ignores case, so "pickup" gives PICKUP; an unknown name such as "curbside" gives null.
         */
        fun fromName(name: String): FulfillmentMethod? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
