package app.di10

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorPreviewKt
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewModel
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository

import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope

/**
 * Index 0 wraps the delete account view model and 1 builds the location repository from the
 * Android data source. Any other index renders the decorator preview, with p1 as a Composer and p2
 * as change flags.
 */
class DeleteAccountLocationDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val model: DeleteAccountViewModel = (p1 as Scope).get(null, DeleteAccountViewModel::class, null)
  AndroidDeleteAccountViewModel(model) }
  1 -> DefaultCurrentLocationRepository((p1 as Scope).get(null,
      AndroidLocationDataSource::class, null))
  else -> { val composer = p1 as Composer
  val changed = p2 as Int
  val impl = composer as ComposerImpl
  // skip the body when nothing relevant changed since the last composition
  if (impl.shouldExecute(changed and 1, changed and 3 != 2)){ SwiftlyDecoratorPreviewKt.SwiftlyDecoratorPreview(0,impl) }
  else impl.skipToGroupEnd()
  Unit }
} } }
