/*
 * Model-side state for the screen: the shared common state and child view state plus the
 * category's identity, preview size and a store id that may be absent.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class MerchandisedCategoryScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val categoryId: String,
    val categoryName: String,
    val categoryPreviewSize: Int,
    val storeId: String?
): CompositeStateCommon<MerchandisedCategoryScreenModelState> {

    /**
     * Lets shared code swap only the two common parts; copy carries categoryId, categoryName,
     * categoryPreviewSize and storeId over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): MerchandisedCategoryScreenModelState = copy(
        commonState = common,
        childrenViewState = childrenViewState
    )
}
