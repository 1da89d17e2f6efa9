/*
 * Composable route body for the scanner destination. It reads the scan purpose from the navigation
 * arguments, obtains the scanner view model from Koin for the current ViewModelStoreOwner, and
 * hands the model, the purpose and the router to the shared screen scaffold. The purpose string
 * defaults to ProductSearch and becomes a ScanPurpose by enum name. The router is fixed at
 * construction and used by every invocation.
 */
package app.navargs;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.composables.ScannerContentLambda;
import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose;
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ScannerScreen implements Function4 {
    public final BaseNavigationRouter router;

    public ScannerScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Argument bundle for this entry; it may be null, and the check below handles that case.
        BaseBundle bundle = NavArgsHelper.getArgs((Integer) changedArg, scope, "$this$composable", entry, "backStackEntry");
        // Falls back to product search when no scan purpose was passed
        String string;
        if (bundle == null || (string = bundle.getString("scanScreenIntent")) == null) {
            string = "ProductSearch";
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // The view model is tied to an owner supplied by the composition, so a missing owner fails
        // fast instead of falling back.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
        // Extras derived from the owner and the Koin scope active in this composition are both
        // handed to the view model provider.
        Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidScannerScreenViewModel model = (AndroidScannerScreenViewModel) KoinViewModelProvider.createViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidScannerScreenViewModel.class), extras, koinScope, composerImpl);
        // valueOf needs an exact constant name, so an unknown purpose string throws
        // IllegalArgumentException; with no bundle or no key the purpose is ProductSearch.
        ScannerScreenArguments arguments = new ScannerScreenArguments(ScanPurpose.valueOf(string));
        // The screen content is a remembered composable lambda wrapping the view model, so
        // recompositions reuse it instead of allocating a new one.
        ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-542098972, true, new ScannerContentLambda(model, 1), composerImpl, 0);
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, arguments, router, false, 0L, null, null, (Function4) contentLambda, composerImpl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
