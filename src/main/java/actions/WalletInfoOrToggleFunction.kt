/*
 * Two lambdas chosen by caseIndex, each using two captured values: case 0 stores captured wallet
 * info and favorite stores in the wallet state, and any other index forwards a toggle's Boolean to
 * the captured demo view model as a single-choice intent keyed by the captured row's id.
 */
package actions

import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletInfoOrToggleFunction(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val f1 = first as WalletInfo
            // element type left open; List is covariant, so this fits any List parameter
            val f2 = second as List<Nothing>
            val state = p1 as WalletModelState
            state.copy(walletInfo = f1, favoriteStores = f2)
        }
        else -> run {
            val vm = first as LanraRioDemoViewModelAndroid
            // The row id comes from the captured WithToggle view state, so only the Boolean
            // changes between calls.
            val id = (second as SwiftlyRowViewState.WithToggle).id
            val toggle = p1 as Boolean
            vm.onIntent(LanraRioDemoIntent.OnSingleChoiceToggled(
                id, toggle,
                ))
            Unit
        }
    }
}
