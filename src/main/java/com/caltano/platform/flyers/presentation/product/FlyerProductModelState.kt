/*
 * Immutable model state that pairs the framework's common state and children view state with model
 * fields. The model fields are the store and flyer ids, page number, UPC list, nullable product,
 * flyer type and card view state, plus two boolean flags. As a CompositeStateCommon, it lets
 * callers swap only the framework part through copyCommon.
 */
package com.caltano.platform.flyers.presentation.product

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal data class FlyerProductModelState(

    // region Framework fields

    override val commonState: CommonState,

    override val childrenViewState: CommonViewState,

    // endregion

    // region Model fields

    val storeId: String,

    val flyerId: String,

    val pageNumber: Int,

    val upcs: List<String>,

    val product: Product?,

    val flyerType: String?,

    val showViewAllButton: Boolean,

    val productNotFound: Boolean,

    val productViewState: SwiftlyHProductCardViewState?,

    // endregion
) : CompositeStateCommon<FlyerProductModelState> {
    /**
     * Built on the data-class copy, so each model field carries over unchanged and only the two
     * framework fields are replaced.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): FlyerProductModelState =
        this.copy(commonState = common, childrenViewState = childrenViewState)
}
