/*
 * A zero-argument action with five branches keyed by $caseIndex, each casting $viewModel to a
 * different type. Index 0 sends a resend-code intent, 1 resolves the tertiary navigation router
 * from a Koin scope, and 2 sends a get-started intent to the welcome view model. Index 3 returns a
 * value computed from a shopping list item. Any other index returns a formatted log message.
 */
package app.compose.identity;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent;
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CodeVerificationResendLambda implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;
    /**
     * Its runtime type must fit the index: the verification view model, a Koin Scope, the welcome
     * view model, a shopping list item, or an AirshipEmbeddedView. Otherwise the cast throws.
     */
    public final Object $viewModel;

    public CodeVerificationResendLambda(Object obj, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                ((AndroidCodeVerificationViewModel) this.$viewModel).onIntent(CodeVerificationIntent.OnResendCodePressed.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                Scope scope = (Scope) this.$viewModel;
                // Uses the tertiary qualifier, so this branch resolves a different router binding
                // from the primary and secondary lookups.
                StringQualifier qualifier = QualifiersKt.tertiaryRouterQualifier;
                return (BaseNavigationRouter) scope.get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            }
            case 2:
                ((DefaultWelcomeViewModel) this.$viewModel).onIntent(new WelcomeIntent.OnGetStartedPressed(false));
                return Unit.INSTANCE;
            case 3:
                return SwiftlyShoppingListItemViewState.computeDerivedValue((SwiftlyShoppingListItemViewState) this.$viewModel);
            default:
                // The fixed prefix and the view's log tag are passed to
                // LogMessageFormatter.format, and its return value becomes this function's result.
                return LogMessageFormatter.format("Stopped collecting display requests for ", ((AirshipEmbeddedView) this.$viewModel).getLogTag());
        }
    }
}
