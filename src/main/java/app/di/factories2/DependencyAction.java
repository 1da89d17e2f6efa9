/*
 * Packs four unrelated zero-argument actions into one class. The kind picks the action and the
 * target is the object it works on, so each kind needs a target of the matching runtime type or
 * the cast throws ClassCastException.
 */
package app.di.factories2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent$OnGetStartedPressed;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType$CustomOIDCSignIn;
import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class DependencyAction implements Function0 {
    public final int kind;
    public final Object target;

    public DependencyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 needs a Scope and returns its router bound under QualifiersKt.Q. Kind 1 needs a
        // Function1, which is called with the custom OIDC sign-in screen type. Kind 2 needs a
        // DefaultWelcomeViewModel, which gets a get-started intent. Any other kind needs an
        // AirshipEmbeddedView.
        switch (i) {
            case 0:
                Scope scope = (Scope) obj;
                StringQualifier stringQualifier = QualifiersKt.Q;
                return (BaseNavigationRouter) scope.get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
            case 1:
                ((Function1) obj).invoke(SsoScreenType$CustomOIDCSignIn.INSTANCE);
                // Kinds 1 and 2 run only for their side effect and return Unit.
                return Unit.INSTANCE;
            case 2:
                ((DefaultWelcomeViewModel) obj).onIntent(new WelcomeIntent$OnGetStartedPressed(true));
                return Unit.INSTANCE;
            default:
                return AirshipEmbeddedView.b((AirshipEmbeddedView) obj);
        }
    }
}
