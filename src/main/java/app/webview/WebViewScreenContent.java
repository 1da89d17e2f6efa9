/*
 * Renders the web view destination of a navigation graph as a four-argument composable lambda. It
 * reads the url, title, header, token-refresh and telemetry arguments from the back stack entry.
 * It then obtains an AndroidWebViewViewModel through Koin for the current ViewModelStoreOwner and
 * collects the model's view state. Finally it hands the view model, a WebViewArguments built from
 * those arguments, and the captured router to SwiftlyScreen.
 */
package app.webview;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WebViewScreenContent implements Function4 {
    /**
     * Passed unchanged to SwiftlyScreen on each invocation.
     */
    public final BaseNavigationRouter router;

    public WebViewScreenContent(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
        NavBackStackEntry backstackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        // Only the url is read from this bundle; the other arguments come directly from
        // backstackEntry.getArguments().
        BaseBundle bundle = NavArgsHelper.getArgs((Integer) p4, $this$composable, "$this$composable", backstackEntry, "backstackEntry");
        WebViewHeaderType fromHeader = null;
        String decodedUrl = NavigationUtilsKt.decode(bundle != null ? bundle.getString("url") : null);
        BaseBundle arguments = backstackEntry.getArguments();
        String decodedTitle = NavigationUtilsKt.decode(arguments != null ? arguments.getString("title") : null);
        BaseBundle arguments2 = backstackEntry.getArguments();
        String webViewHeader = arguments2 != null ? arguments2.getString("web_view_header") : null;
        BaseBundle arguments3 = backstackEntry.getArguments();
        // Bundle.getBoolean returns false for a missing key, so this is null only when the entry
        // has no arguments. Both cases end as false below.
        Boolean refreshToken = arguments3 != null ? arguments3.getBoolean("refresh_authentication_token") : null;
        BaseBundle arguments4 = backstackEntry.getArguments();
        String telemetryActionAttempt;
        String decodedTelemetry;
        // Telemetry is decoded only when present, whereas url and title are passed to decode even
        // when null.
        if (arguments4 != null && (telemetryActionAttempt = arguments4.getString("telemetryActionAttempt")) != null) {
            decodedTelemetry = NavigationUtilsKt.decode(telemetryActionAttempt);
        } else {
            decodedTelemetry = null;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // The view model is created for this owner, so composing without one fails immediately.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidWebViewViewModel viewModel = (AndroidWebViewViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        // A missing web_view_header leaves fromHeader null, so listOf below yields a one-element
        // list holding null rather than an empty list.
        if (webViewHeader != null) {
            fromHeader = WebViewHeaderType.Companion.fromHeader(webViewHeader);
        }
        // Uses the view state's current value as the initial value, so the first composition shows
        // it before any new emission.
        State viewState = SnapshotStateKt.collectAsState(((BaseSwiftlyMviModel) viewModel.mviModel).getViewState(), ((BaseSwiftlyMviModel) viewModel.mviModel).getViewState().getValue(), null, composerImpl, 0, 2);
        // A null decoded title or url becomes an empty string.
        String title = decodedTitle == null ? "" : decodedTitle;
        WebViewSource.Url source = new WebViewSource.Url(decodedUrl == null ? "" : decodedUrl);
        List headerTypes = CollectionsKt.listOf(fromHeader);
        boolean refresh = refreshToken != null ? refreshToken.booleanValue() : false;
        WebViewArguments webViewArguments = new WebViewArguments(source, headerTypes, title, refresh, decodedTelemetry);
        // The screen content is derived from the collected State object rather than from a
        // snapshot value.
        Function4 content = WebViewComponentContentKt.webViewScreenContent(viewState);
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, webViewArguments, this.router, false, 0L, null, null, content, composerImpl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
