/*
 * Immutable view state for the screen, pairing the shared common and screen-level view state with
 * the category preview size taken over for display.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class MerchandisedCategoryScreenViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val categoryPreviewSize: Int
) : ScreenViewState<MerchandisedCategoryScreenViewState>
