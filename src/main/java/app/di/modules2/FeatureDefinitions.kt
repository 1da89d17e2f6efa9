/*
 * Supplies Koin definition functions as named objects, plus a composable that shows a list. The
 * two objects implement Function2 of Scope and ParametersHolder, so a module can register them
 * directly, as ForceUpdateModule does with the first. Each resolves its constructor arguments from
 * the scope and ignores the parameters. The composable keeps one content object across
 * recompositions and hands it to a full-size LazyColumn.
 */
package app.di.modules2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.presentation.lambdas.CartDeleteAccountLoadingLambda
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.details.DefaultRewardDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureDefinitions : Function2<Scope, ParametersHolder, DefaultForceUpdateInteractor> {
    /**
     * The repository and the configuration provider are resolved by type, and a new interactor is
     * built each time this is invoked.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultForceUpdateInteractor = DefaultForceUpdateInteractor(scope.get<DefaultForceUpdateRepository>(), scope.get<AppConfigurationProvider>())
}

object FeatureDefinitions2 : Function2<Scope, ParametersHolder, DefaultRewardDetailsViewModel> {
    /**
     * The dispatcher comes from the dispatcherQualifier binding; the four other arguments are
     * resolved by type.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultRewardDetailsViewModel =
        DefaultRewardDetailsViewModel(rewardsInteractor = scope.get<DefaultRewardsInteractor>(), appRatingInteractor = scope.get<DefaultAppRatingInteractor>(), ioDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier), viewModelDependencies = scope.get<ViewModelDependencies>(), shopperAccountInteractor = scope.get<ShopperAccountInteractor>())
}

/**
 * The suppression covers the cast below, which presents the remembered object as the LazyListScope
 * receiver content that LazyColumn takes.
 */
@Suppress("UNCHECKED_CAST")
val FeatureDefinitions3: @Composable () -> Unit = {
    val content = remember { CartDeleteAccountLoadingLambda(2) }
    LazyColumn(modifier = Modifier.fillMaxSize(), content = content as Function1<LazyListScope, Unit>)
}
