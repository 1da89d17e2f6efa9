/*
 * A zero-argument action with three branches picked by $caseIndex. Index 0 sends a verify intent
 * to the code verification view model, and 1 resolves the secondary navigation router from a Koin
 * scope and returns it. Every other index sends a get-started intent to the welcome view model.
 */
package app.compose.identity;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent;
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CodeVerificationVerifyLambda implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;
    /**
     * Typed Object because its expected type changes with the index. A value that does not match
     * the chosen branch throws ClassCastException when invoked.
     */
    public final Object $viewModel;

    public CodeVerificationVerifyLambda(Object obj, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                ((AndroidCodeVerificationViewModel) this.$viewModel).onIntent(CodeVerificationIntent.OnVerifyPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                Scope scope = (Scope) this.$viewModel;
                // The secondary qualifier selects which BaseNavigationRouter binding Koin returns.
                // The lookup passes null parameters.
                StringQualifier qualifier = QualifiersKt.secondaryRouterQualifier;
                return (BaseNavigationRouter) scope.get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            }
            // Because this is the default, any index other than 0 or 1, such as 2 or 7, sends
            // OnGetStartedPressed(false). So $viewModel must then be a DefaultWelcomeViewModel.
            default:
                ((DefaultWelcomeViewModel) this.$viewModel).onIntent(new WelcomeIntent.OnGetStartedPressed(false));
                return Unit.INSTANCE;
        }
    }
}
