/*
 * Drives a category screen built from child view models: a subcategory list, a category preview, a
 * current-store widget and a top ad, each given arguments derived from the screen's category id
 * and name. Attaching stores the category and follows the user's home store. Loading data fetches
 * category previews for that category and store, then replaces any dynamic preview children with
 * one per returned node. Child events become this screen's own external events, except a store
 * change, which triggers a refresh. The view state pairs a top bar titled with the category name
 * with the selected rendering template.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen

import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyRenderingTemplate
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewArguments
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewExternalEvent
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListArguments
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListExternalEvent
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Four fixed children go to the base class, and loadData adds dynamic category previews alongside
 * them.
 */
@Deprecated(message = "")
class DefaultMerchandisedCategoryScreenViewModel(
  private val subcategoryListViewModel: SubcategoryListViewModel,
  private val productsPreviewViewModel: CategoryPreviewViewModel,
  private val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
  private val topAdsViewModel: AdsViewModel, // Top Ad
  private val taxonomyInteractor: DefaultTaxonomyInteractor,
  private val userHomeStoreInteractor: UserHomeStoreInteractor,
  shoppingListInteractor: ShoppingListInteractor,
  shoppingCartInteractor: CartInteractor,
  singleThreadDispatcher: CoroutineDispatcher,
  private val viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<MerchandisedCategoryScreenModelState, MerchandisedCategoryScreenIntent, MerchandisedCategoryScreenExternalEvent, MerchandisedCategoryScreenViewState, MerchandisedCategoryScreenArguments>(
  childViewModels = listOf(
    subcategoryListViewModel, // Subcategory list
    productsPreviewViewModel,
    usersCurrentStoreViewModel,
    topAdsViewModel,
  ),
  singleThreadDispatcher = singleThreadDispatcher,
  viewModelDependencies = viewModelDependencies,
  modelStateFactory = MerchandisedCategoryScreenModelStateFactory()
),
  MerchandisedCategoryScreenViewModel {

  /**
   * Runs the base implementation first, then records the category id and name, which loadData
   * needs because it calls requireNotNull on the id. It then collects home-store changes while the
   * view model is active.
   */
  override fun onAttached(args: MerchandisedCategoryScreenArguments) {
    super.onAttached(args)

    updateState { copy(categoryId = args.categoryId, categoryName = args.categoryName) }

    launchActive {
      userHomeStoreInteractor.homeStores
        .collect { selectedStore ->
          if (modelState.storeId != selectedStore?.id || selectedStore == null) {
            // The state changes only when the store id differs or no store is selected. With
            // storeId "A", a new emission with id "A" is skipped, one with id "B" is applied, and
            // a null emission is always applied.
            updateState { copy(store = selectedStore) }
          }
        }
    }
  }

  /**
   * Maps each of the four fixed children to its arguments, and any other child throws
   * IllegalArgumentException.
   */
  override fun getChildArguments(child: MviViewModel<*, *, *, *, *>, args: MerchandisedCategoryScreenArguments): Arguments? {
    val childArguments = when (child) {
      subcategoryListViewModel -> SubcategoryListArguments(categoryId = args.categoryId)

      // This static preview uses the category id as both categoryId and categoryPathId and is
      // marked non-dynamic, unlike the previews added in loadData.
      productsPreviewViewModel -> CategoryPreviewArguments(
        categoryId = args.categoryId,
        categoryName = args.categoryName,
        categoryPathId = args.categoryId,
        isDynamic = false,
      )

      // Requests the ad for the category-preview placement on the category-details screen, scoped
      // to this category.
      topAdsViewModel -> AdsArguments.Request(
        screenName = ScreenName.ProductCategoryDetails,
        adPlacement = AdPlacement.CategoryPreview,
        categoryId = args.categoryId
      )

      usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)

      else -> throw IllegalArgumentException("Unknown argument type: ${this}")
    }
    return childArguments
  }

  /**
   * Forwards child events as this screen's events, copying the ids and names they carry, and the
   * empty else branch drops unmatched events.
   */
  override fun handleChildExternalEvent(
    externalEvent: ExternalEvent,
  ) {
    // A store change is not forwarded, and instead sends CommonIntent.OnRefresh to this view
    // model.
    when (externalEvent) {
      // CATEGORY PREVIEW
      is CategoryPreviewExternalEvent.DidClickViewAll -> handleExternalEvent(
        externalEvent = MerchandisedCategoryScreenExternalEvent.DidPressViewAll(externalEvent.categoryId, externalEvent.categoryName)
      )

      is CategoryPreviewExternalEvent.DidClickProduct -> handleExternalEvent(MerchandisedCategoryScreenExternalEvent.DidSelectProduct(externalEvent.productId))

      // SUBCATEGORY LIST
      is SubcategoryListExternalEvent.DidSelectSubcategory -> handleExternalEvent(
        externalEvent = MerchandisedCategoryScreenExternalEvent.DidSelectSubcategory(externalEvent.template, externalEvent.categoryId, externalEvent.categoryName)
      )

      // ADS
      is AdsExternalEvent.DidSelectAd -> handleExternalEvent(MerchandisedCategoryScreenExternalEvent.DidClickAd(externalEvent.adId, externalEvent.actionValue, externalEvent.actionType))

      // USER'S STORE
      is UsersCurrentStoreExternalEvent.DidChangeStore -> onIntent(CommonIntent.OnRefresh)
      is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> handleExternalEvent(MerchandisedCategoryScreenExternalEvent.DidGoToStoreLocator)
      else -> {}
    }
  }

  /**
   * The search intent emits the same DidPressSearch event as the search icon in the top bar.
   */
  override suspend fun handleIntent(state: MerchandisedCategoryScreenModelState, intent: MerchandisedCategoryScreenIntent) {
    when (intent) {
      MerchandisedCategoryScreenIntent.OnSearchPressed ->
        handleExternalEvent(externalEvent = MerchandisedCategoryScreenExternalEvent.DidPressSearch)
    }
  }

  // Introduces dynamic viewmodels for category previews
  override suspend fun loadData(inBackground: Boolean) =
    taxonomyInteractor.getCategoryPreviews(requireNotNull(modelState.categoryId), modelState.storeId)
      .doOnSuccess { categoryNodes ->
        // Remove previously added dynamic category previews
        clearDynamicChildViewModels()

        // Previous dynamic children are cleared first, so repeated loads do not pile them up. Then
        // one preview child is added per non-null node, with isDynamic = true and the node id as
        // both id and path id. For three nodes where one is null, two children are added.
        categoryNodes.filterNotNull().forEach { categoryNode ->
          addDynamicChildViewModel(
            viewModel = viewModelDependencies.getKoin().get<CategoryPreviewViewModel>(),
            arguments = CategoryPreviewArguments(
              categoryId = categoryNode.id,
              categoryName = categoryNode.name,
              categoryPathId = categoryNode.id,
              isDynamic = true,
            )
          )
        }
        // Set after every successful load, including one that returns no nodes.
        updateState { copy(selectedTemplate = TaxonomyRenderingTemplate.PERSONALIZED_FAKE_PRODUCT_CAROUSEL) }
      }

  /**
   * The back and search actions in the header only emit external events and leave the response to
   * whoever receives them.
   */
  override fun mapViewState(currentState: MerchandisedCategoryScreenModelState): MerchandisedCategoryScreenViewState =
    MerchandisedCategoryScreenViewState(
      commonViewState = mapCommonState(currentState, viewModelDependencies.strings),
      screenViewState = CommonScreenViewState(
        headerViewState = SwiftlyTopBarViewState.Simple(
          title = currentState.categoryName,
          true,
          navigationAction = {
            handleExternalEvent(externalEvent = MerchandisedCategoryScreenExternalEvent.DidClickBack)
          },
          trailingContent = listOf(
            TopBarTrailingContent.Icon(
              icon = SemanticIcon.Search,
              action = {
                handleExternalEvent(externalEvent = MerchandisedCategoryScreenExternalEvent.DidPressSearch)
              }
            ),
          )
        ),
        true,
      ),
      selectedTemplate = currentState.selectedTemplate,
    )
}
