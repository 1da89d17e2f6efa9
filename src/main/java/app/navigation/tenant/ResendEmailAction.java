/*
 * Click callback for the forgot-password flow that forwards a resend-email intent to the tenant
 * view model captured at construction, returning Unit.
 */
package app.navigation.tenant;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendEmailAction implements Function0 {
    public final AndroidTenantForgotPasswordViewModel viewModel;

    public ResendEmailAction(AndroidTenantForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is a shared singleton, so no object is created per press.
        viewModel.onIntent(TenantForgotPasswordIntent.OnResendEmailPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
