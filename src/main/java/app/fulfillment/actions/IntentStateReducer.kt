/*
 * Reducer function that turns a previous screen state into the next one for a captured MVI intent;
 * id picks store-search query handling (0) or tenant-login password entry (any other value). Both
 * branches cast the intent and the state without checks, so pairing an id with the wrong intent or
 * state type fails with ClassCastException.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultIntent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginIntent
import com.caltano.platform.framework.mvi.Intent

class IntentStateReducer(val intent: Intent, val id: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(id) {
    0-> DefaultFulfillmentStoreSearchResultViewModel.updateStoreSearchStateWithQuery(
        intent as FulfillmentStoreSearchResultIntent.OnSearchByQuery,
        p1 as FulfillmentStoreSearchResultModelState
    )
    else -> {
      // Clearing the common error on each password change drops an earlier login error as soon as
      // the password is edited again; all other fields carry over through copy.
      val tenantLoginModelState = p1 as DefaultTenantLoginViewModel.TenantLoginModelState
      tenantLoginModelState.copy(
          commonState = tenantLoginModelState.commonState.copy(error = null),
          passwordCStr = (intent as TenantLoginIntent.OnPasswordChanged).password
      )
    }
  }
}
