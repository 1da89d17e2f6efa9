/*
 * Loads the home page for the shopper's home store and turns each of its sections into a child
 * model, while every press on the page leaves as an external event. loadData marks the state
 * Loading, waits for the first home store value and asks the interactor for the page; a success
 * stores the page and the child models, and a failure stores the error. The child models report
 * item presses through onItemClick, which feeds them into onIntent, so they take the same route to
 * handleIntent as search and tile presses. mapViewState rebuilds the screen from the model state,
 * and the Android wrapper only forwards calls and flows to the model.
 */
package com.caltano.platform.ui.home

import androidx.compose.ui.graphics.Color
import app.home.HomeNavTileClickHandler
import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomePageDto
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.framework.config.NavTileType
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
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** The home page opens with no arguments. */
object HomePageArguments : Arguments

/**
 * The model state: homePage stays null until a load succeeds, and copyCommon replaces only the
 * common state, so the loaded page is kept.
 */
data class HomePageModelState(
    override val commonState: CommonState = CommonState(),
    val homePage: HomePageDto? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** A nav tile of the home page menu. */
data class SwiftlyNavTileViewState(val type: NavTileType, val title: String, val onClick: () -> Unit)

data class SwiftlyNavTilesMenuViewState(val tiles: List<SwiftlyNavTileViewState>)

/** A key tile, shown in place of the nav tiles when the brand configures none. */
data class HomeKeyTileViewState(val title: String, val onClick: () -> Unit)

/**
 * What the screen draws; errorMessage is non-null only while the last load has failed.
 */
data class HomePageViewState(
    val searchBar: SwiftlySearchBarViewState,
    val dividerColor: Color,
    val navTilesMenu: SwiftlyNavTilesMenuViewState,
    val keyTiles: List<HomeKeyTileViewState>,
    val errorMessage: String?,
) : ViewState

/**
 * handleIntent turns every intent into exactly one external event and changes no state.
 */
sealed interface HomePageIntent : Intent {
    object OnSearchBarPressed : HomePageIntent

    data class OnNavTileClick(val tile: NavTileType) : HomePageIntent

    /** A card of a section was pressed; [link] is where it leads. */
    data class OnItemClick(val link: String) : HomePageIntent
}

sealed interface HomePageExternalEvent : ExternalEvent {
    object DidPressSearch : HomePageExternalEvent

    data class DidPressNavTile(val tile: NavTileType) : HomePageExternalEvent

    /** A link the app handles: a product, a category, the deals or the weekly ads. */
    data class DidPressLink(val link: String) : HomePageExternalEvent
}

/** The home page: the shopper's store, the menu tiles and the sections the content API gives. */
interface HomePageViewModel {
    val viewState: StateFlow<HomePageViewState>

    fun onIntent(intent: Intent)
}

/**
 * The home page model; navTiles fixes which tiles the menu shows and in what order, and
 * adsViewModel may be null.
 */
class DefaultHomePageViewModel(
    dispatcher: CoroutineDispatcher,
    val dependencies: ViewModelDependencies,
    val usersCurrentStore: UsersCurrentStoreViewModel,
    val adsViewModel: AdsViewModel?,
    private val homePageInteractor: DefaultHomePageInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val navTiles: List<NavTileType>,
) : BaseSwiftlyMviModel<HomePageModelState, HomePageArguments, HomePageIntent, HomePageViewState, ExternalEvent>(
    dispatcher,
    { HomePageModelState() },
    dependencies,
), HomePageViewModel {
    /** One child model per section of the page, in page order. */
    var dynamicChildViewModels: List<Any> = emptyList()
        // Only loadData replaces this list, and only after a successful load; a failed load keeps
        // the models of the last success.
        private set

    /** The indexes of the home items the shopper has seen. */
    val trackedIndexes: MutableSet<String> = mutableSetOf()

    override suspend fun loadData(refresh: Boolean) {
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        // first() suspends until the home store flow has given a value; with no home store the id
        // is null, and null is passed on as it is.
        val storeId = userHomeStoreInteractor.homeStoreFlow.first()?.id
        when (val outcome = homePageInteractor.getHomePage(storeId)) {
            is Outcome.Success -> {
                // mapNotNull drops sections of an unknown type, so the list can be shorter than
                // sections: the types featured, banner and deals give two models, in that order.
                dynamicChildViewModels = outcome.value.sections.mapNotNull { section ->
                    when (section.type) {
                        "featured" -> InteractiveContentViewModel(section, ::onItemClick)
                        "categories" -> TopCategoriesViewModel(section, ::onItemClick)
                        "deals" -> OnSaleForYouViewModel(section, ::onItemClick)
                        "products" -> CategoryPreviewViewModel(section, ::onItemClick)
                        else -> null
                    }
                }
                // Success also clears any error left from an earlier failed load.
                updateState { copy(homePage = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded, error = null)) }
            }
            is Outcome.Error ->
                updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    // Items without a link are ignored; the rest go through onIntent, so an item press reaches
    // handleIntent like any other intent.
    private fun onItemClick(item: HomeItemDto) {
        item.link?.let { onIntent(HomePageIntent.OnItemClick(it)) }
    }

    override suspend fun handleIntent(modelState: HomePageModelState, intent: HomePageIntent) {
        when (intent) {
            HomePageIntent.OnSearchBarPressed -> handleExternalEvent(HomePageExternalEvent.DidPressSearch)
            is HomePageIntent.OnNavTileClick -> handleExternalEvent(HomePageExternalEvent.DidPressNavTile(intent.tile))
            is HomePageIntent.OnItemClick -> handleExternalEvent(HomePageExternalEvent.DidPressLink(intent.link))
        }
    }

    // The view state is rebuilt from the model state alone. The search bar has empty text and a
    // disabled field whose press sends OnSearchBarPressed. Each tile takes its enum name as its
    // title and clicks through HomeNavTileClickHandler. The error string is looked up every time
    // but kept only when the load state is Failed.
    override fun mapViewState(currentState: HomePageModelState): HomePageViewState {
        val strings = dependencies.stringProvider
        return HomePageViewState(
            searchBar = SwiftlySearchBarViewState(
                text = "",
                hint = strings.string(R.string.home_search_hint),
                textFieldIsDisabled = true,
                onTextFieldPressed = { onIntent(HomePageIntent.OnSearchBarPressed) },
            ),
            dividerColor = Color.LightGray,
            navTilesMenu = SwiftlyNavTilesMenuViewState(
                navTiles.map { tile -> SwiftlyNavTileViewState(tile, tile.name, HomeNavTileClickHandler(this, tile)::invoke) },
            ),
            keyTiles = emptyList(),
            errorMessage = strings.string(R.string.home_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}

/** Keeps the home page model in the Android view model store of its screen. */
class AndroidHomePageViewModel(val viewModel: HomePageViewModel) :
    MviViewModelWrapper<HomePageIntent, HomePageViewState>(viewModel as DefaultHomePageViewModel) {
    /**
     * The wrapper adds no state of its own; these members read the model's flow, and viewState is
     * the value at the moment it is read.
     */
    val commonViewModel: HomePageViewModel get() = viewModel
    val viewStateFlow: StateFlow<HomePageViewState> get() = viewModel.viewState
    val viewState: HomePageViewState get() = viewModel.viewState.value

    /**
     * onEvent and executeAction both hand the intent to the model's onIntent, so either name
     * reaches handleIntent.
     */
    fun onEvent(intent: Intent) = viewModel.onIntent(intent)

    fun executeAction(intent: Intent) = viewModel.onIntent(intent)
}
