/*
 * Forwards each password edit to the complete-shopper-account view model as an OnPasswordChanged
 * intent, with the input id and full new value unchanged; instances serve as (String, String)
 * callbacks.
 */
package app.identity.navigation

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent

class PasswordChangedHandler(
    private val viewModel: AndroidCompleteShopperAccountViewModel,
) : (String, String) -> Unit {
    override fun invoke(inputId: String, newValue: String) {
        viewModel.onIntent(CompleteShopperAccountIntent.OnPasswordChanged(inputId, newValue))
    }
}
