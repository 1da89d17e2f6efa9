/*
 * Body of the navigation destination for reward points history details. It reads a transaction id
 * from the back-stack entry's arguments. Only when that id is present does it get the details view
 * model from the current Koin scope and render the shared screen with the id, the router and a
 * remembered content lambda. When the id is missing it emits an empty group and draws nothing.
 * Navigation calls it with the animated scope, the back-stack entry, the composer and the changed
 * flags, in that order.
 */
package app.composables.rewards;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments;

import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class RewardPointsHistoryDetailsRoute implements Function4 {
    /**
     * The router is handed unchanged to the screen composable.
     */
    public final BaseNavigationRouter router;

    public RewardPointsHistoryDetailsRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The helper receives the changed flags and both receivers along with their parameter
        // names. Its result may be null, and the next line turns that into a null id.
        BaseBundle bundle = NavArgsHelper.getArgs((Integer) obj4, composable, "$this$composable", it, "backStackEntry");
        String transactionId = bundle != null ? bundle.getString("ARG_TRANSACTION_ID") : null;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each branch opens and closes a replace group with its own key, so Compose keeps the
        // empty and the filled layouts apart when the id appears or disappears.
        if (transactionId == null) {
            composerImpl.startReplaceGroup(-1532486160);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1532486159);
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // Without an owner there is nowhere to store the view model, so composition stops here
            // instead of building one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Resolve the view model from the current Koin scope
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidRewardPointsHistoryDetailsViewModel viewModel = (AndroidRewardPointsHistoryDetailsViewModel) KoinViewModelProvider.createViewModel(owner,
                    Reflection.getOrCreateKotlinClass(AndroidRewardPointsHistoryDetailsViewModel.class), extras, currentKoinScope,
                    composerImpl);
            RewardPointsHistoryDetailsArguments arguments = new RewardPointsHistoryDetailsArguments(transactionId);
            // The content lambda is remembered so the same instance survives recompositions; true
            // marks it as tracked.
            Function4 content = (Function4) ComposableLambdaKt.rememberComposableLambda(338363819, true, new RewardPointsHistoryDetailsContent(viewModel), composerImpl, 0);
            // The arguments follow the field order of SwiftlyScreenComposable: true shows the top
            // bar, 0L is the background color, and the two nulls are the top and bottom bars.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, arguments, router, true, 0L, null, null, content, composerImpl, 12585984, 112);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
