package com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

/** An ad placement: its ads as a row of cards. */
@Composable
fun SwiftlyAdPlacement(state: SwiftlyHorizontalListViewState, modifier: Modifier = Modifier) =
    SwiftlyHorizontalList(state, modifier)
