/*
 * Renders the account settings body: an object of the composable function type collects the view
 * model's state flow and passes the latest state to AccountSettingsScreenContent. The extension
 * below turns it into a ColumnScope receiver lambda.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.identity.compose.accountsettings.AccountSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState

/**
 * Holds the same view model that AccountSettingsScreenLambda resolved, so the screen and its body
 * observe one instance.
 */
internal class AccountSettingsScreenContentLambda(
    private val viewModel: AccountSettingsViewModelAndroid,
) : @Composable (ColumnScope, AccountSettingsViewState) -> Unit {
    @Composable
    override fun invoke(
        columnScopeInstance: ColumnScope,
        accountSettingsViewState: AccountSettingsViewState,
    ) {
        // Recomposes on each emission and shows a default AccountSettingsViewState() until the
        // flow delivers its first value.
        val accountSettingsViewState by viewModel.viewStateFlow.collectAsState(AccountSettingsViewState())
        AccountSettingsScreenContent(accountSettingsViewState = accountSettingsViewState)
    }
}

/** This content as a composable lambda, for the Java destination that hands it on as the screen's content. */
internal val AccountSettingsScreenContentLambda.lambda: @Composable ColumnScope.(AccountSettingsViewState) -> Unit
    get() = { this@lambda(this, it) }
