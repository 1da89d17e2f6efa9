/*
 * Mode 0 hands back the captured AndroidFirebaseNativeSdk, so the Koin single registered in
 * SharedModuleInitializer resolves to that same object. Other modes act as a Compose group body
 * over a ShoppingListSearchResultViewState, taking the Composer and the changed bitmask as
 * arguments. They either emit a section-gap spacer followed by the result list or skip the group.
 */
package app.di4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState

class NativeSdkFactory(
    val target: Any,
    val mode: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, token: Any?): Any? {
        return when (mode) {
            0 -> target as AndroidFirebaseNativeSdk
            else -> {
                val state = target as ShoppingListSearchResultViewState
                val composer = value as Composer
                val changed = token as Int
                // Only the low two bits are tested: changed 2 gives false, so the body may be
                // skipped, while 0, 1 or 3 give true.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, flags)) {
                    Spacer(impl, Modifier.height(SwiftlySpacing.sectionGap))
                    SwiftlyVerticalList(state.resultList, null, impl, 0, 2)
                } else {
                    // A skipped body still has to move the composer past this group so the groups
                    // after it stay aligned.
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
