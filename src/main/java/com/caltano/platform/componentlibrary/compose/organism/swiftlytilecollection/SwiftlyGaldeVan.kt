package com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyGaldeVanViewState

/** A collection of category tiles. */
@Composable
fun SwiftlyGaldeVan(state: SwiftlyGaldeVanViewState, modifier: Modifier = Modifier) =
    SwiftlyHorizontalList(state.list, modifier)
