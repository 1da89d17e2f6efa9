/*
 * Either builds a view model from a Koin Scope passed in p1 or, in the fallback branch, renders
 * the text input preview into the Composer passed in p1 and returns Unit. The index picks the
 * branch, so the caller must pass the argument type that branch casts to. p2 is never read.
 */
package app.componentlibrary.koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInputPreview
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.componentlibrary.presentation.ShareSheetDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.DefaultTokenOverrideViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// A compiled composable lambda takes the Composer and the changed flags as its parameters.
private val textInputPreview: @Composable () -> Unit = { SwiftlyTextInputPreview() }

/**
 * marker is never read; only index decides what invoke does.
 */
class ToolsDefinitions(val index: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function2<Any, Any, Any> {
    // This constructor always selects the text input preview.
    constructor(@Suppress("UNUSED_PARAMETER") index: Int) : this(2, 0)

    operator override fun invoke(p1: Any, p2: Any): Any {
        return when (index) {
            0 -> ShareSheetDemoViewModelAndroid((p1 as Scope).get<ShareSheetDemoViewModel>())

            1 -> DefaultTokenOverrideViewModel(
                (p1 as Scope).get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<DefaultSessionInteractor>(),
            )

            else -> {
                // The cast lets the composable lambda be called directly with the current Composer
                // instead of from inside a composable function. updateChangedFlags(1) supplies the
                // changed-flags argument that the lambda takes alongside the Composer.
                @Suppress("UNCHECKED_CAST")
                val preview = textInputPreview as (Composer, Int) -> Unit
                preview(p1 as Composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
