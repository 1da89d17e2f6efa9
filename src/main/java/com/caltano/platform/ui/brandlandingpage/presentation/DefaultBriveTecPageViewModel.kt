/*
 * Shows a brand landing page. The page named by its internal name comes from the remote data
 * source, and every product id its lists mention is fetched from the products repository.
 * onAttached stores the name before calling the base implementation, so anything that runs on
 * attach already sees it. loadData keeps the page, the product map and the load state in the model
 * state. mapViewState takes the first title item as the page title and turns each product-list
 * item into a section of cards. The intent type has no cases, so the screen only displays.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.feature.products.data.DefaultProductsRepository
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The brand page a link names, by its internal name. */
data class BriveTecPageArguments(val internalName: String) : Arguments

/**
 * internalName is empty and page is null until a load; products maps each product id to its DTO.
 */
data class BriveTecPageModelState(
    override val commonState: CommonState = CommonState(),
    val internalName: String = "",
    val page: LandingPageView? = null,
    val products: Map<String, ProductDto> = emptyMap(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface BriveTecPageIntent : Intent

/** A product list of the page under its title. */
data class BriveTecPageSection(val title: String, val products: List<SwiftlyListCardViewState>)

/**
 * errorText is non-null only while the load state is Failed.
 */
data class BriveTecPageViewState(val title: String, val sections: List<BriveTecPageSection>, val errorText: String?) : ViewState

/** A brand landing page: its title, then each product list with the products it names. */
class DefaultBriveTecPageViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val remoteDataSource: DefaultBriveTecPageRemoteDataSource,
    private val productsRepository: DefaultProductsRepository,
) : BaseSwiftlyMviModel<BriveTecPageModelState, BriveTecPageArguments, BriveTecPageIntent, BriveTecPageViewState, ExternalEvent>(
    dispatcher,
    { BriveTecPageModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // An argument of any other type throws ClassCastException here.
        updateState { copy(internalName = (args as BriveTecPageArguments).internalName) }
        super.onAttached(args)
    }

    // refresh is not read: every call fetches the page and all its products again.
    override suspend fun loadData(refresh: Boolean) {
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        // On failure, page and products are left as they were, so a failed reload keeps the old
        // sections under the error text.
        when (val outcome = remoteDataSource.getBriveTecPage(modelState.internalName)) {
            is Outcome.Success -> {
                // Collects ids from all lists, keeping the first occurrence: lists [a, b] and [b,
                // c] give [a, b, c], so each product is fetched once, one after another.
                val ids = outcome.value.items.mapNotNull { it.productListItemDTO }.flatMap { it.products }.distinct()
                // A product the catalog no longer has is left out of its list.
                val products = ids.mapNotNull { productsRepository.getProduct(it).asSuccess() }.associateBy { it.id }
                // Page, products and Loaded go in one update, so no view state shows the page
                // without its products.
                updateState { copy(page = outcome.value, products = products, commonState = commonState.copy(loadState = LoadState.Loaded)) }
            }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: BriveTecPageModelState, intent: BriveTecPageIntent) = Unit

    override fun mapViewState(currentState: BriveTecPageModelState): BriveTecPageViewState {
        // Before a page loads this is empty, which gives an empty title and no sections.
        val items = currentState.page?.items.orEmpty()
        // A card shows the sale price when one is set: salePrice 2.5 with price 3 shows "$2.50".
        // The format uses the default locale, so a comma-decimal locale shows "$2,50". Ids absent
        // from products are dropped.
        return BriveTecPageViewState(
            title = items.firstNotNullOfOrNull { it.titleItemDTO }?.title.orEmpty(),
            sections = items.mapNotNull { it.productListItemDTO }.map { list ->
                BriveTecPageSection(
                    list.title.orEmpty(),
                    list.products.mapNotNull { currentState.products[it] }.map { product ->
                        SwiftlyListCardViewState(product.id, product.name, "$" + "%.2f".format(product.salePrice ?: product.price))
                    },
                )
            },
            errorText = if (currentState.commonState.loadState == LoadState.Failed) dependencies.stringProvider.string(R.string.brand_page_error) else null,
        )
    }
}

class AndroidBriveTecPageScreenViewModel(val viewModel: DefaultBriveTecPageViewModel) :
    MviViewModelWrapper<BriveTecPageIntent, BriveTecPageViewState>(viewModel)
