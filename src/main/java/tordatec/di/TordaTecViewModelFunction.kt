package tordatec.di

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.ValtaRiaViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope

// kind 0 folds a coroutine context to its first ThreadContextElement;
// any other kind builds the routing link tool view model from a Koin scope.
class TordaTecViewModelFunction(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                // Fold step: a ThreadContextElement already found is kept; otherwise the current
                // element is taken if it is one, else null carries on.
                var found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element?
                if (found == null) {
                    found = element as? ThreadContextElement<*>
                }
                found
            }
            else -> {
                // Every kind other than 0 needs a Koin Scope as first; the cast throws otherwise.
                val scope = first as Scope
                AndroidValtaRiaViewModel(
                    scope.get<ValtaRiaViewModel>(),
                )
            }
        }
    }
}
