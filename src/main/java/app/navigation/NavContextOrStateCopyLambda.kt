/*
 * Holds one of three one-argument transforms, picked by kind. Kind 0 restores a nav controller
 * state from a saved Bundle using the captured Context. Kind 1 sets the subcategory list's
 * location name from a captured store. Any other kind sets the home page's pending order
 * highlight.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListModelState
import com.caltano.platform.framework.compose.navigation.restoreNavControllerState
import com.caltano.platform.ui.home.HomePageModelState

class NavContextOrStateCopyLambda(
    private val kind: Int,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> restoreNavControllerState(
            context = captured as Context,
            savedState = input as Bundle?,
        )

        1 -> {
            val storeDetail = captured as StoreDetailV2?
            (input as SubcategoryListModelState).copy(
                locationName = storeDetail?.name,
            )
        }

        else -> {
            // Any kind besides 0 and 1 lands here; the highlight may be null, and the completed
            // flag is reset to false either way.
            val highlight = captured as String?
            (input as HomePageModelState).copy(
                pendingOrderHighlight = highlight,
                isPendingOrderHighlightCompleted = false,
            )
        }
    }
}
