/*
 * Supplies a flyer screen's bottom sheet content by id, showing the coupons list of the flyer's
 * coupons view model.
 */
package app.flyers

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.DefaultFlyerCouponsViewModel

class FlyerBottomSheetContent(private val viewModel: AndroidSwiftlyFlyerScreenViewModel) : @Composable
Function1<String, Unit> {

    @Composable
    override fun invoke(id: String) {
        // Any other id composes nothing; the cast below throws unless the coupons view model is
        // the default implementation.
        if (id == "BottomSheetId") {
            BottomSheetContent(
                (viewModel.couponsViewModel as DefaultFlyerCouponsViewModel).couponsListViewModel
            )
        }
    }
}
