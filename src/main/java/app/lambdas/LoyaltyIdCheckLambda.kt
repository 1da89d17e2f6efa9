/*
 * Case 0 handles a list of shopper attribute inputs for a view model. It logs an analytics event
 * when a manual loyalty id is present, then passes a ViewModelUpdateLambda to updateState so the
 * state is rebuilt from the inputs and the account. Any other index reads the two fields as a SQL
 * string and a list of ids, binds the ids in order and executes the statement once.
 */
package app.lambdas

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.framework.log.LoyaltyIdManual

// Function object whose behavior is selected by caseIndex.
class LoyaltyIdCheckLambda(
    val caseIndex: Int,
    val _this: Any?,
    val shopperAccount: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                _this as DefaultCompleteShopperAccountViewModel
                shopperAccount as ShopperAccount
                value as List<ShopperAttributeInput>

                // any stops at the first match, so the event is logged at most once per call, even
                // when several inputs are manual loyalty ids. An empty list logs nothing.
                val hasLoyaltyId = value.any { it.type == ShopperAttributeInput.InputShopperAttribute.MANUAL_LOYALTY_ID }
                if(hasLoyaltyId) {
                    _this.dependencies.analytics.logEvent(LoyaltyIdManual)
                }
                _this.updateState(
                    ViewModelUpdateLambda(value, _this, shopperAccount, 0)
                        as (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState
                )
                Unit
            }
            else -> {
                val sql = _this as String
                val ids = shopperAccount as List<String>
                val connection = value as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // Bind parameters are 1-based.
                    var index = 1
                    for (id in ids) {
                        // The SQL needs one placeholder per id. For example, ids ["a","b"] bind to
                        // parameters 1 and 2.
                        statement.bindText(index, id)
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
