/*
 * Copies an OnSaleForYouModelState with its products replaced by the products list of the captured
 * ProductComponentViewState. All other fields of the state are kept.
 */
package products.onsale

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState

class OnSaleForYouCouponFunction(private val viewState: ProductComponentViewState) :
    (OnSaleForYouModelState) -> OnSaleForYouModelState {
    override fun invoke(p1OnSaleForYouModelState: OnSaleForYouModelState): OnSaleForYouModelState {
        var onSaleForYouModelState2 = p1OnSaleForYouModelState
        return onSaleForYouModelState2.copy(products = viewState.products)
    }
}
