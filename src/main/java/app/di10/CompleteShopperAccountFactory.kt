/*
 * Resolves dependencies from a Koin scope to build either the complete-shopper-account wrapper for
 * kind 0 or, for every other kind, the store autocomplete repository; the parameters holder goes
 * unused.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.storedirectory.data.DefaultStoreAutoCompleteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class CompleteShopperAccountFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
    0 -> {
      with(p1) {
      // Requires a binding whose type matches the constructor's viewModel parameter.
      AndroidCompleteShopperAccountViewModel(
          viewModel = this.get()
      )
  }
    }
    else -> {
      // This definition fails whenever no DefaultStoreAutoCompleteRemoteDataSource is bound in the scope.
      with(p1) {
          DefaultStoreAutoCompleteRepository(this.get())
      }
    }
  }
}
