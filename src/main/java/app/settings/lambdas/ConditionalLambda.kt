/*
 * Kind 0 acts as a predicate and returns a Boolean, true when the builder's section key equals the
 * captured key. Other kinds copy an offers list state, taking showBadge from the captured view
 * model's rebates configuration. That read succeeds only when the view model's provider is an
 * AppConfigurationProviderImpl; otherwise the cast throws.
 */
package app.settings.lambdas

import com.caltano.platform.framework.config.AppConfigurationProviderImpl

/** Kind 0 matches a builder's section key, any other kind refreshes the offers badge flag. */
class ConditionalLambda(val captured: Any, val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> ((arg as com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder).sectionKey  == captured as com.caltano.platform.framework.config.AccountSettingsSectionKey )as Any
            else -> (arg as com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState).copy(showBadge = ((captured as com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel).configuration.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.rebatesConfiguration.showBadge)
        }
    }
}
