/*
 * Composable route body for the tenant forgot-password destination. It checks the composable
 * arguments, resolves the forgot-password view model through Koin for the current
 * ViewModelStoreOwner, remembers a content function built around that model, and renders the
 * list-style screen with fixed arguments and the router supplied at construction. Unlike the
 * scanner route, it reads no navigation arguments.
 */
package app.navigation.tenant;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class TenantForgotPasswordScreen implements Function4 {
    public final BaseNavigationRouter router;

    public TenantForgotPasswordScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The back stack entry is passed only to this check; no argument values are read from it.
        ComposableArgChecks.checkComposableArgs((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // The view model is bound to the owner the composition supplies, so a missing owner is an
        // error rather than a fallback.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl);
        // The provider receives the owner, the Kotlin class, the default extras and the active
        // Koin scope to obtain the instance.
        AndroidTenantForgotPasswordViewModel model = (AndroidTenantForgotPasswordViewModel) KoinViewModelProvider.createViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidTenantForgotPasswordViewModel.class), extras, koinScope, composerImpl);
        // The remembered content is rebuilt whenever a different view model instance is provided
        boolean changedInstance = composerImpl.changedInstance(model);
        // On first composition the slot holds the Empty marker, so content is created then as well
        // as whenever the model instance changes.
        Object remembered = composerImpl.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new TenantForgotPasswordContent(model);
            composerImpl.updateRememberedValue(remembered);
        }
        Function2 function = (Function2) remembered;
        // The arguments are a fixed singleton, and the remembered function is passed as the
        // screen's content.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(model, TenantForgotPasswordArguments.INSTANCE, router, null, 0L, null, 0.0F, null,
                null, null, function, composerImpl, 0, 0, 2040);
        return Unit.INSTANCE;
    }
}
