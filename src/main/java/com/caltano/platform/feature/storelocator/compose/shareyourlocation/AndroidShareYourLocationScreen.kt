package com.caltano.platform.feature.storelocator.compose.shareyourlocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationViewModel
import com.caltano.platform.permissions.BindToActivity
import dev.icerock.moko.permissions.PermissionsController
import org.koin.compose.koinInject

@Composable
public fun AndroidShareYourLocationScreen(
    viewModel: ShareYourLocationViewModel,
    permissionsController: PermissionsController = koinInject(),
) {
    // A state flow holds the current state, so the first frame shows real content before the flow
    // emits again.
    val viewState = viewModel.viewState.collectAsState()
    // The view model asks for the location through the app's permissions controller, which asks
    // the system through the activity this screen is shown in.
    BindToActivity(permissionsController)
    ShareYourLocationScreen(
        viewState = viewState.value,
        onEnableLocationClick = { viewModel.onEnableLocationClick() },
        onNotNowClick = { viewModel.onNotNowClick() },
    )
}
