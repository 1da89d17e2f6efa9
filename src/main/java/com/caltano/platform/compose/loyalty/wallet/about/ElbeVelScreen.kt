/*
 * Shows the about-rewards content from ElbeVelViewState. ElbeVelScreen collects the state from the
 * inner model and puts it under BackTopBar. ElbeVelContent draws the state itself, so that content
 * can also be drawn from a state without the model.
 */
package com.caltano.platform.compose.loyalty.wallet.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.compose.loyalty.coupons.BackTopBar
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewState

/** About rewards, as its model shows it, under a top bar with back. */
@Composable
fun ElbeVelScreen(viewModel: AndroidElbeVelViewModel) {
    // Recomposes on each state the inner model emits.
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        // The top bar sits outside the scrolling column, so it stays in place while the content
        // scrolls.
        BackTopBar(viewState.title, viewModel.viewModel)
        ElbeVelContent(viewState)
    }
}

/** The explainer banner and each step of how rewards work. */
@Composable
fun ElbeVelContent(viewState: ElbeVelViewState) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The banner and step images span the width and scale to it, with no content description.
        Image(painter(viewState.banner), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        // Steps draw in list order, each as image, then title, then text; an empty list leaves
        // only the banner.
        viewState.steps.forEach { step ->
            Image(painter(step.image), null, Modifier.fillMaxWidth().padding(SwiftlySpacing.medium), contentScale = ContentScale.FillWidth)
            SwiftlyText(step.title, Modifier.padding(horizontal = SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold))
            SwiftlyText(step.text, Modifier.padding(horizontal = SwiftlySpacing.medium))
        }
    }
}
