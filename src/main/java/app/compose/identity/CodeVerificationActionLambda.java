/*
 * A zero-argument action whose behavior and required $viewModel type depend on $caseIndex. Index 0
 * sends a retry intent to the code verification view model, and 1 resolves the primary navigation
 * router from a Koin scope. Index 2 calls a one-argument function with the Google sign-in screen
 * type. Any other index calls AirshipEmbeddedView.e on the held view.
 */
package app.compose.identity;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType;
import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CodeVerificationActionLambda implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;
    /**
     * The field is typed Object because its real type changes with the index. Holding the wrong
     * type for the index fails with ClassCastException on invoke.
     */
    public final Object $viewModel;

    public CodeVerificationActionLambda(Object obj, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                ((AndroidCodeVerificationViewModel) this.$viewModel).onIntent(CodeVerificationIntent.OnRetryPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                Scope scope = (Scope) this.$viewModel;
                // A Koin lookup by the BaseNavigationRouter class and the primary router
                // qualifier, with null parameters. The router is returned to the caller, not used
                // here.
                StringQualifier qualifier = QualifiersKt.primaryRouterQualifier;
                return (BaseNavigationRouter) scope.get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            }
            case 2:
                ((Function1) this.$viewModel).invoke(SsoScreenType.GoogleSignIn.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any index outside 0 to 2 lands here, and its result is returned unchanged.
                return AirshipEmbeddedView.e((AirshipEmbeddedView) this.$viewModel);
        }
    }
}
