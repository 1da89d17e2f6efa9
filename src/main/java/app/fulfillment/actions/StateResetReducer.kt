/*
 * Reducer selected by id that clears transient state: the store-search reset (0), the magic-link
 * error dialog (1) or the tenant-login error (2). Any other id only logs a tap and returns Unit,
 * ignoring its input.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.util.slog

class StateResetReducer(val id: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(id) {
    0-> DefaultFulfillmentStoreSearchResultViewModel.resetStoreSearchState(p1 as FulfillmentStoreSearchResultModelState)
    1-> {
      val firebaseMagicLinkLoginViewModelState = p1 as FirebaseMagicLinkLoginViewModelState
      firebaseMagicLinkLoginViewModelState.copy(errorDialogCStr = null)
    }
    2-> {
      // Only the error inside commonState is cleared; the password and the other fields are kept.
      val tenantLoginModelState = p1 as DefaultTenantLoginViewModel.TenantLoginModelState
      tenantLoginModelState.copy(
          commonState = tenantLoginModelState.commonState.copy(error = null)
      )
    }
    else -> {
      slog.v { "Tapped 'Vertical Info Fill'" }
      Unit
    }
  }
}
