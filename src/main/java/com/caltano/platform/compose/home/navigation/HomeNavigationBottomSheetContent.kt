/*
 * Picks bottom sheet content by id. For the id BottomSheetId it shows the coupons and rebates list
 * held among the home page's dynamic child view models.
 */
package com.caltano.platform.compose.home.navigation

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

// Bottom sheet content of the home screen, chosen by the bottom sheet id.
internal class HomeNavigationBottomSheetContent(
    private val model: AndroidHomePageViewModel
) {
    @Composable
    operator fun invoke(
        id: String,
    ) {
        when (id) {
            "BottomSheetId" -> {
                // Assumes the common view model is a DefaultHomePageViewModel. If no coupons child
                // exists, or the id differs, nothing is drawn.
                val bottomSheetVm = (model.commonViewModel as DefaultHomePageViewModel).dynamicChildViewModels.filterIsInstance<CouponsAndRebatesListViewModel>().firstOrNull()
                bottomSheetVm?.let {
                    BottomSheetContent(it)
                }
            }
        }
    }
}
