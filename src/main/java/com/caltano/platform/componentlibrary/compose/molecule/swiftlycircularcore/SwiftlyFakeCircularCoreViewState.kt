/*
 * Supplies preview fakes for the circular core: each FakeSwiftlyCircularCoreViewState entry
 * becomes a named preview item, and rendering reads viewState from the fake and draws it with
 * SwiftlyCircularCore.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlycircularcore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyCircularCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyCircularCoreViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

public class SwiftlyFakeCircularCoreViewState : ComposableViewStateFake<SwiftlyCircularCoreViewState, FakeSwiftlyCircularCoreViewState> {
    @Composable
    public override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyCircularCoreViewState, FakeSwiftlyCircularCoreViewState>) {
        SwiftlyCircularCore(fakeViewState.viewState)
    }

    /**
     * Previews follow the enum's declaration order, and each entry's name labels its preview.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<SwiftlyCircularCoreViewState, FakeSwiftlyCircularCoreViewState>> =
        FakeSwiftlyCircularCoreViewState.entries.map { ViewStateForPreview(it.name, it) }
}
