/*
 * Shows the shopper's cart and lets them change line quantities and start checkout. loadData
 * fetches the cart through the interactor into the model state. Each line's callback sends a
 * quantity-change intent, and the cart the interactor returns is written back into state. Checkout
 * opens the cart's checkout URL in a web view. mapViewState turns the stored cart into text rows,
 * a total, the Checkout flag and an empty or error message.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.model.ShoppingCart
import app.forceupdate.navigation.ShoppingCartStateUpdate
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.feature.scan.presentation.screen.DefaultScannerScreenViewModel.Companion.price
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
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

/** Opens the shopper's cart. */
object CartStartEvent : ExternalEvent

object CartArguments : Arguments

sealed interface CartIntent : Intent {
    object OnCheckoutPressed : CartIntent

    /** One more (+1) or one fewer (-1) of a line's product, not under one. */
    data class OnQuantityChange(val productId: String, val change: Int) : CartIntent
}

/**
 * shoppingCart stays null until the first successful load; mapViewState reads null as no lines, no
 * total and no empty message.
 */
data class CartModelState(override val commonState: CommonState = CommonState(), val shoppingCart: ShoppingCart? = null) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * The default does nothing; mapViewState always supplies a callback that sends a quantity change
 * for the line's product.
 */
data class CartLineViewState(val name: String, val quantityText: String, val lineTotalText: String, val onQuantityChange: (Int) -> Unit = {})

/** The cart's lines, its total and Checkout; a message when it is empty or can't be loaded. */
data class CartViewState(val lines: List<CartLineViewState>, val totalText: String?, val showCheckout: Boolean, val message: String?) : ViewState

/** The shopper's cart: what is in it, at what price, and the way to checkout. */
class DefaultCartViewModel(
    private val cartInteractor: CartInteractor,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<CartModelState, CartArguments, CartIntent, CartViewState, ExternalEvent>(dispatcher, { CartModelState() }, dependencies) {

    override suspend fun loadData(refresh: Boolean) {
        // Only loadState is copied here, so any earlier error is kept while loading; both outcomes
        // below then replace the whole common state.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        when (val outcome = cartInteractor.getCart()) {
            is Outcome.Success -> {
                updateState(ShoppingCartStateUpdate(outcome.value))
                // A fresh CommonState drops any error left by an earlier failed quantity change.
                updateState { copy(commonState = CommonState(loadState = LoadState.Loaded)) }
            }
            is Outcome.Error -> updateState { copy(commonState = CommonState(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: CartModelState, intent: CartIntent) {
        when (intent) {
            // Nothing happens when no cart is loaded or the cart has no checkout URL.
            CartIntent.OnCheckoutPressed -> modelState.shoppingCart?.checkoutUrl?.let {
                handleExternalEvent(WebViewStartEvent.Url(dependencies.stringProvider.string(R.string.cart_checkout), it, null))
            }
            is CartIntent.OnQuantityChange -> {
                val line = modelState.shoppingCart?.items?.firstOrNull { it.product.id == intent.productId } ?: return
                // Quantities never drop below one. With 1 in the cart, a change of -1 gives 0,
                // which is coerced to 1; that equals the current quantity, so the next line
                // returns without calling the interactor. With 2 and a change of +1, the
                // interactor is asked for 3.
                val quantity = (line.quantity + intent.change).coerceAtLeast(1)
                if (quantity == line.quantity) return
                // On failure the displayed cart stays as it was and only the error is recorded.
                when (val outcome = cartInteractor.setQuantity(intent.productId, quantity)) {
                    is Outcome.Success -> updateState(ShoppingCartStateUpdate(outcome.value))
                    is Outcome.Error -> updateState { copy(commonState = commonState.copy(error = outcome.error)) }
                }
            }
        }
    }

    override fun mapViewState(currentState: CartModelState): CartViewState {
        val strings = dependencies.stringProvider
        val cart = currentState.shoppingCart
        return CartViewState(
            lines = cart?.items.orEmpty().map {
                // The quantity text uses the sale price when there is one, else the regular price;
                // the line total comes from the cart line itself.
                CartLineViewState(it.product.name, strings.formatted(R.string.cart_quantity, it.quantity, price(it.product.salePrice ?: it.product.price)),
                    price(it.lineTotal)) { change -> onIntent(CartIntent.OnQuantityChange(it.product.id, change)) }
            },
            totalText = cart?.takeIf { it.items.isNotEmpty() }?.let { strings.formatted(R.string.cart_total, price(it.total)) },
            showCheckout = cart?.items.orEmpty().isNotEmpty() && cart?.checkoutUrl != null,
            message = when {
                // A failed load takes priority over an empty cart, so the error text shows even if
                // an earlier loaded cart had no items.
                currentState.commonState.loadState == LoadState.Failed -> strings.string(R.string.cart_error)
                cart != null && cart.items.isEmpty() -> strings.string(R.string.cart_empty)
                else -> null
            },
        )
    }
}

/** The model under the name that the cart's Koin definitions (app/cart/di/CartModuleLambda) register. */
typealias CartViewModel = DefaultCartViewModel
