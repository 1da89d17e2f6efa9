/*
 * Forwards a checkbox toggle to the complete-shopper-account view model as an OnCheckBoxChanged
 * intent, with the input id and checked flag unchanged; instances serve as (String, Boolean)
 * callbacks.
 */
package app.identity.navigation

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent

class CheckBoxChangedHandler(
    private val viewModel: AndroidCompleteShopperAccountViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(inputId: String, checked: Boolean) {
        viewModel.onIntent(CompleteShopperAccountIntent.OnCheckBoxChanged(inputId, checked))
    }
}
