/*
 * Builds the code verification destination as a navigation-compose body that receives an animated
 * content scope, a back stack entry, a composer and change flags. It obtains an
 * AndroidCodeVerificationViewModel through Koin for the current ViewModelStoreOwner and reads the
 * codeIdentifier and phoneNumber strings from the entry's arguments. It then renders the shared
 * screen wrapper with that view model, both strings and the router. A missing owner or argument
 * ends in an exception, which is rethrown unchanged through sneakyThrow.
 */
package app.identity.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.navigation.routes.ComposableArgChecks;

import com.caltano.platform.feature.identity.compose.navigation.CodeVerificationContent;
import com.caltano.platform.feature.identity.compose.navigation.CodeVerificationContentKt;
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CodeVerificationRoute implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public CodeVerificationRoute(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerObject, Object changed) {
        try {
            String codeIdentifier;
            AnimatedContentScope animatedContentScope = (AnimatedContentScope) contentScope;
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
            Composer composer = (Composer) composerObject;
            ComposableArgChecks.checkComposableArgs((Integer) changed, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // A null owner skips everything below and reaches the IllegalStateException at the
            // end.
            if (current != null) {
                CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
                Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                AndroidCodeVerificationViewModel androidCodeVerificationViewModel = (AndroidCodeVerificationViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidCodeVerificationViewModel.class), defaultExtras, currentKoinScope, composerImpl);
                BaseBundle arguments = navBackStackEntry.getArguments();
                // codeIdentifier is required: a null bundle and a missing key both throw a plain
                // Exception. The check runs after the view model request, so a bad entry still
                // reaches Koin first.
                if (arguments == null || (codeIdentifier = arguments.getString("codeIdentifier")) == null) {
                    throw new Exception("codeIdentifier arg required");
                }
                BaseBundle arguments2 = navBackStackEntry.getArguments();
                // phoneNumber is also required, but it is checked after codeIdentifier. An entry
                // missing both keys therefore reports only the codeIdentifier message.
                String phoneNumber = arguments2 != null ? arguments2.getString("phoneNumber") : null;
                if (phoneNumber != null) {
                    // The arguments object takes the identifier first and the number second, and
                    // the content lambda wraps the same view model instance that drives the
                    // screen.
                    SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCodeVerificationViewModel, new CodeVerificationArguments(codeIdentifier, phoneNumber), this.navigationRouter, false, 0L, null, null, CodeVerificationContentKt.getLambda(new CodeVerificationContent(androidCodeVerificationViewModel)), composerImpl, 12582912, 120);
                    return Unit.INSTANCE;
                }
                throw new Exception("phoneNumber arg required");
            }
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        } catch (Throwable thrown) {
            // Each failure leaves through here, including the plain Exceptions for missing
            // arguments. The original Throwable is rethrown rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it, as Kotlin code may.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown whatever its type.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
