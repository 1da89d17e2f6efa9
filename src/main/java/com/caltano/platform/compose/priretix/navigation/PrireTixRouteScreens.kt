/*
 * Composes the PrireTix flow's screens; each takes the shared router and gets its view model from
 * Koin. A screen's path arguments are read from the back stack entry that owns it, with defaults
 * when absent, and turned into that screen's arguments. Everything is then handed to
 * SwiftlyScreen, which gives the content the current view state. Search and address input are
 * controlled fields: each edit is sent as an intent, and the text shown is only what the model
 * sends back.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.screens.StoreDetailsContent
import app.compose.screens.StoreLocatorMapContent
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixArguments
import com.caltano.platform.feature.priretix.presentation.delivery.InputDeliveryAddressArguments
import com.caltano.platform.feature.priretix.presentation.delivery.InputDeliveryAddressIntent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapArguments
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesArguments
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsArgumentsV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchIntent
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.mercatustechnologies.foodmaxx.R
import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.compose.priretix.screen.DeliverySavedAddressesScreen as SavedAddressesContent
import com.caltano.platform.compose.priretix.screen.PrireTixScreen as PrireTixContent

/** The arguments of the route shown (the back stack entry that holds this screen). */
@Composable
private fun routeArgument(name: String): String? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)

/**
 * The flow's start view, with the fulfilment method taken from the route. routeArgument yields
 * null when the owner is not a back stack entry or the argument is missing, and then the arguments
 * carry no method.
 */
@Composable
fun PrireTixScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidPrireTixViewModel>()
    val method = routeArgument("fulfillmentMethod")?.let { FulfillmentMethod.fromName(it) }
    // The content gets the view state and the inner model's onIntent, so presses go to that model.
    SwiftlyScreen(viewModel, PrireTixArguments(method), navigationRouter) { PrireTixContent(it, viewModel.viewModel::onIntent) }
}

@Composable
fun DeliverySavedAddressesScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidDeliverySavedAddressesViewModel>()
    // The arguments are one shared value; this screen takes nothing from its route.
    SwiftlyScreen(viewModel, DeliverySavedAddressesArguments, navigationRouter) { SavedAddressesContent(it) }
}

/** Pick up: a place to search around, the stores found, and the map of them. */
@Composable
fun StoreSearchScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidFulfillmentStoreSearchScreenViewModel>()
    val onIntent = viewModel.viewModel::onIntent
    SwiftlyScreen(viewModel, FulfillmentStoreSearchArguments, navigationRouter) { viewState ->
        Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
            SwiftlyText(stringResource(R.string.priretix_pick_up), style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
            // Controlled field: typing sends OnQueryChanged, and the text changes only when the
            // model's query does.
            OutlinedTextField(viewState.query, { onIntent(FulfillmentStoreSearchIntent.OnQueryChanged(it)) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.priretix_store_search_hint)) }, singleLine = true)
            TextButton({ onIntent(FulfillmentStoreSearchIntent.OnSearchPressed) }) { Text(stringResource(R.string.priretix_search)) }
            viewState.message?.let { SwiftlyText(it) }
            // The map is offered only once a search has found stores.
            if (viewState.stores.isNotEmpty()) TextButton({ onIntent(FulfillmentStoreSearchIntent.OnMapPressed) }) { Text(stringResource(R.string.priretix_map)) }
            // Every store is composed at once in the column, and each row is pressable as a whole.
            viewState.stores.forEach { store ->
                Column(Modifier.fillMaxWidth().clickable(onClick = store.onPressed)) {
                    SwiftlyText(store.name, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                    SwiftlyText(store.address, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
                }
            }
        }
    }
}

/**
 * The map of stores, centred on coordinates taken from the route.
 */
@Composable
fun StoreLocatorMapScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidStoreLocatorMapViewModel>()
    // A missing or unparsable coordinate falls back to 0.0; for example, a latitude of abc gives
    // 0.0.
    val arguments = StoreLocatorMapArguments(routeArgument("latitude")?.toDoubleOrNull() ?: 0.0, routeArgument("longitude")?.toDoubleOrNull() ?: 0.0)
    val content = StoreLocatorMapContent(viewModel)
    // Called on the class itself: a class whose supertype is a composable function type has no bridge for it.
    SwiftlyScreen(viewModel, arguments, navigationRouter) { content.invoke(this, it) }
}

/**
 * Store details, built from the route's storeId and coordinates.
 */
@Composable
fun StoreDetailsV2Screen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidStoreDetailsViewModelV2>()
    // A missing storeId becomes an empty string, and missing coordinates become 0.0.
    val arguments = StoreDetailsArgumentsV2(routeArgument("storeId").orEmpty(),
        routeArgument("latitude")?.toDoubleOrNull() ?: 0.0, routeArgument("longitude")?.toDoubleOrNull() ?: 0.0)
    val content = StoreDetailsContent()
    SwiftlyScreen(viewModel, arguments, navigationRouter) { content.invoke(this, it) }
}

/** Delivery to a typed address: street, city, state and ZIP code. */
@Composable
fun AddressInputScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidInputDeliveryAddressViewModel>()
    val onIntent = viewModel.viewModel::onIntent
    // The label order fixes the field indexes: 0 street, 1 city, 2 state, 3 ZIP. viewState.fields
    // needs at least four entries, or reading them throws.
    val labels = listOf(R.string.priretix_street, R.string.priretix_city, R.string.priretix_state, R.string.priretix_zip)
    SwiftlyScreen(viewModel, InputDeliveryAddressArguments, navigationRouter) { viewState ->
        Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
            SwiftlyText(stringResource(R.string.priretix_new_address), style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
            // Typing in field 2 sends OnFieldChanged(2, text). Each field, like the query above,
            // shows only what the model holds.
            labels.forEachIndexed { index, label ->
                OutlinedTextField(viewState.fields[index], { onIntent(InputDeliveryAddressIntent.OnFieldChanged(index, it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(label)) }, singleLine = true)
            }
            viewState.message?.let { SwiftlyText(it) }
            // This button only reports OnSavePressed; the model handles the saving.
            TextButton({ onIntent(InputDeliveryAddressIntent.OnSavePressed) }) { Text(stringResource(R.string.priretix_deliver_here)) }
        }
    }
}
