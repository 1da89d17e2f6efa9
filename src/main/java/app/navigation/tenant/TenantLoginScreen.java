/*
 * Composable route body for the tenant login destination, following the forgot-password route: an
 * argument check, a Koin view model lookup for the current ViewModelStoreOwner, then the
 * list-style screen with the router held since construction. Its content function needs no view
 * model and is remembered once.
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

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class TenantLoginScreen implements Function4 {
    public final BaseNavigationRouter router;

    public TenantLoginScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The back stack entry is passed only to this check; login reads no navigation arguments.
        ComposableArgChecks.checkComposableArgs((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // A composition without a ViewModelStoreOwner cannot host the view model, so it fails
        // here.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Extras come from the owner and go, with the active Koin scope and the view model's
        // Kotlin class, to the provider.
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl);
        AndroidTenantLoginViewModel model = (AndroidTenantLoginViewModel) KoinViewModelProvider.createViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidTenantLoginViewModel.class), extras, koinScope, composerImpl);
        // The slot is compared only against the Empty marker, so TenantLoginContent is built on
        // first composition and reused afterwards, even if the view model instance changes.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TenantLoginContent();
            composerImpl.updateRememberedValue(remembered);
        }
        Function2 function = (Function2) remembered;
        // TenantLoginArguments is a singleton, so every composition passes the same arguments
        // object along with the remembered content.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(model, TenantLoginArguments.INSTANCE, router, null, 0L, null, 0.0F, null, null,
                null, function, composerImpl, 0, 48, 2040);
        return Unit.INSTANCE;
    }
}
