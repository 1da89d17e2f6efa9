/*
 * Bundles four functions in one Function1, chosen by the caseIndex set at construction. They are
 * an address state reducer, a builder for a text field delete command, a Koin module body that
 * binds an analytics singleton, and a wrapper that turns a String into product card text. Every
 * branch casts its argument without a check, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.state.reducers

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import app.di11.PlatformServicesFactory

class MixedStateLambda(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val state = p1 as UserAddressModelState
        // Besides marking the load as finished, this also clears the pending flag.
        return state.copy(commonState = state.commonState.copy(LoadState.Loaded), isPending = false)
      }
      1 -> {
        // Deletes from the cursor to the end of the current line.
        val selection = p1 as TextFieldPreparedSelection
        val lineEndByOffset: Number? =
          selection.getLineEndByOffset()
        val command: DeleteSurroundingTextCommand?
        if (lineEndByOffset != null) {
          val intValue = lineEndByOffset.toInt()
          val range = selection.selection
          // The second argument counts characters after the cursor. With the line end at 40 and
          // the selection end at 32, 8 characters after the cursor are removed and none before it.
          command = DeleteSurroundingTextCommand(0, intValue - range.end)
        } else {
          command = null
        }
        return command
      }
      2 -> {
        val module = p1 as org.koin.core.module.Module
        val platformServices = PlatformServicesFactory(1)
        val qualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
        val kind = org.koin.core.definition.Kind.Singleton
        val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
        val orCreateKotlinClass = com.caltano.platform.domain.analytics.AnalyticsInteractorImpl::class
        val definition = org.koin.core.definition.BeanDefinition(qualifier, orCreateKotlinClass, null, platformServices, kind, secondaryTypes)
        val factory = org.koin.core.instance.SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return kotlin.Unit
      }
      else -> {
        return SwiftlyHProductCardViewState.Loaded.Text.of(p1 as String)
      }
    }
  }
}
