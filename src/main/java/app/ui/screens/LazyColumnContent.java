/*
 * Composable body that lays out a screen's list as a test-tagged lazy column driven by the given
 * list state. Its item builder is remembered and is rebuilt only when the view state instance, the
 * item content or the footer content changes. The view state, item lambda and footer lambda all
 * flow into that builder. When Compose reports no change, it skips to the group end.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.framework.mvi.ScreenViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyColumnContent implements Function2 {
    public final Function2 footerContent;
    public final Function4 itemContent;
    public final LazyListState listState;
    /**
     * Compared by instance, not by equality, when deciding whether to rebuild the item builder.
     */
    public final ScreenViewState viewState;

    public LazyColumnContent(LazyListState listState, ScreenViewState viewState, Function4 itemContent, Function2 footerContent) {
        this.listState = listState;
        this.viewState = viewState;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless recomposition may be skipped
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The test tag lets UI tests find this list column.
            Modifier testTag = ModifierExtKt.testTag(SizeKt.c, TestTag.SwiftlyScreenLazyColumn);
            // This uses | rather than || so every check runs; each changed call reads and records
            // its own slot, and short-circuiting would leave later slots unread on the next pass.
            boolean changedInstance = composerImpl.changedInstance(this.viewState) | composerImpl.changed(this.itemContent) | composerImpl.changed(this.footerContent);
            Object rememberedValue = composerImpl.rememberedValue();
            // The builder is created on first composition, when the slot is still empty, and again
            // whenever any of the three inputs changed; otherwise the cached builder is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DefaultSearchBarRecomposeLambda(this.viewState, this.itemContent, this.footerContent);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered value is passed as the list's content builder; nulls, false and the
            // trailing 508 fill the parameters this call leaves at their defaults.
            LazyDslKt.LazyColumn(testTag, this.listState, null, null, null, null, false, null, (Function1) rememberedValue, composerImpl, 0, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
