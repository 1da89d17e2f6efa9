/*
 * Shows the brand logo centered on screen, with a spinner under it while the splash view model
 * reports loading. It reads the view state through collectAsState, so the screen recomposes
 * whenever that state changes.
 */
package com.caltano.platform.feature.identity.compose.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.value
import com.mercatustechnologies.foodmaxx.R

/** The brand's logo while the session is checked. */
@Composable
fun SplashScreen(viewModel: AndroidSplashViewModel) {
    val viewState by viewModel.model.viewState.collectAsState()
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        // The app's name serves as the logo's content description.
        Image(painterResource(SemanticImage.BrandLogoLight.value.resId), stringResource(R.string.app_name))
        // The spinner appears only while isLoading is true.
        if (viewState.isLoading) CircularProgressIndicator()
    }
}
