/*
 * Applies a value captured at construction to the argument, and caseIndex picks both types. Case 0
 * copies the shopper account and auth info into account settings, case 1 sets the shopping list id
 * from its arguments, and all other indexes ask a nested prefetch scope to precompose from a pager
 * state.
 */
package app.ui.reducers

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.Snapshot
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState

class ShopperInfoStateUpdater(
  val captured: Any,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val snapshot = captured as ShopperAccountWithAuthInfo
          p1 as AccountSettingsModelState
          p1.copy(shopperAccount = snapshot.shopperAccount, authInfo = snapshot.authInfo)
        }
        1 -> {
          val wrapped = captured as CompletedShoppingListArguments
          p1 as CompletedShoppingListModelState
          p1.copy(shoppingListId = wrapped.shoppingListId)
        }
        else -> {
          val callback = captured as PagerState
          // Unlike the other cases, this one returns the value of the read-free block rather than
          // a copied state.
          p1 as NestedPrefetchScope
          // Reads of the pager state here must not be recorded by the current snapshot.
          Snapshot.withoutReadObservation { p1.schedulePrecomposition(callback.e) }
        }
      }
}
