/*
 * Click callback that sends the sign-in intent from the tenant forgot-password screen to the view
 * model captured at construction, returning Unit.
 */
package app.navigation.tenant;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInAction implements Function0 {
    public final AndroidTenantForgotPasswordViewModel viewModel;

    public SignInAction(AndroidTenantForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The same singleton intent is sent on every press.
        viewModel.onIntent(TenantForgotPasswordIntent.OnSignInPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
