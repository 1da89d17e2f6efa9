/*
 * Picks by kind: a wallet state with the bottom dialog hidden, a navigation-argument setup, a bare
 * Unit, or a failed coupon card state built from a message string.
 */
package actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletDefaultFunction(val kind: Int) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      return when (kind) {
          0 -> {
              (p1 as WalletModelState
                      ).run {
                  copy(
                      showBottomDialog = false
                  )
              }
          }

          1 -> {
              // Sets up a non-nullable Boolean navigation argument defaulting to true; the builder
              // is changed in place and the branch returns Unit.
              val builder = p1 as NavArgumentBuilder
              builder.type = NavType.BoolType
              builder.nullable = false
              builder.defaultValue = true
              Unit
          }
          2 -> {
              Unit
          }
          else -> {
              SwiftlyHCouponCardViewState.Content.Failed.withMessage(p1 as String)
          }
      }
  }
}
