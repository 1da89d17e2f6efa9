/*
 * Renders the OIDC sign-in UI by collecting the view model's state flow and calling
 * OIDCLoginScreen as an extension on the state's oidcWebView.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.oidclogin.OIDCLoginScreen
import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import androidx.compose.runtime.collectAsState

class OidcLoginContent(
    private val oidcLoginViewModel: AndroidOIDCLoginViewModel
) {

    @Composable
    @Suppress("CUSTOM_COMPOSABLE_SUFFIX")
    operator fun invoke(scope: ColumnScope, state: OIDCLoginViewState) {
        // The web view is only shown once the view state provides one
        oidcLoginViewModel.viewState.collectAsState(
            OIDCLoginViewState(CommonViewState(), CommonScreenViewState(), null)
        ).value.oidcWebView?.OIDCLoginScreen()
    }
}
