/*
 * Dispatches on caseIndex to one of six actions on an untyped argument. Cases 0, 2 and 3 return
 * copied state: loading is stopped on two screens, and the update account dialog is shown. Case 1
 * clears a descriptor builder's annotations in place. Case 4 writes a debug log. Any other index
 * registers a factory in a Koin module.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.currentstore.presentation.AndroidUsersCurrentStoreViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.slog
import currentstore.CurrentStoreViewModelFactory
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.module.Module

class StoreSearchModuleHandler : (Any?) -> Any? {
  /**
   * Building from a ContextualSerializer always selects case 1; the serializer is not kept.
   */
  constructor(@Suppress("UNUSED_PARAMETER") serializer: ContextualSerializer<*>) : this(1)

  private val caseIndex: Int

  constructor(caseIndex: Int) {
    this.caseIndex = caseIndex
  }

  override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> (p1 as FulfillmentStoreSearchScreenModelState).copy(
      isLoading = false,
    )
    1 -> {
      val named = p1 as ClassSerialDescriptorBuilder
      // Assigning an empty list replaces any annotations set on the builder before this call.
      named.annotations = emptyList()
      Unit
    }
    2 -> (p1 as DefaultTenantLoginViewModel.TenantLoginModelState).copy(
      isLoading = false,
    )
    3 -> (p1 as UpdateShopperAccountModelState).copy(
      isDialogVisible = true,
    )
    4 -> {
      p1 as String
      slog.d { "SwiftlyCircularCore 'Maximal Add' View All Button Action" }
    }
    else -> {
      // Every index outside 0 through 4, negatives included, reaches this branch, so the argument
      // must be a Koin Module.
      val module = p1 as Module
      // Registers the current store view model as a factory in the root scope
      module.factory<AndroidUsersCurrentStoreViewModel>(definition = CurrentStoreViewModelFactory())
      Unit
    }
  }
}
