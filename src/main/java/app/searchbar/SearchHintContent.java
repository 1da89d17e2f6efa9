/*
 * Draws the search bar's hint text as composable content. It is styled TitleLargeRegular in the
 * theme's secondary on-surface layout color, and the whole body is skipped when Compose reports no
 * change.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHintContent implements Function2 {

    public final SwiftlySearchBarViewState viewState;

    public SearchHintContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.viewState = swiftlySearchBarViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Low two bits of changed equal to 2 mean the caller saw no change; any other value, such
        // as 0 or 3, counts as changed.
        boolean parametersChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute runs the body when parameters changed, bit 0 forces it, or the composer is
        // not skipping. Otherwise skipToGroupEnd keeps the composition's group structure in step.
        if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
            // The color is read from LocalSwiftlyColor on each execution, so a theme change
            // recomposes the hint with the new color.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(this.viewState.getHint(), null, new SwiftlyTextStyle(SwiftlyTypography.TitleLargeRegular, ((ComposeSwiftlyColor) composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColor)).getLayoutOnSurfaceSecondary_0d7_KjU()), 0L, 0, 0, 0, 0, false, composerImpl, 0, 1018);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
