/*
 * Composable body with two paths chosen by MAX_DIGITS. With 0, instance is a State holding a
 * WebViewComponentViewState, and its web view state is shown through SwiftlyWebView. Otherwise
 * instance is the navigation router and o2 is the back stack entry. The product details view model
 * comes from Koin, and productId, storeLocatorEnabled and briveTecPageId are read from the entry's
 * arguments. A VisibilitySpace state is remembered, and all of these go to SwiftlyListScreen
 * together with slot contents built around the view model.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.screenfactory.KoinViewModelProvider
import app.loyalty.koin.ProductDetailsCurrentStoreContent
import app.loyalty.koin.ProductDetailsListContent
import app.loyalty.koin.ProductDetailsSlotContent
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.viewmodel.defaultExtras
import org.koin.compose.currentKoinScope

class ProductDetailsRouteContent(private val instance: Any, private val MAX_DIGITS: Int) : @Composable (Any?, Any?) -> Unit {

    @Composable
    override fun invoke(o1: Any?, o2: Any?) {
        when (MAX_DIGITS) {
            0 -> {
                val state = instance as State<*>
                val value = state.value as WebViewComponentViewState
                // o1 and o2 are not read in this branch.
                SwiftlyWebView(value.webViewState)
            }
            else -> {
                val backStackEntry = o2 as NavBackStackEntry
                val composer = currentComposer
                composer.startReplaceableGroup(-1614864554)
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                // Without a store owner in the composition the view model has nowhere to live, so
                // this fails at once instead of creating one.
                if (viewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                } else {
                    // Built through KoinViewModelProvider from the owner, its default extras and
                    // the current Koin scope, then cast to the Android product details type.
                    val viewModel = KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        AndroidProductDetailsScreenViewModel::class,
                        defaultExtras(viewModelStoreOwner),
                        currentKoinScope(),
                        composer) as AndroidProductDetailsScreenViewModel
                    val productId = backStackEntry.arguments?.getString("productId")
                    // Bundle.getBoolean gives false for a missing key, so the true fallback
                    // applies only when there is no arguments bundle at all: no bundle gives true,
                    // and a bundle without the key gives false.
                    val hasCurrentStoreHeader = backStackEntry.arguments?.getBoolean("storeLocatorEnabled") ?: true
                    val arguments = backStackEntry.arguments
                    val briveTecPageId = arguments?.getString("briveTecPageId")
                    // A blank or missing id gives an empty map; for example "  " gives no entry,
                    // while "p1" gives one entry under briveTecPageId.
                    val webViews = if (briveTecPageId != null && !briveTecPageId.isBlank()) {
                        mapOf("briveTecPageId" to briveTecPageId)
                    } else {
                        emptyMap()
                    }
                    // Stored in the composition on the first run, with Composer.Empty marking a
                    // slot that holds nothing yet, so later recompositions reuse the same
                    // VisibilitySpace state.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState == Composer.Empty) {
                        rememberedState = mutableStateOf(VisibilitySpace())
                        composer.updateRememberedValue(rememberedState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val visibilitySpace = rememberedState as MutableState<VisibilitySpace>
                    val modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value)
                    val rememberComposableLambda = ProductDetailsCurrentStoreContent(viewModel)
                    val rememberComposableLambda2 = ProductDetailsSlotContent(viewModel, 0)
                    // A missing productId reaches the screen as an empty string.
                    val productDetailsScreenArguments = ProductDetailsScreenArguments(productId ?: "", webViews, hasCurrentStoreHeader)
                    // The list content is rebuilt only when the view model instance changes or
                    // nothing is stored yet; otherwise the stored object is reused across
                    // recompositions.
                    val invalid = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue == Composer.Empty) {
                        rememberedValue = ProductDetailsListContent(viewModel, visibilitySpace)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // In this branch instance must be a BaseNavigationRouter; the two slot objects
                    // are wrapped in new lambdas on each run, while listContent is the stored
                    // instance.
                    SwiftlyListScreen(viewModel, productDetailsScreenArguments, instance as BaseNavigationRouter, modifier, topBar = { rememberComposableLambda(this, it) }, bottomSheetContentProvider = { rememberComposableLambda2(it) }, listContent = rememberedValue as ProductDetailsListContent)
                }
            }
        }
    }
}
