/*
 * Maps one untyped argument to a result chosen by the kind fixed at construction: a wallet state
 * with the bottom dialog shown, a shopping-list query, the next account action, Unit, or a
 * TextUnit. Each branch casts its argument, so a kind paired with the wrong argument type throws
 * ClassCastException.
 */
package actions

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.model.CompleteAccountAction.PelraRixId
import com.caltano.platform.domain.auth.model.CompleteAccountAction.Login
import com.caltano.platform.domain.auth.model.CompleteAccountAction.None
import com.caltano.platform.domain.auth.model.CompleteAccountAction.Register
import com.caltano.platform.domain.auth.model.CompleteAccountAction.SelectStore
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class AccountActionMultiFunction(val kind: Int) : (Any?) -> Any {

  /**
   * Selects kind 1, the shopping-list query branch.
   */
  constructor(source: DefaultShoppingListLocalDataSource) : this(1)

  override fun invoke(p1: Any?): Any {
      // Kinds 0 to 3 pick fixed branches; any other value, negative ones included, falls to the
      // TextUnit branch.
      return when (kind) {
          0 -> {
              (p1 as WalletModelState
                      ).run {
                  copy(
                      showBottomDialog = true,
                  )
              }
          }
          1 -> {
            DefaultShoppingListLocalDataSource.queryLists(
                p1 as SwiftlyShoppingListDb
            )
          }
          2 -> {
              Unit
          }
          3 -> {
              // the first missing step in the shopper's links decides the action
              val links = (p1 as ShopperAccount).links
              // The checks run in this fixed order and the first non-null link wins: with both
              // register and login set, the result is Register.
              when {
                  links.selectStore != null -> SelectStore
                  links.pelraRixId != null -> PelraRixId
                  links.register != null -> Register
                  links.login != null -> Login
                  else -> None
              }
          }
          else -> {
              // A Boolean false yields TextUnit.Unspecified; anything else, true included, must be
              // a list of a Float and a TextUnitType, so [14f, Sp] gives a 14 sp unit.
              if (p1 == false) {
                  TextUnit.Unspecified
              } else {
                  val (value, type) = (p1 as List<Any>)
                  TextUnit(value as Float, type as TextUnitType)
              }
          }
      }
  }
}
