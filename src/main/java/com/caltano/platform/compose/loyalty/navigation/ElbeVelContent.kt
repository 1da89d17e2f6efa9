package com.caltano.platform.compose.loyalty.navigation

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.wallet.about.ElbeVelScreen
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel

/** The about-rewards route's content: the screen of its model. */
@Composable
internal fun ElbeVelContent(viewModel: AndroidElbeVelViewModel) = ElbeVelScreen(viewModel)
