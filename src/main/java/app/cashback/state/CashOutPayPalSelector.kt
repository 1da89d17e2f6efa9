/*
 * Kind 1 returns a copy of the cash-out methods state with PayPal as the selected payment method.
 * Any other kind casts its argument to String and returns Unit.
 */
package app.cashback.state

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.PaymentMethod

internal class CashOutPayPalSelector(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val state = p1 as CashOutMethodsModelState
                return state.copy(selectedPaymentMethod = PaymentMethod.PAYPAL)
            }
            else -> {
                p1 as String
                return Unit
            }
        }
    }
}
