/*
 * Zero-argument function with two uses chosen by kind. Kind 0 treats the target as a Koin Scope
 * and returns the BaseNavigationRouter bound under QualifiersKt.y. Any other kind treats the
 * target as an AirshipEmbeddedView and returns a failure message built from a fixed prefix and the
 * view's log tag.
 */
package app.di.factories2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RouterLogTagFactory implements Function0 {
    public final int kind;
    public final Object target;

    public RouterLogTagFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind fails the cast with ClassCastException, for
        // instance kind 0 with a non-Scope target.
        switch (i) {
            case 0:
                Scope scope = (Scope) obj;
                StringQualifier stringQualifier = QualifiersKt.y;
                return (BaseNavigationRouter) scope.get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
            default:
                return LogMessageFormatter.concat("Failed to collect display requests for ", ((AirshipEmbeddedView) obj).getLogTag());
        }
    }
}
