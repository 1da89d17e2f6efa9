/*
 * Composable lambda that captures every argument of the tenant forgot-password screen. When
 * Compose invokes it with a composer, it renders TenantForgotPasswordScreen with those values.
 * Because the fields are final, repeated invocations redraw the screen with the same title,
 * message, button states, alert and callbacks.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.identity.compose.tenantlogin.forgotpassword.TenantForgotPasswordScreenKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenantForgotPasswordComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyButtonViewState primaryButtonState;
    public final SwiftlyButtonViewState secondaryButtonState;
    public final InContentAlertViewState alertState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final String title;
    public final String message;

    /**
     * Parameter order differs from field order: title and message come right after the modifier,
     * matching the positions the screen call expects.
     */
    public TenantForgotPasswordComposable(Modifier modifier, String title, String message, SwiftlyButtonViewState primaryButtonState, SwiftlyButtonViewState secondaryButtonState, InContentAlertViewState alertState, Function0 onPrimaryAction, Function0 onSecondaryAction, int i) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.primaryButtonState = primaryButtonState;
        this.secondaryButtonState = secondaryButtonState;
        this.alertState = alertState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags for the screen come from updateChangedFlags applied to the constant 1, so they
        // are the same on every call whatever the incoming changed value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        String message = this.message;
        SwiftlyButtonViewState primaryButtonState = this.primaryButtonState;
        SwiftlyButtonViewState secondaryButtonState = this.secondaryButtonState;
        InContentAlertViewState alertState = this.alertState;
        Function0 onPrimaryAction = this.onPrimaryAction;
        Function0 onSecondaryAction = this.onSecondaryAction;
        // Argument order must match TenantForgotPasswordScreen: modifier, title, message, both
        // button states, the alert, both callbacks, then composer and flags.
        TenantForgotPasswordScreenKt.TenantForgotPasswordScreen(modifier, this.title, message, primaryButtonState, secondaryButtonState, alertState, onPrimaryAction, onSecondaryAction, composer, updateChangedFlags);
        // Unit is returned only because Function2 requires a value; rendering the screen is the
        // effect.
        return Unit.INSTANCE;
    }
}
