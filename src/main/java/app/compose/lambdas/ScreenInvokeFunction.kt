/*
 * A two-argument callable whose behaviour is fixed by the constructor that built it. One form
 * reruns the reward list composable with the Composer passed as the first argument. The other
 * forwards a text edit to the shopper account view model as an OnTextChanged intent. kind records
 * which constructor ran, and viewModel holds the matching view model, which invoke casts back to
 * its concrete type.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.compose.loyalty.rewards.RewardListScreen
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent.OnTextChanged
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel

class ScreenInvokeFunction : Function2<Any?, Any?, Any?> {
    val kind: Int
    val viewModel: ScreenViewModel

    /**
     * Kind 1: invoke expects the input id and the new text as its two String arguments.
     */
    constructor(viewModel: AndroidUpdateShopperAccountViewModel) {
        kind = 1
        this.viewModel = viewModel
    }

    constructor(viewModel: RewardListCompositeViewModel, changed: Int) {
        kind = 0
        this.viewModel = viewModel
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Restarts the reward list screen during recomposition
            0 -> {
                // The second argument is not read on this path.
                RewardListScreen(
                    viewModel as RewardListCompositeViewModel,
                    first as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }

            else -> {
                // Both arguments must be Strings; anything else throws a ClassCastException before
                // any intent is sent.
                val inputId = first as String
                val newValue = second as String
                (viewModel as AndroidUpdateShopperAccountViewModel).onIntent(
                    OnTextChanged(
                        inputId,
                        newValue
                    )
                )
                Unit
            }
        }
    }
}
