/*
 * Shows one catalog product with its price, size, flags and description. The product id comes from
 * the arguments on attach. loadData marks the common state loading, fetches the product from the
 * repository and ends in Loaded with the product or in Failed with the error. mapViewState derives
 * every text from that state, so each field stays null until the product is there. The screen
 * handles no intents of its own.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyGaldeVanViewState
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.mercatustechnologies.foodmaxx.R
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/** The product to show; [webViews] are the brand pages it may link to; the shopper's store shows on top when [hasCurrentStoreHeader]. */
data class ProductDetailsScreenArguments(
    val productId: String,
    val webViews: Map<String, String>,
    val hasCurrentStoreHeader: Boolean,
) : Arguments

/**
 * product stays null until a fetch succeeds, and a later failure keeps any product loaded before.
 */
data class ProductDetailsModelState(
    override val commonState: CommonState = CommonState(),
    val product: ProductDto? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * The last three component states default to null, and this model never sets them.
 */
data class ProductDetailsScreenViewState(
    val title: String?,
    val brand: String?,
    val priceText: String?,
    val wasPriceText: String?,
    val size: String?,
    val flags: List<String>,
    val breadCrumbsText: String?,
    val description: String?,
    val errorText: String?,
    val offerButtonViewState: SwiftlyButtonViewState? = null,
    val galdeVanViewState: SwiftlyGaldeVanViewState? = null,
    val prop65ViewState: SwiftlyProp65ViewState? = null,
) : ViewState

/** The product details screen: a product of the catalog with its price, flags and description. */
interface ProductDetailsScreenViewModel

class DefaultProductDetailsScreenViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val productsRepository: DefaultProductsRepository,
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel? = null,
) : BaseSwiftlyMviModel<ProductDetailsModelState, ProductDetailsScreenArguments, Intent, ProductDetailsScreenViewState, ExternalEvent>(
    dispatcher,
    { ProductDetailsModelState() },
    dependencies,
), ProductDetailsScreenViewModel {
    // Empty until onAttached runs; loadData asks for whatever id is stored here.
    private var productId = ""

    override fun onAttached(args: Arguments) {
        // The cast throws for other Arguments types. The id is stored before the base call.
        productId = (args as ProductDetailsScreenArguments).productId
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // Loading is set first so the view can show a fetch in progress. The error text appears
        // only once the state is Failed.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        // Success stores the product and Loaded together. An error keeps the earlier product and
        // stores the error with Failed.
        when (val outcome = productsRepository.getProduct(productId)) {
            is Outcome.Success -> updateState { copy(product = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded)) }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    // Every intent is ignored.
    override suspend fun handleIntent(modelState: ProductDetailsModelState, intent: Intent) = Unit

    override fun mapViewState(currentState: ProductDetailsModelState): ProductDetailsScreenViewState {
        val product = currentState.product
        val strings = dependencies.stringProvider
        // Always a dollar sign and two decimals in US format, whatever the device locale: 3.5
        // gives $3.50 and 1234 gives $1234.00.
        fun price(value: Double) = String.format(Locale.US, "$%.2f", value)
        // With a sale price, priceText shows the sale price and wasPriceText shows the regular one
        // through product_was_price: price 3.49 with salePrice 2.99 gives $2.99, and
        // product_was_price formatted with $3.49. Without a sale price, priceText is the regular
        // price and wasPriceText is null. An empty size or description becomes null, and the
        // category becomes the breadcrumb text.
        return ProductDetailsScreenViewState(
            title = product?.name,
            brand = product?.brand,
            priceText = product?.let { price(it.salePrice ?: it.price) },
            wasPriceText = product?.takeIf { it.salePrice != null }?.let { strings.formatted(R.string.product_was_price, price(it.price)) },
            size = product?.size?.ifEmpty { null },
            flags = product?.flags.orEmpty(),
            breadCrumbsText = product?.category,
            description = product?.description?.ifEmpty { null },
            errorText = strings.string(R.string.product_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}

/** Keeps the product details model in the Android view model store of its screen. */
class AndroidProductDetailsScreenViewModel(val vm: DefaultProductDetailsScreenViewModel) :
    MviViewModelWrapper<Intent, ProductDetailsScreenViewState>(vm)
