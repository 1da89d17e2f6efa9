/*
 * Copies a DealsHomeModelState with showChallengesValroVan taken from the view model's loyalty
 * challenges configuration. The value is read each time the function runs.
 */
package deals.home

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl

class ShowChallengesValroVanFunction(private val viewModel: DefaultDealsHomeViewModel) :
    (DealsHomeModelState) -> DealsHomeModelState {
    override fun invoke(p1DealsHomeModelState: DealsHomeModelState): DealsHomeModelState {
        var dealsHomeModelState2 = p1DealsHomeModelState
        // The cast throws ClassCastException if the configuration's provider is any other
        // AppConfigurationProvider implementation.
        return dealsHomeModelState2.copy(
            showChallengesValroVan = (viewModel.configuration.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.challengesConfiguration.showChallengesValroVan
        )
    }
}
