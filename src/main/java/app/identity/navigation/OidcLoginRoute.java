/*
 * Composes the OIDC login destination as a navigation-compose body. It obtains an
 * AndroidOIDCLoginViewModel through Koin for the current ViewModelStoreOwner and reads two
 * optional boolean flags from the back stack entry's arguments. It then renders the shared screen
 * wrapper with an OIDCLoginArguments built from those flags, the router and a remembered content
 * lambda around the same view model. Unlike the other identity routes here, it uses the
 * composer-taking defaultExtras and currentKoinScope overloads.
 */
package app.identity.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.navigation.routes.ComposableArgChecks;

import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel;
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

public final class OidcLoginRoute implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public OidcLoginRoute(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerObject, Object changed) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) contentScope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        ComposableArgChecks.checkComposableArgs((Integer) changed, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl);
        if (current != null) {
            // Starts false and changes only when an arguments bundle exists. BaseBundle.getBoolean
            // also yields false for a missing key.
            boolean startedFromWithinApp = false;
            AndroidOIDCLoginViewModel androidOIDCLoginViewModel = (AndroidOIDCLoginViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidOIDCLoginViewModel.class), ViewModelInternalsKt.defaultExtras(current, composerImpl), KoinApplicationKt.currentKoinScope(composerImpl), composerImpl);
            BaseBundle arguments = navBackStackEntry.getArguments();
            // The same default rule applies: with no bundle or no forceOidcCreate key the flag is
            // false, so both flags are false unless the navigating side set them.
            boolean forceOidcCreate = arguments != null ? arguments.getBoolean("forceOidcCreate") : false;
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            if (arguments2 != null) {
                // The key is spelled StartedFromWithinApp with a capital S. Bundle keys are
                // case-sensitive, so it must match the spelling used when the arguments are
                // written.
                startedFromWithinApp = arguments2.getBoolean("StartedFromWithinApp");
            }
            // rememberComposableLambda keeps a ComposableLambda in the composition, so the screen
            // receives the same lambda object across recompositions while its block is updated to
            // the new OidcLoginScreenContent.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidOIDCLoginViewModel, new OIDCLoginArguments(forceOidcCreate, startedFromWithinApp), this.navigationRouter, false, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1964529011, new OidcLoginScreenContent(androidOIDCLoginViewModel), composerImpl), composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
