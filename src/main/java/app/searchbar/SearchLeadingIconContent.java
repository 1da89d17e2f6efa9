/*
 * Draws the search bar's leading back-arrow icon with a test tag and a ripple click, enabled only
 * when the view state has a leading-icon callback. The click handler is a MultiActionLambda kept
 * in the composer's remembered slot. The whole body is skipped when Compose reports no change.
 */
package app.searchbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.compose2.MultiActionLambda;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchLeadingIconContent implements Function2 {

    public final SwiftlySearchBarViewState viewState;

    public SearchLeadingIconContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.viewState = swiftlySearchBarViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Starts true and is cleared below when onLeadingIconClicked is null. In that case
        // clickableWithRipple receives false for enabled, while the arrow is still drawn.
        boolean enabled = true;
        // As in the hint content, low bits of 2 mean unchanged, and bit 0 goes to shouldExecute as
        // the force flag.
        boolean parametersChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
            Painter painter = SwiftlyIconResolverKt.painter(SemanticIcon.ArrowBack, composerImpl);
            // The icon takes the theme's top nav bar action color, read through LocalSwiftlyColor
            // at each execution.
            long iconColor = ((ComposeSwiftlyColor) composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColor)).getTopNavBarActionOnTopNavBar_0d7_KjU();
            Modifier modifier = ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlySearchBarLeadingIcon);
            SwiftlySearchBarViewState viewState = this.viewState;
            if (viewState.getOnLeadingIconClicked() == null) {
                enabled = false;
            }
            // the click callback is remembered until the view state instance changes
            boolean changedInstance = composerImpl.changedInstance(viewState);
            Object onClick = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written. The first
            // composition therefore builds the lambda even when the instance has not changed, and
            // later passes reuse the stored one.
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                onClick = new MultiActionLambda(viewState, 1);
                composerImpl.updateRememberedValue(onClick);
            }
            // The content description is the fixed string Search. The modifier chain applies the
            // test tag before the clickable, and the remembered handler is cast back to Function0.
            IconKt.Icon_ww6aTOc_2(painter, "Search", ModifierExtKt.clickableWithRipple(modifier, enabled, false, (Function0) onClick), iconColor, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
