package app.di10


import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewModel
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository


import org.koin.core.scope.Scope

/**
 * Index 0 wraps the delete account view model and 1 builds the location repository from the
 * Android data source. Any other index rendered the decorator preview, which is not in the build.
 */
class DeleteAccountLocationDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val model: DeleteAccountViewModel = (p1 as Scope).get(DeleteAccountViewModel::class, null, null)
  AndroidDeleteAccountViewModel(model) }
  1 -> DefaultCurrentLocationRepository((p1 as Scope).get(
      AndroidLocationDataSource::class, null, null))
  else -> error("index $caseIndex: the decorator preview is not in the build")
} } }
