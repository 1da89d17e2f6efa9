/*
 * Draws the complete-account destination through SwiftlyScreen, which is given the view model, the
 * arguments object and the router and hands the view state to the content lambda. The content is a
 * full-width padded column holding the title, the attribute inputs, the continue button and an
 * optional error. Each attribute edit goes back to the view model as an intent, so what the inputs
 * show comes from the view state.
 */
package app.identity.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.identity.compose.shopperattributes.ShopperAttributeInputs
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountArguments
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/** The complete-account destination of the onboarding graph: the new shopper's name and email, then continue. */
class CompleteShopperAccountRoute(private val navigationRouter: BaseNavigationRouter) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // koinViewModel takes its owner from the composition, here the navigation entry. One model
        // therefore serves every recomposition of this destination while the entry stays on the
        // back stack.
        val viewModel: AndroidCompleteShopperAccountViewModel = koinViewModel()
        SwiftlyScreen(viewModel, CompleteShopperAccountArguments, navigationRouter) { viewState ->
            Column(
                Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            ) {
                SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
                // Each edit posts OnInputChanged with the attribute's key and new value, and
                // nothing is stored here.
                ShopperAttributeInputs(viewState.attributes) { key, value ->
                    viewModel.onIntent(CompleteShopperAccountIntent.OnInputChanged(key, value))
                }
                // No click handler is given here, so the button's behaviour comes from
                // continueButton alone.
                SwiftlyButton(viewState.continueButton, Modifier.fillMaxWidth())
                // A null errorMessage adds no child, and spacedBy puts gaps only between children,
                // so a missing error leaves no empty gap.
                viewState.errorMessage?.let { SwiftlyText(it) }
            }
        }
    }
}
