/*
 * Composes the sign-in-with-phone destination as a navigation-compose body. It checks its inputs
 * and gets an AndroidSignInWithPhoneViewModel from Koin for the current ViewModelStoreOwner. It
 * then turns two boolean arguments of the back stack entry into a SignInWithPhoneArguments:
 * whether the flow started inside the app, and which user action to run. The shared screen wrapper
 * receives the view model, those arguments, the router and content bound to the same view model. A
 * missing owner throws IllegalStateException.
 */
package app.identity.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.navigation.routes.ComposableArgChecks;

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments;
import com.caltano.platform.feature.identity.compose.navigation.SignInWithPhoneContent;
import com.caltano.platform.feature.identity.compose.navigation.SignInWithPhoneContentKt;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;

public final class SignInWithPhoneRoute implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public SignInWithPhoneRoute(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerObject, Object changed) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) contentScope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        ComposableArgChecks.checkComposableArgs((Integer) changed, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            // Stays false unless a bundle exists and holds true under StartedFromWithinApp; a
            // missing key also reads as false.
            boolean startedFromWithinApp = false;
            // The view model is requested before any argument is read, and no argument is
            // required, so an entry without a bundle still renders with both defaults.
            AndroidSignInWithPhoneViewModel androidSignInWithPhoneViewModel = (AndroidSignInWithPhoneViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidSignInWithPhoneViewModel.class), CreationExtrasExtKt.defaultExtras(current), KoinApplicationKt.currentKoinScope(composerImpl, 0), composerImpl);
            BaseBundle arguments = navBackStackEntry.getArguments();
            if (arguments != null) {
                startedFromWithinApp = arguments.getBoolean("StartedFromWithinApp");
            }
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            // justCheckNextAccountAction selects the action: true gives
            // CheckAccountRequirementsAndProceed, while false, a missing key or no bundle at all
            // fall back to Login.
            SignInWithPhoneArguments.UserAction userAction = (arguments2 == null || !arguments2.getBoolean("justCheckNextAccountAction")) ? SignInWithPhoneArguments.UserAction.Login.INSTANCE : SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed.INSTANCE;
            // The constructor takes the action first and the started-from-within-app flag second;
            // with no bundle this is Login and false.
            SignInWithPhoneArguments signInWithPhoneArguments = new SignInWithPhoneArguments(userAction, startedFromWithinApp);
            // The content wraps the same view model that drives the screen.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidSignInWithPhoneViewModel, signInWithPhoneArguments, this.navigationRouter, false, 0L, null, null, SignInWithPhoneContentKt.getLambda(new SignInWithPhoneContent(androidSignInWithPhoneViewModel)), composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        // Reached only when no composition local supplies an owner; the view model is never
        // requested and nothing is rendered.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
