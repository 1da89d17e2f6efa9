package app.priretix.di

import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.feature.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Registered as singles, so each type is built once per Koin container on first request; order
 * here doesn't matter because get() resolves lazily.
 */
val fulfillmentDataDiModule =
    module {
        // Data: the shopper address API client (ShoppersAddressApi under an authorized requester,
        // DefaultShoppersAddressApi), its error mapper and the remote data source's definition,
        // which builds on them, are taken out: those classes exist nowhere, and the build's data
        // source calls the shopper address endpoints through the cart API client (README).
    }

val fulfillmentDiModule =
    module {
        // Presentation
        viewModel { AndroidFulfillmentStoreSearchScreenViewModel(get()) }
        // Each viewModel block passes one dependency, resolved by the constructor parameter's
        // type.
        viewModel { AndroidPrireTixViewModel(get()) }
        viewModel { AndroidInputDeliveryAddressViewModel(get()) }
        viewModel { AndroidDeliverySavedAddressesViewModel(get()) }
        // viewModelOf resolves every constructor parameter from the container, so a new parameter
        // needs a matching binding.
        viewModelOf(::AndroidStoreLocatorMapViewModel)
        viewModelOf(::AndroidStoreDetailsViewModelV2)
    }

// Turns the loading flag of the sign-in-with-phone state off, leaving everything else as it was.
val resetSignInWithPhoneLoading: (SignInWithPhoneModelState) -> SignInWithPhoneModelState =
    { state -> state.copy(isLoading = false) }

// Text field change handler that ignores the new value.
val ignoreTextFieldValue: (TextFieldValue) -> Unit = {}
