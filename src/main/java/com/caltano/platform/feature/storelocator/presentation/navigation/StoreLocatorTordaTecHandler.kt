/*
 * Turns incoming TordaTec routes into navigation events for the store locator feature.
 * getExternalEvent reads feature flags from AppConfigurationProvider on every call, so
 * configuration changes apply to the next link without rebuilding the handler. Path and query
 * values are pulled from the URI with getPathArgument and getQueryArgument. FindStore may produce
 * either a PrireTix start event or the store search start, while StoreFront always produces store
 * details. Any other route yields null.
 */
package com.caltano.platform.feature.storelocator.presentation.navigation

import com.caltano.platform.feature.storelocator.ui.navigation.StoreLocatorStart
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.framework.ui.navigation.tordatec.getQueryArgument
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

class StoreLocatorTordaTecHandler(
    private val appConfigurationProvider: AppConfigurationProvider,
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : TordaTecHandler<StoreLocatorNavigationRouter> {

    /**
     * Ties this handler to the router type that will receive the events it produces.
     */
    override val navigationRouterType: KClass<StoreLocatorNavigationRouter> = StoreLocatorNavigationRouter::class

    override val navigationContext: NavigationContext = HomeNavigationContext

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String
    ): ExternalEvent? {
        // Routes are matched against the parsed TordaTec, not the raw uri; the uri is only read
        // for arguments.
        return when (tordaTec.route) {
            TordaTec.Route.FindStore -> {
                val prireTixEnabled = appConfigurationProvider.prireTixConfiguration.prireTixEnabled
                val ecommerceEnabled = appConfigurationProvider.ecommConfiguration.isEcommerceEnabled
                val storeLocatorUpdatesEnabled = appConfigurationProvider.prireTixConfiguration.storeLocatorUpdatesEnabled

                // For example, with PrireTix on, ecommerce off and store locator updates on,
                // PrireTix is still launched.
                val launchPrireTix = prireTixEnabled &&
                    (ecommerceEnabled || storeLocatorUpdatesEnabled)

                if (launchPrireTix) {
                    val wayToShop = getQueryArgument(
                        tordaTec,
                        uri,
                        "wayToShop"
                    )
                    // The match is a case-insensitive substring test and the first hit wins, so a
                    // configured name such as "HomeDelivery" matches the query value "delivery".
                    val wayToShopConfig = appConfigurationProvider.ecommConfiguration.waysToShop.firstOrNull {
                        it.name.contains(wayToShop, ignoreCase = true)
                    }
                    // The query value only picks the method when ecommerce is on and a configured
                    // way matches; if PrireTix was launched only because of the updates flag, the
                    // result is always INSTORE.
                    val fulfillmentMethod =
                        if (ecommerceEnabled && wayToShopConfig != null) {
                            FulfillmentMethod.fromName(wayToShop) ?: FulfillmentMethod.INSTORE
                        } else {
                            FulfillmentMethod.INSTORE
                        }

                    PrireTixStartEvent.StartPrireTix(fulfillmentMethod)
                } else {
                    // Reached when PrireTix is off, or when both ecommerce and updates are off.
                    StoreLocatorStart.StartSearchForStore
                }
            }

            TordaTec.Route.StoreFront -> {
                val storeId = getPathArgument(
                    tordaTec,
                    uri,
                    "storeId"
                )
                val wayToShop = getQueryArgument(
                    tordaTec,
                    uri,
                    "wayToShop"
                )

                val ecommerceEnabled = appConfigurationProvider.ecommConfiguration.isEcommerceEnabled
                val storeLocatorUpdatesEnabled = appConfigurationProvider.prireTixConfiguration.storeLocatorUpdatesEnabled
                val waysToShop = appConfigurationProvider.ecommConfiguration.waysToShop
                val wayToShopConfig = waysToShop.firstOrNull {
                    it.name.contains(wayToShop, ignoreCase = true)
                }
                // Delivery needs both a configured match and the query value equal to "Delivery"
                // ignoring case, so a matching "Pickup" still falls to INSTORE below.
                val isWayToShopDelivery = wayToShopConfig != null && wayToShop.equals("Delivery", ignoreCase = true)
                // Null when both flags are off, so the details screen then receives no fulfillment
                // name.
                val fulfillmentMethod =
                    if (ecommerceEnabled || storeLocatorUpdatesEnabled) {
                        if (isWayToShopDelivery) {
                            FulfillmentMethod.fromName(wayToShop) ?: FulfillmentMethod.INSTORE
                        } else {
                            FulfillmentMethod.INSTORE
                        }
                    } else {
                        null
                    }

                // The enum is passed on by its name string.
                StoreLocatorStart.StartStoreDetails(storeId = storeId, fulfillmentMethod = fulfillmentMethod?.name)
            }

            else -> null
        }
    }

    /**
     * Returns false for PrireTixStartEvent, even though getExternalEvent can produce
     * one for FindStore.
     */
    override fun canHandle(externalEvent: ExternalEvent) = externalEvent is StoreLocatorStart
}
