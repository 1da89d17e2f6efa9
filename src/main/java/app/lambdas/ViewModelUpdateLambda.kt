/*
 * Case 0 calls applyAttributeInputs with the stored inputs, view model and account plus the
 * current state, and returns the result. LoyaltyIdCheckLambda passes this case to updateState. Any
 * other index reads the fields as SQL, a leading value and a set of values, binds them in order
 * and executes the statement once.
 */
package app.lambdas

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel

// Function object whose behavior is selected by caseIndex.
class ViewModelUpdateLambda(
    val inputs: Any?,
    val _this: Any?,
    val shopperAccount: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                DefaultCompleteShopperAccountViewModel.applyAttributeInputs(inputs as List<ShopperAttributeInput>, _this as DefaultCompleteShopperAccountViewModel, shopperAccount as ShopperAccount, value as CompleteShopperAccountModelState)
            }
            else -> {
                val sql = inputs as String
                val firstValue = _this as String
                val values = shopperAccount as Set<String>
                val connection = value as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // The SQL needs one more placeholder than the set has items. For example, with
                    // firstValue "x" and the set {"a","b"}, x binds to 1, a to 2 and b to 3, in
                    // the set's iteration order.
                    statement.bindText(1, firstValue)
                    // The set's values follow the first bound parameter.
                    var index = 2
                    for (item in values) {
                        statement.bindText(index, item)
                        index++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
