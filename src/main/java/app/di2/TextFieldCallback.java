/*
 * Bundles two unrelated no-argument callbacks behind one Function0, with kind choosing the branch
 * and target holding that branch's input. The navigation branch returns the BaseNavigationRouter
 * bound under navigationRouterQualifier, so callers get an object back. The text field branch
 * always returns Unit, whether or not it reaches requestAutofill$ui_release.
 */
package app.di2;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class TextFieldCallback implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 is singled out, so values such as 1, 7 or -3 all take
     * the text field branch.
     */
    public final int kind;
    /**
     * Must be a Scope when kind is 0 and a CoreTextFieldSemanticsModifierNode otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;

    public TextFieldCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 resolves the navigation router from a Koin scope; any other kind requests autofill for a text field node.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) target;
                    StringQualifier qualifier = QualifiersKt.navigationRouterQualifier;
                    return (BaseNavigationRouter) scope.get(
                            Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
                }
            default:
                {
                    LayoutNode node = DelegatableNodeKt.requireLayoutNode((CoreTextFieldSemanticsModifierNode) target);
                    // The request is made only when node.x is false and the owner's K value is
                    // non-null; in every other case nothing happens.
                    if (!node.x) {
                        AndroidAutofillManager manager = ((AndroidComposeView) LayoutNodeKt.requireOwner(node)).K;
                        if (manager != null) {
                            manager.requestAutofill$ui_release(node);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
