package app.navigation.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.screenfactory.KoinViewModelProvider
import app.loyalty.koin.ProductDetailsCurrentStoreContent
import app.loyalty.koin.ProductDetailsListContent
import app.loyalty.koin.ProductDetailsSlotContent
import com.appsflyer.internal.l_2
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope

/**
 * MAX_DIGITS 0 renders a web view from a State held in instance. Any other value builds the
 * product-details screen and uses instance as the navigation router.
 */
class ProductDetailsRouteContent(private val instance: Any, private val MAX_DIGITS: Int) : Function4<Any?, Any?, Any?, Int, Unit> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, p4: Int) {
        when (MAX_DIGITS) {
            0 -> {
                val state = instance as State<*>
                val value = state.value as WebViewComponentViewState
                // o3 must be the Composer, and o1, o2 and p4 are not read in this branch.
                SwiftlyWebView(value.webViewContent, null, o3 as Composer, 0, 2)
            }
            else -> {
                val backStackEntry = o2 as NavBackStackEntry
                val composer = o3 as ComposerImpl
                composer.startReplaceableGroup(-1614864554)
                val viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                // Throws when no owner is provided, so this route cannot compose outside a
                // ViewModelStoreOwner.
                if (viewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                } else {
                    val viewModel = KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        AndroidProductDetailsScreenViewModel::class,
                        defaultExtras(viewModelStoreOwner, composer),
                        currentKoinScope(composer),
                        composer) as AndroidProductDetailsScreenViewModel
                    val productId = backStackEntry.arguments?.getString("productId")
                    // With no argument bundle the store header defaults to shown. With a bundle
                    // that lacks the key, getBoolean returns false.
                    val hasCurrentStoreHeader = backStackEntry.arguments?.getBoolean("storeLocatorEnabled") ?: true
                    val arguments = backStackEntry.arguments
                    val briveTecPageId = arguments?.getString("briveTecPageId")
                    // A blank or missing ID gives an empty map, so no brand landing page entry is
                    // passed.
                    val webViews = if (briveTecPageId != null && !briveTecPageId.isBlank()) {
                        l_2.a("briveTecPageId", briveTecPageId)
                    } else {
                        emptyMap()
                    }
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState == Composer.Empty) {
                        // Created once and kept across recompositions, so the visibility space
                        // survives redraws.
                        rememberedState = mutableStateOf(VisibilitySpace())
                        composer.updateRememberedValue(rememberedState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val visibilitySpace = rememberedState as MutableState<VisibilitySpace>
                    val modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value)
                    // The keys identify each remembered lambda, and changing them drops its
                    // remembered state.
                    val rememberComposableLambda = rememberComposableLambda(189406794, ProductDetailsCurrentStoreContent(viewModel), composer)
                    val rememberComposableLambda2 = rememberComposableLambda(-493720285, ProductDetailsSlotContent(viewModel, 0), composer)
                    // A missing productId becomes an empty string rather than null.
                    val productDetailsScreenArguments = ProductDetailsScreenArguments(productId ?: "", webViews, hasCurrentStoreHeader)
                    val invalid = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // The list content is rebuilt only when the view model instance changes or
                    // nothing is remembered yet, not on every recomposition.
                    if (invalid || rememberedValue == Composer.Empty) {
                        rememberedValue = ProductDetailsListContent(viewModel, visibilitySpace)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    SwiftlyListScreen(viewModel, productDetailsScreenArguments, instance as BaseNavigationRouter, modifier, 0L, null, 0.0f, rememberComposableLambda, null, rememberComposableLambda2, rememberedValue as Function2<*, *, *>, composer, 100663296, 6, 752)
                }
            }
        }
    }
}
