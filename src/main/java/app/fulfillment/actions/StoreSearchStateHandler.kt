package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.util.slog

/**
 * Each case index expects its own state type. The cast throws if p1 is anything else.
 */
class StoreSearchStateHandler(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> (p1 as FulfillmentStoreSearchScreenModelState).copy(
      isSearching = false,
    )
    1 -> (p1 as CategoryPreviewModelState).copy(
      visibleTabIndices = emptyList(),
    )
    2 -> (p1 as DefaultTenantLoginViewModel.TenantLoginModelState).copy(
      commonState = p1.commonState.copy(
        error = null,
      ),
    )
    3 -> (p1 as UpdateShopperAccountModelState).copy(
      isDialogVisible = false,
    )
    else -> {
      // Indices above 3 need a String p1, and the result is Unit.
      p1 as String
      slog.d { "SwiftlyCircularCore 'Truncated None' View All Button Action" }
    }
  }
}
