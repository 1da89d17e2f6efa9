/*
 * Replaces the grid state's primary image URL with the held store's logo URL; a null store detail
 * clears the URL rather than keeping the old one.
 */
package app.brivetec

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState

class StoreDetailsReducer(
    val storeDetail: StoreDetailV2?,
) : Function1<BriveTecPageProductGridModelState, BriveTecPageProductGridModelState> {
    override fun invoke(state: BriveTecPageProductGridModelState): BriveTecPageProductGridModelState =
        state.copy(
            primaryImageUrl = storeDetail?.logoUrl,
        )
}
