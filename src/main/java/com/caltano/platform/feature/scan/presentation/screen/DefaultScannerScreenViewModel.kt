/*
 * Drives the barcode scanner screen. Each intent goes through handleIntent, which changes
 * ScannerScreenModelState only through updateState; mapViewState then turns that state into
 * display strings, so the screen never reads the model state directly. A barcode read starts a
 * product lookup, an add-to-cart press adds the product last found, and a view-cart press hands
 * off to the cart. The cart count survives new scans, while each new barcode resets the product
 * and the error.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.model.CartProduct
import com.caltano.platform.feature.cart.presentation.cart.CartStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

data class ScannerScreenArguments(val purpose: ScanPurpose) : Arguments

sealed interface ScannerScreenIntent : Intent {
    /** The camera read a barcode. */
    data class OnBarcodeRead(val barcode: String) : ScannerScreenIntent

    /**
     * Ignored while no product has been found.
     */
    object OnAddToCartPressed : ScannerScreenIntent

    object OnViewCartPressed : ScannerScreenIntent
}

/**
 * Starts with no barcode, which makes the view show the scan instructions.
 */
data class ScannerScreenModelState(
    override val commonState: CommonState = CommonState(),
    val barcode: String? = null,
    val product: CartProduct? = null,
    val cartItemCount: Int? = null,
) : StateCommon {
    /**
     * Lets the base model replace the shared common part without knowing the other fields.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** The scanned product (name, brand and size, price), or why there is none; then the cart. */
data class ScannerScreenViewState(
    val productName: String?,
    val productDetails: String?,
    val priceText: String?,
    val regularPriceText: String?,
    val message: String?,
    val cartButtonText: String?,
) : ViewState

/**
 * The scanner: each barcode the camera reads is looked up as a product, which the shopper can put
 * in the cart and then open the cart.
 */
class DefaultScannerScreenViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val cartInteractor: CartInteractor,
) : BaseSwiftlyMviModel<ScannerScreenModelState, ScannerScreenArguments, ScannerScreenIntent, ScannerScreenViewState, ExternalEvent>(
    dispatcher,
    { ScannerScreenModelState() },
    dependencies,
) {
    override suspend fun handleIntent(modelState: ScannerScreenModelState, intent: ScannerScreenIntent) {
        when (intent) {
            is ScannerScreenIntent.OnBarcodeRead -> {
                // Clears the old product and any old error before the lookup, so an add-to-cart
                // press during the lookup finds no product and a stale error can't show for the
                // new barcode.
                updateState { copy(barcode = intent.barcode, product = null, commonState = CommonState(loadState = LoadState.Loading)) }
                // Suspends until the cart interactor answers; meanwhile the state shows Loading.
                val outcome = cartInteractor.getProductByBarcode(intent.barcode)
                updateState {
                    // On failure the product stays null, so an Error.NotFound becomes the
                    // not-found message naming the barcode.
                    when (outcome) {
                        is Outcome.Success -> copy(product = outcome.value, commonState = CommonState(loadState = LoadState.Loaded))
                        is Outcome.Error -> copy(commonState = CommonState(loadState = LoadState.Failed, error = outcome.error))
                    }
                }
            }
            ScannerScreenIntent.OnAddToCartPressed -> {
                // Reads the product from the state the intent arrived with; with none, the press
                // does nothing.
                val product = modelState.product ?: return
                // Success stores the cart's new item count. Failure keeps Loaded and the product
                // but records the error, so the view shows the generic scan error rather than
                // not-found.
                when (val outcome = cartInteractor.addToCart(product.id)) {
                    is Outcome.Success -> updateState { copy(cartItemCount = outcome.value.itemCount) }
                    is Outcome.Error -> updateState { copy(commonState = commonState.copy(error = outcome.error)) }
                }
            }
            // Hands CartStartEvent to the base model's external event handling; the state is not
            // changed.
            ScannerScreenIntent.OnViewCartPressed -> handleExternalEvent(CartStartEvent)
        }
    }

    override fun mapViewState(currentState: ScannerScreenModelState): ScannerScreenViewState {
        val strings = dependencies.stringProvider
        val product = currentState.product
        val error = currentState.commonState.error
        // Every product field is null while no product is loaded. Details join the non-empty brand
        // and size with a middle dot: brand B and size 500 g give "B · 500 g", and both empty give
        // an empty string. With a sale price, priceText shows it and regularPriceText the base
        // price. Without one, priceText is the price and regularPriceText is null. cartButtonText
        // stays null until the first successful add.
        return ScannerScreenViewState(
            productName = product?.name,
            productDetails = product?.let { listOf(it.brand, it.size).filter(String::isNotEmpty).joinToString(" · ") },
            priceText = product?.let { price(it.salePrice ?: it.price) },
            regularPriceText = product?.salePrice?.let { strings.formatted(R.string.scan_regular_price, price(product.price)) },
            message = when {
                // Checked first, so before any barcode is read the instructions win over any
                // error.
                currentState.barcode == null -> strings.string(R.string.scan_instructions)
                // Not-found only counts while there is no product; an add-to-cart NotFound with a
                // product shown falls through to the generic message.
                error == Error.NotFound && product == null -> strings.formatted(R.string.scan_product_not_found, currentState.barcode)
                error != null -> strings.string(R.string.scan_error)
                else -> null
            },
            cartButtonText = currentState.cartItemCount?.let { strings.formatted(R.string.scan_view_cart, it) },
        )
    }

    companion object {
        /**
         * A dollar sign plus two decimals, rounded by String.format: 3.5 gives "$3.50" and 2.999
         * gives "$3.00".
         */
        fun price(value: Double) = "$" + "%.2f".format(value)
    }
}

/** The model under the name that the scan Koin definitions (app/scan/di) register. */
typealias ScannerScreenViewModel = DefaultScannerScreenViewModel
