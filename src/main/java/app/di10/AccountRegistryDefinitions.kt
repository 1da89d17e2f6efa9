/*
 * Holds two Koin definition lambdas. The first builds an AccountItemRegistry with no dependencies.
 * The second resolves RewardListCompositeViewModel from the calling scope and passes it to the
 * constructor of its Android wrapper.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import org.koin.core.definition.Definition

public object AccountRegistryDefinitions {
    // Koin factory definition
    public val accountItemRegistry: Definition<AccountItemRegistry> = {
        AccountItemRegistry()
    }

    // Koin viewModel definition
    public val rewardListCompositeViewModel: Definition<AndroidRewardListCompositeViewModel> = {
        AndroidRewardListCompositeViewModel(get<RewardListCompositeViewModel>())
    }
}
