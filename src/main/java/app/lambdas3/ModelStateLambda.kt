/*
 * Arity chooses the transformation. 0 returns the search-options state with search turned off. 1
 * returns the cash-out state marked as a failed save. 2 ignores the creation extras and builds a
 * MessageListViewModel from the Airship message center. Any other arity only type-checks a String.
 */
package app.lambdas3

import androidx.lifecycle.viewmodel.CreationExtras
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsResultModelState
import com.urbanairship.Airship
import com.urbanairship.messagecenter.getMessageCenter
import com.urbanairship.messagecenter.ui.view.MessageListViewModel

class ModelStateLambda(
    val arity: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> { val ms = p1 as ShoppingListSearchOptionsResultModelState; return ms.copy(isSearchActive = false) }
            1 -> { val ms = p1 as CashOutMethodsModelState; return ms.copy(inputSaveState = InputSaveState.FAILURE) }
            // The cast only verifies the argument's type; its contents play no part in building
            // the view model.
            2 -> { p1 as CreationExtras; return MessageListViewModel(getMessageCenter(Airship.a).d) }
            else -> { p1 as String; return Unit }
        }
    }
}
