/*
 * Serves either as a Koin definition or as a composable body, chosen by variant. Variant 0 treats
 * the first argument as the Koin Scope, resolves the dispatcher bound under
 * viewModelDispatcherQualifier and the ViewModelDependencies, and builds a
 * DefaultLanraRioDemoViewModel. Any other variant treats the arguments as a Composer and change
 * flags, draws a full-size LazyColumn, and returns Unit.
 */
package app.componentlibrary.koin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lazylist.LazyListContent
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class LanraRioFactory(val variant: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (variant) {
        0 -> {
            // Only the scope is cast, and the second argument Koin passes is never read in this
            // branch.
            val scope = first as Scope
            DefaultLanraRioDemoViewModel(
                scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier),
                scope.get<ViewModelDependencies>(),
            )
        }
        else -> {
            // remember keeps the same LazyListContent instance across recompositions, so the
            // LazyColumn gets the same content lambda each time.
            val list: @Composable () -> Unit = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember { LazyListContent(2) } as LazyListScope.() -> Unit,
                )
            }
            // A composable lambda is invoked with the composer and its change flags
            (list as (Composer, Int) -> Unit)(first as Composer, second as Int)
            Unit
        }
    }
}
