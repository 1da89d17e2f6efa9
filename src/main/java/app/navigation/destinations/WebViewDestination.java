/*
 * Builds the web view destination from route arguments: the url comes from the bundle returned by
 * the argument helper and the title from the back-stack entry. It then resolves the web view view
 * model through Koin, collects both the outer view state and the embedded component's view state
 * as Compose state, and shows the shared screen wrapper with web view arguments made from the url
 * and title. The component state object goes to the content lambda so later changes reach the
 * screen body.
 */
package app.navigation.destinations;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource$Url;
import com.caltano.platform.feature.webview.presentation.WebViewViewState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.BaseMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WebViewDestination implements Function4 {
    public final BaseNavigationRouter router;

    public WebViewDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The helper checks the composable arguments and also returns a bundle that may be null;
        // the url is read from it, while the title is read straight from the back-stack entry.
        BaseBundle args = NavArgsHelper.getArgs((Integer) changedArg, composable, "$this$composable", backStackEntry, "backStackEntry");
        String str = null;
        String string = args != null ? args.getString("url") : null;
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            str = arguments.getString("title");
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Unlike the other destinations, default extras here come from the Koin compose helper,
        // which takes the composer as well as the owner.
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(localViewModelStoreOwner, composerImpl);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidWebViewViewModel androidWebViewViewModel = (AndroidWebViewViewModel) KoinViewModelProvider.createViewModel(
                localViewModelStoreOwner,
                Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        // collectAsState subscribes to the view-state flow starting from the initial state, so
        // this composition is redone whenever the flow emits a new state.
        WebViewViewState webViewViewState = (WebViewViewState) SnapshotStateKt.collectAsState(androidWebViewViewModel.viewStateFlow, androidWebViewViewModel.initialViewState, null, composerImpl, 0, 2).getValue();
        BaseMviModel webViewComponentModel = (BaseMviModel) androidWebViewViewModel.webViewComponentViewModel;
        // The embedded component's state is kept as a State object rather than read here, so its
        // value is read inside the content lambda instead of at this level.
        State componentViewState = SnapshotStateKt.collectAsState(webViewComponentModel.getViewStateFlow(), webViewComponentModel.getViewState(), null, composerImpl, 0, 2);
        // A missing title becomes an empty string, and a missing url likewise becomes an empty url
        // source below, so the screen is still built when the route carries neither.
        if (str == null) {
            str = "";
        }
        // The header list holds only the authorization type; url and title come from the route
        // with the empty-string defaults applied above.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidWebViewViewModel, new WebViewArguments(new WebViewSource$Url(string == null ? "" : string), CollectionsKt.J(WebViewHeaderType.AUTHORIZATION), str, false, null, 120), this.router, true, 0L, null, null,
                ComposableLambdaKt.rememberComposableLambda(285272766, true, new WebViewScreenContent(componentViewState), composerImpl, 54),
                composerImpl, 12585984, 112);
        return Unit.INSTANCE;
    }
}
