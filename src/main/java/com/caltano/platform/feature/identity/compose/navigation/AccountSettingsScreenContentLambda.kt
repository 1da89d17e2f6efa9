package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.identity.compose.accountsettings.AccountSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState
import kotlin.jvm.functions.Function4

/**
 * Content slot for the account settings screen. It renders from the view model's own state flow
 * and ignores the state passed in.
 */
internal class AccountSettingsScreenContentLambda(
    private val viewModel: AccountSettingsViewModelAndroid,
) : Function4<ColumnScope, AccountSettingsViewState, Composer, Int, Unit> {
    override fun invoke(
        columnScopeInstance: ColumnScope,
        accountSettingsViewState: AccountSettingsViewState,
        composer: Composer,
        int: Int,
    ) {
        // Shadows the parameter of the same name. Until the flow emits, a default
        // AccountSettingsViewState is shown.
        val accountSettingsViewState by viewModel.viewStateFlow.collectAsState(AccountSettingsViewState())
        AccountSettingsScreenContent(accountSettingsViewState = accountSettingsViewState)
    }
}
