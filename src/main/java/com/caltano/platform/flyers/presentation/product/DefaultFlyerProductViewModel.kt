/*
 * Shows a bottom sheet for one product tapped on a flyer, with a child product-card view model
 * rendering the card. A lookup starts from a product id given to onAttached or from barcodes sent
 * with OnUpcsChanged. Each lookup cancels the previous one, clears the child's products and sets
 * Loading. On success it stores the product, rebuilds the sheet and passes the product to the
 * child. While the view model is active, the child's view state is copied into model state.
 * mapViewState then chooses between a skeleton, the card, an error view and a not-found view.
 */
package com.caltano.platform.flyers.presentation.product

import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.log.FlyerFullscreenTapFailure
import com.caltano.platform.framework.log.FlyerProductShare
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The child passed to modelList must be the same productComponentViewModel instance, because
 * getChildArguments checks it by equality and throws for any other child.
 */
class DefaultFlyerProductViewModel(
    private val productsInteractor: ProductsInteractor,
    private val viewModelDependencies: ViewModelDependencies,
    private val tordaTecFactoryService: TordaTecFactoryService,
    private val productComponentViewModel: ProductComponentViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
) : CompositeViewModel(
    modelList = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = FlyerProductModelStateFactory()

), FlyerProductViewModel {

    /**
     * Holds the most recent lookup coroutine so that the next lookup from onAttached or
     * OnUpcsChanged can cancel it first. Without this, a slower earlier response could overwrite
     * the product of a newer request.
     */
    private var activeFetchJob: Job? = null

    /**
     * Builds the share message from the product name, the app name and a link. The link uses the
     * current storeId, flyerId, page and product id; for example, pageNumber 3 becomes the query
     * value "3". Returns an empty string when no product is loaded.
     */
    private fun getShareContent(): String =
        with(viewModelDependencies.stringProvider) {
            // The return@with leaves the with block with the formatted text, so the trailing empty
            // string is reached only when product is null.
            modelState.product?.let { product ->
                return@with formatted(
                    Strings.product_details_share_content,
                    product.name,
                    viewModelDependencies.appConfigurationProvider.packageConfiguration.appName,
                    tordaTecFactoryService.createLink(
                        config = viewModelDependencies.appConfigurationProvider.tordaTecConfiguration,
                        route = ScreenRoute.FLYER_TAP_PRODUCT,
                        queryParams = mapOf(
                            "storeId" to modelState.storeId,
                            "flyerId" to modelState.flyerId,
                            "flyerPage" to "${modelState.pageNumber}",
                            "productId" to product.id,
                        )
                    ).ifEmpty {
                        // Falls back to the legacy deeplink when no routing link could be built
                        tordaTecFactoryService.createLegacyLink(
                            config = viewModelDependencies.appConfigurationProvider.deeplinkConfiguration,
                            route = ScreenRoute.FLYER_TAP_PRODUCT,
                            queryParams = mapOf(
                                "storeId" to modelState.storeId,
                                "flyerId" to modelState.flyerId,
                                "flyerPage" to "${modelState.pageNumber}",
                                "productId" to product.id,
                            )
                        )
                    }
                )
            }
            ""
        }

    /**
     * Builds a new sheet state from the current modelState on every call. It is called again after
     * a product loads so that the title and the shared text pick up the product. The close button
     * and the sheet's own close both dismiss the sheet and apply mapUpdateProductRequestState to
     * the state.
     */
    private fun showProductBottomSheet() {
        // While no product is loaded, the title falls back to getShareContent, which itself yields
        // an empty string in that case.
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                bottomSheetId = "flyer_product_bottom_sheet_id",
                title = viewModelDependencies.stringProvider.string(
                    Strings.flyer_details_product_title
                ),
                closeButtonViewState = SwiftlyCloseButtonViewState(
                    closeButtonType = SwiftlyCloseButtonType.OnLight,
                    onClose = {
                        dismissBottomSheet()
                        updateState { mapUpdateProductRequestState() }
                    }
                ),
                sharedText = SwiftlyShareSheetViewState.SharedText(
                    title = modelState.product?.name ?: getShareContent(),
                    sharedText = getShareContent(),
                    onShared = {
                        viewModelDependencies.eventLogger.logEvent(
                            FlyerProductShare(
                                productCode = modelState.product?.id ?: "",
                                flyerCode = modelState.flyerId,
                                flyerType = modelState.flyerType
                            )
                        )
                    },
                ),
                onClose = {
                    dismissBottomSheet()
                    updateState { mapUpdateProductRequestState() }
                },
            )
        )
    }

    /**
     * Ignores args and configures the only known child as an HProductCard component. Any other
     * child is rejected.
     */
    override fun getChildArguments(child: MviViewModel, args: FlyerProductArguments): Arguments =
        if (child == productComponentViewModel) {
            ProductComponentArguments(
                ProductComponentViewStateType.HProductCard,
                null,
                null,
                true,
            )
        } else {
            // The message interpolates this, which is the parent view model, not the unknown
            // child.
            throw IllegalArgumentException("Unknown argument type: $this")
        }

    /**
     * Re-emits two child events as this view model's own external events. It dismisses the sheet
     * first so the sheet does not stay open during the navigation that follows. All other child
     * events are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // The card tap is matched by type because it carries the tapped product, while the sign-up
        // click is compared by equality.
        if (externalEvent is ProductComponentExternalEvent.DidTapProductCard) {
            dismissBottomSheet()
            handleExternalEvent(FlyerProductExternalEvent.DidTapProductCard(externalEvent.product))
        } else if (externalEvent == ProductComponentExternalEvent.DidClickSignUp) {
            dismissBottomSheet()
            handleExternalEvent(FlyerProductExternalEvent.DidClickSignUp)
        }
    }

    override suspend fun handleIntent(state: FlyerProductModelState, intent: FlyerProductIntent) {
        when (intent) {
            is FlyerProductIntent.OnUpcsChanged -> {
                // The codes are stored before anything else so that OnViewAllProducts later
                // forwards this same list.
                updateState { copy(upcs = intent.upcs) }
                // The sheet opens at once, before the fetch starts, and shows a skeleton until a
                // product arrives.
                showProductBottomSheet()
                // The list is captured locally so the coroutine keeps working with this intent's
                // codes even if the state changes meanwhile.
                val upcs = intent.upcs
                activeFetchJob?.cancel()
                activeFetchJob = launchActive {
                    // Clears the child's product so that a card from an earlier lookup is not
                    // shown while this one loads.
                    productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = emptyList()))
                    updateState { copy(dataLoadState = LoadState.Loading()) }

                    productsInteractor.getProductsByBarcodes(
                        upcs,
                        modelState.storeId,
                        null
                    )
                        .doOnSuccess { productMap ->
                            // First code in the list that resolved to a product wins
                            val product = upcs.firstNotNullOfOrNull { productMap[it] }
                            // For example, with codes [A, B] where only B is in productMap, the
                            // product for B is used. If neither resolves, product is null.
                            if (product != null) {
                                // The sheet is rebuilt only after the state update is applied, so
                                // its title and share text read the new product.
                                updateStateAfter(
                                    { copy(dataLoadState = LoadState.Loaded, product = product) }
                                ) {
                                    showProductBottomSheet()
                                }
                                // The child receives the single product as a one-element list,
                                // which replaces the empty list set at the start.
                                productComponentViewModel.onIntent(
                                    ProductComponentIntent.OnProductsLoaded(products = listOf(product))
                                )
                            } else {
                                // The event lists every requested code, for example "Product not
                                // found: A,B" for codes [A, B].
                                val parsedErrors = "Product not found: ${upcs.joinToString(",")}"
                                viewModelDependencies.eventLogger.logEvent(
                                    FlyerFullscreenTapFailure(
                                        flyerCode = modelState.flyerId,
                                        error = parsedErrors,
                                        flyerType = modelState.flyerType
                                    )
                                )
                                // The not-found empty state in mapViewState is driven by this
                                // flag.
                                updateState { copy(productNotFound = true) }
                            }
                        }
                        .doOnError { error ->
                            updateState {
                                // Failed takes priority over productNotFound when mapViewState
                                // picks the empty state.
                                copy(dataLoadState = LoadState.Failed(error))
                            }
                            // Unlike the not-found branch, the logged text comes from the error
                            // itself.
                            val parsedErrors = error.parseErrorForAnalytics()
                            viewModelDependencies.eventLogger.logEvent(
                                FlyerFullscreenTapFailure(
                                    flyerCode = modelState.flyerId,
                                    error = parsedErrors,
                                    flyerType = modelState.flyerType
                                )
                            )
                        }
                }
            }

            // Forwards the codes from the state snapshot handed to handleIntent, then closes the
            // sheet.
            FlyerProductIntent.OnViewAllProducts -> {
                dismissBottomSheet()
                handleExternalEvent(FlyerProductExternalEvent.DidTapViewAllProducts(state.upcs))
            }
            is FlyerProductIntent.OnUpdateFlyerType -> {
                // The flyer type is only stored here; it is read later for the share and failure
                // analytics events.
                updateState {
                    copy(flyerType = intent.flyerType)
                }
            }
        }
    }

    /**
     * Combines the common state, the card, an optional view-all button and an optional empty state
     * into one view state.
     */
    override fun mapViewState(currentState: FlyerProductModelState): FlyerProductViewState =
        currentState.let {
            // The skeleton replaces the card whenever loading has not finished or the common state
            // holds no product.
            val showSkeleton = dataLoadState is LoadState.Initialized ||
                    dataLoadState is LoadState.Loading ||
                    it.commonState.product == null
            FlyerProductViewState(
                commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
                productViewState = if (showSkeleton) {
                    SwiftlyHProductCardViewState.Skeleton()
                } else {
                    it.productViewState
                },
                buttonViewState = if (it.showViewAllButton) {
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            viewModelDependencies.stringProvider.string(Strings.flyer_details_view_all_products_button)
                        ),
                        style = SwiftlyButtonStyle.Secondary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = {
                            onIntent(FlyerProductIntent.OnViewAllProducts)
                        }
                    )
                } else null,
                emptyStateViewState = when {
                    // A failed load wins over productNotFound because the when branches are
                    // checked in order. With neither condition, no empty state is shown.
                    dataLoadState is LoadState.Failed -> {
                        SwiftlyEmptyStateViewState(
                            icon = SemanticIcon.Error,
                            iconColor = SemanticColor.AdditionalFail,
                            description = null,
                            title = viewModelDependencies.stringProvider.string(Strings.common_error),
                        )
                    }

                    currentState.productNotFound -> {
                        SwiftlyEmptyStateViewState(
                            icon = SemanticIcon.NoResults,
                            iconColor = SemanticColor.AdditionalFail,
                            description = "",
                            title = viewModelDependencies.stringProvider.string(Strings.flyer_item_product_not_found),
                        )
                    }

                    else -> null
                }
            )
        }

    /**
     * super.onAttached runs first. The flyer and store ids are then stored before any fetch,
     * because getProduct reads storeId from modelState.
     */
    override fun onAttached(args: FlyerProductArguments) {
        super.onAttached(args)
        updateState {
            copy(
                flyerId = args.flyerId,
                storeId = args.storeId
            )
        }
        // The sheet opens and a fetch starts only when a productId is given. Otherwise the view
        // model waits for OnUpcsChanged.
        args.productId?.let { productId ->
            showProductBottomSheet()

            activeFetchJob?.cancel()
            activeFetchJob = launchActive {
                productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = emptyList()))
                updateState { copy(dataLoadState = LoadState.Loading()) }

                // This path loads a single product by id and handles a success the same way as the
                // barcode path.
                productsInteractor.getProduct(
                    productId = productId,
                    storeId = modelState.storeId
                ).doOnSuccess { product ->
                    updateStateAfter(
                        {
                            copy(
                                dataLoadState = LoadState.Loaded,
                                product = product
                            )
                        }
                    ) {
                        showProductBottomSheet()
                    }
                    productComponentViewModel.onIntent(
                        ProductComponentIntent.OnProductsLoaded(products = listOf(product))
                    )
                }.doOnError { error ->
                    updateState {
                        // Failure here only sets Failed and logs no analytics event, unlike the
                        // barcode lookup.
                        copy(dataLoadState = LoadState.Failed(error))
                    }
                }
            }
        }
    }

    /**
     * Starts mirroring the child's view state into model state, which mapViewState uses for the
     * card.
     */
    override fun onActive() {
        super.onActive()
        // This job is not kept in activeFetchJob, so cancelling a lookup does not stop the
        // collection.
        launchActive {
            productComponentViewModel.viewStateFlow.collect { componentViewState ->
                updateState { copy(productViewState = componentViewState) }
            }
        }
    }
}
