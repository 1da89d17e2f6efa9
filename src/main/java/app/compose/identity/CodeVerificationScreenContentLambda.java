/*
 * Holds the verification view state and the four user-action callbacks so the code verification
 * content can be composed again. Each invoke passes them, with the Composer, to
 * CodeVerificationScreenContent and returns Unit.
 */
package app.compose.identity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenContentKt;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeVerificationScreenContentLambda implements Function2 {
    public final CodeVerificationViewState $viewState;
    public final Function0 $onBackPressed;
    public final Function0 $onContinuePressed;
    public final Function0 $onResendPressed;
    public final Function1 $onSignInSelected;

    /**
     * The argument order is state, back, sign-in, continue, resend. The three Function0 callbacks
     * are told apart only by position, so swapping two would still compile but hand each to the
     * wrong parameter.
     */
    public CodeVerificationScreenContentLambda(CodeVerificationViewState codeVerificationViewState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.$viewState = codeVerificationViewState;
        this.$onBackPressed = function0;
        this.$onSignInSelected = function1;
        this.$onContinuePressed = function02;
        this.$onResendPressed = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are the constant 1 through updateChangedFlags, since the constructor's
        // trailing int is never kept.
        CodeVerificationScreenContentKt.CodeVerificationScreenContent(this.$viewState, this.$onBackPressed, this.$onSignInSelected, this.$onContinuePressed, this.$onResendPressed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
