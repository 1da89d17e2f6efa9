/*
 * Keeps a list of product cards and adds a product to the shopper's active shopping list when its
 * card is pressed. Products arrive from outside through OnProductsLoaded and replace the whole
 * list. mapViewState turns each product into a card whose press sends OnAddToListPressed with that
 * product. Adding takes two calls in order, fetching the active list and then adding to it, and
 * DidAddToList goes out only when both succeed.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries the base CommonState beside the products. copyCommon lets the base model replace that
 * part without knowing the rest.
 */
data class ProductComponentModelState(
    override val commonState: CommonState = CommonState(),
    val products: List<ProductDto> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** Product cards: a press adds the product to the shopper's active list. */
class DefaultProductComponentViewModel(
    private val shoppingListInteractor: ShoppingListInteractor,
    cartInteractor: CartInteractor,
    sessionInteractor: DefaultSessionInteractor,
    homeStoreInteractor: UserHomeStoreInteractor,
    shopperAccountInteractor: ShopperAccountInteractor,
    private val dependencies: ViewModelDependencies,
    dispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<ProductComponentModelState, Arguments, ProductComponentIntent, ProductComponentViewState, ExternalEvent>(
    dispatcher,
    { ProductComponentModelState() },
    dependencies,
) {
    // An empty products list clears the cards.
    override suspend fun handleIntent(modelState: ProductComponentModelState, intent: ProductComponentIntent) {
        when (intent) {
            is ProductComponentIntent.OnProductsLoaded -> updateState { copy(products = intent.products) }
            is ProductComponentIntent.OnAddToListPressed -> {
                // The localized default list title is passed along with the request for the active
                // list.
                val list = shoppingListInteractor.getActiveShoppingList(dependencies.stringProvider.string(R.string.shopping_list_default_title))
                // The add uses the list's id and the product's name, not the product's id. A
                // failed list fetch skips the add and leaves added null.
                val added = (list as? Outcome.Success)?.let { shoppingListInteractor.addItem(it.value.id, intent.product.name) }
                // Any failure ends silently, with no event and no change of state.
                if (added is Outcome.Success) handleExternalEvent(ProductComponentExternalEvent.DidAddToList)
            }
        }
    }

    // Each card shows the product name over the brand and captures its own product for the press.
    override fun mapViewState(currentState: ProductComponentModelState) = ProductComponentViewState(
        currentState.products.map { product ->
            SwiftlyListCardViewState(product.id, product.name, product.brand) { onIntent(ProductComponentIntent.OnAddToListPressed(product)) }
        },
    )
}
