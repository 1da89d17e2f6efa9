/*
 * Immutable state for one store on a map, holding its coordinates, display text, buttons and
 * selection flags, plus callbacks run when the map selects or deselects it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * Data-class equality also compares the two action lambdas, and for separately created lambdas
 * that comparison is usually by reference.
 */
data class SwiftlyStoreMapItemViewState(
    override val id: String,
    val timeInfo: StoreListTimeInfo?,
    val isMyStore: Boolean,
    val isStoreSelected: Boolean,
    val storeIcon: SemanticIcon,
    val title: String,
    val detail: String?,
    val weeklyAdsButton: SwiftlyButtonViewState?,
    val storeButton: SwiftlyButtonViewState,
    val latitude: Double,
    val longitude: Double,
    val mapSelectedAction: () -> Unit,
    val mapUnselectedAction: () -> Unit
) : ViewState
