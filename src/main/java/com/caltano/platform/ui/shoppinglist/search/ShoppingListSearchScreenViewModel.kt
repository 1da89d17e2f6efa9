package com.caltano.platform.ui.shoppinglist.search

import app.shoppinglist.search.ShoppingListSearchQueryUpdater
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.products.data.DefaultProductsRepository
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object ShoppingListSearchScreenArguments : Arguments

data class ShoppingListSearchScreenModelState(
    override val commonState: CommonState = CommonState(),
    val query: String = "",
    val results: List<ProductDto>? = null,
    val failed: Boolean = false,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface ShoppingListSearchIntent : Intent {
    data class OnQueryChanged(val query: String) : ShoppingListSearchIntent

    object OnSearch : ShoppingListSearchIntent

    data class OnProductPressed(val product: ProductDto) : ShoppingListSearchIntent
}

sealed interface ShoppingListSearchExternalEvent : ExternalEvent {
    /** A product went into the active list. */
    object DidAddProduct : ShoppingListSearchExternalEvent
}

data class ShoppingListSearchScreenViewState(
    val searchBar: SwiftlySearchBarViewState,
    val products: List<SwiftlyListCardViewState>,
    val message: String?,
) : ViewState

/** Search to add: the catalog's products for a query; the one pressed is added to the active list. */
class DefaultShoppingListSearchScreenViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val productsRepository: DefaultProductsRepository,
    private val interactor: ShoppingListInteractor,
) : BaseSwiftlyMviModel<ShoppingListSearchScreenModelState, ShoppingListSearchScreenArguments, ShoppingListSearchIntent,
    ShoppingListSearchScreenViewState, ExternalEvent>(dispatcher, { ShoppingListSearchScreenModelState() }, dependencies) {

    override suspend fun handleIntent(modelState: ShoppingListSearchScreenModelState, intent: ShoppingListSearchIntent) {
        when (intent) {
            is ShoppingListSearchIntent.OnQueryChanged -> updateState { ShoppingListSearchQueryUpdater(intent.query)(this) }
            ShoppingListSearchIntent.OnSearch -> when (val outcome = productsRepository.search(modelState.query, emptyList())) {
                is Outcome.Success -> updateState { copy(results = outcome.value.products, failed = false) }
                is Outcome.Error -> updateState { copy(failed = true) }
            }
            is ShoppingListSearchIntent.OnProductPressed -> {
                val list = interactor.getActiveShoppingList(dependencies.stringProvider.string(R.string.shopping_list_default_title))
                val added = (list as? Outcome.Success)?.let { interactor.addItem(it.value.id, intent.product.name) }
                if (added is Outcome.Success) handleExternalEvent(ShoppingListSearchExternalEvent.DidAddProduct) else updateState { copy(failed = true) }
            }
        }
    }

    override fun mapViewState(currentState: ShoppingListSearchScreenModelState): ShoppingListSearchScreenViewState {
        val strings = dependencies.stringProvider
        return ShoppingListSearchScreenViewState(
            searchBar = SwiftlySearchBarViewState(
                text = currentState.query,
                hint = strings.string(R.string.shopping_list_search_hint),
                isScanEnabled = false,
                onValueChanged = { onIntent(ShoppingListSearchIntent.OnQueryChanged(it)) },
                onSearch = { onIntent(ShoppingListSearchIntent.OnSearch) },
            ),
            products = currentState.results.orEmpty().map { product ->
                SwiftlyListCardViewState(product.id, product.name, product.brand) { onIntent(ShoppingListSearchIntent.OnProductPressed(product)) }
            },
            message = when {
                currentState.failed -> strings.string(R.string.shopping_list_search_error)
                currentState.results?.isEmpty() == true -> strings.string(R.string.shopping_list_search_empty)
                else -> null
            },
        )
    }
}

class AndroidShoppingListSearchScreenViewModel(val viewModel: DefaultShoppingListSearchScreenViewModel) :
    MviViewModelWrapper<ShoppingListSearchIntent, ShoppingListSearchScreenViewState>(viewModel)
