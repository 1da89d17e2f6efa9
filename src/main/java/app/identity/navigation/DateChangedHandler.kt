/*
 * Forwards a date picked for an input to the complete-shopper-account view model as an
 * OnDateChanged intent, with the input id and DateValue unchanged; instances serve wherever a
 * (String, DateValue) callback is taken.
 */
package app.identity.navigation

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent

class DateChangedHandler(
    private val viewModel: AndroidCompleteShopperAccountViewModel,
) : (String, ShopperAttributeInput.DateValue) -> Unit {
    override fun invoke(inputId: String, selectedValue: ShopperAttributeInput.DateValue) {
        viewModel.onIntent(CompleteShopperAccountIntent.OnDateChanged(inputId, selectedValue))
    }
}
