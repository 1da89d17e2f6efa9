/*
 * Builds the composable for two navigation routes, chosen by branch, and each route pairs a Koin
 * view model with SwiftlyListScreen and the shared router. The coupon and rebate route turns back
 * stack string arguments into BriveTecCouponRebateSubpageArguments. The category menu route passes
 * a fixed arguments object and shares one remembered VisibilitySpace between the screen modifier
 * and the category list.
 */
package app.brivetec.lambdas

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import org.koin.androidx.compose.koinViewModel

class ComposableRouteLambda(
    val router: BaseNavigationRouter,
    val branch: Int,
) {

    // Branch 0 is the brand landing coupon/rebate subpage; any other branch is the category menu screen.
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        when (branch) {
            0 -> {
                val args = backStackEntry.arguments
                // A missing ids argument becomes an empty string, which decodes and splits into a
                // one-element list holding an empty id, not an empty list.
                val rawUriEncodedIds = args?.getString("uriEncodedIds") ?: ""
                // Without an idType the route defaults to COUPON; a value that names no ID
                // constant makes valueOf throw IllegalArgumentException.
                val idType = backStackEntry.arguments?.getString("idType") ?: "COUPON"
                val title = backStackEntry.arguments?.getString("title") ?: ""
                // Ids arrive URI-encoded as one comma-separated string; for example "1%2C2"
                // decodes to "1,2" and splits into ["1", "2"].
                val offerIds = Uri.decode(rawUriEncodedIds)!!.split(",")
                val offerIdType = BriveTecCouponRebateSubpageArguments.ID.valueOf(idType)
                val viewModel: AndroidBriveTecCouponSubpageViewModel = koinViewModel()
                // A blank or absent briveTecPageId yields an empty extras map, so only a real page
                // id is forwarded, under the briveTecPageId key.
                val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
                    ?.takeIf { it.isNotBlank() }?.let { mapOf("briveTecPageId" to it) }
                    ?: emptyMap()
                // The sheet content reuses branch 0 of BriveTecSheetOrBackgroundLambda with
                // this view model, and the list content is remembered per view model so
                // recompositions keep the same instance.
                SwiftlyListScreen(
                    viewModel = viewModel,
                    arguments = BriveTecCouponRebateSubpageArguments(
                        offerIds = offerIds,
                        offerIdType = offerIdType,
                        title = title,
                        extras = briveTecPageId,
                    ),
                    router = router,
                    bottomSheetContent = { id ->
                        BriveTecSheetOrBackgroundLambda(viewModel, 0)(id)
                    },
                    listContent = remember(viewModel) { CouponsAndRebatesItemLambda(viewModel) },
                )
            }
            else -> {
                // Unlike branch 0, this route passes the toolbar item through the content slot
                // instead of bottomSheetContent.
                val viewModel: AndroidCategoryMenuScreenViewModel = koinViewModel()
                // remember keeps one VisibilitySpace state across recompositions, so the container
                // modifier and the category list keep seeing the same space.
                val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }
                SwiftlyListScreen(
                    viewModel = viewModel,
                    arguments = CategoryMenuScreenArguments,
                    router = router,
                    modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
                    content = {
                        DisplayToolBarItem(
                            viewModel = viewModel,
                        )
                    },
                    listContent = {
                        DisplayProductCategoryList(
                            viewModel = viewModel,
                            visibilitySpace = visibilitySpace,
                        )
                    },
                )
            }
        }
    }
}
