/*
 * Shows the welcome images in a horizontal pager that fills the space above a fixed row of
 * buttons. The images and the buttons are driven by the same WelcomeViewState.
 */
package com.caltano.platform.feature.identity.compose.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.identity.welcome.WelcomeButtonRow
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState
import com.caltano.platform.resources.images.value

/** The welcome pages, one at a time, above the sign-up and sign-in buttons. */
@Composable
fun WelcomeScreen(viewState: WelcomeViewState) {
    Column(Modifier.fillMaxSize()) {
        // The page count is given as a lambda, so it follows viewState.pages. Each page index is
        // used directly as an index into that list.
        val pagerState = rememberPagerState { viewState.pages.size }
        // weight(1f) lets the pager take all the height that the button column leaves.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            Image(
                painterResource(viewState.pages[page].value.resId),
                contentDescription = viewState.pages[page].name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Column(Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.contentSpacing)) {
            WelcomeButtonRow(viewState)
        }
    }
}
