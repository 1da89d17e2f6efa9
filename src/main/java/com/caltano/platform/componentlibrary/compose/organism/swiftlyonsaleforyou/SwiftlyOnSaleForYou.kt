package com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

/** The products on sale for the shopper, as a row of cards. */
@Composable
fun SwiftlyOnSaleForYou(state: SwiftlyOnSaleForYouViewState, modifier: Modifier?) =
    SwiftlyHorizontalList(state.list, modifier ?: Modifier)
