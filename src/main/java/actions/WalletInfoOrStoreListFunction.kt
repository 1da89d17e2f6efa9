/*
 * Three lambdas chosen by caseIndex: case 0 sets the captured loyalty wallet info on the wallet
 * state, case 1 maps a stores response to store locations through the captured store locator
 * source, and any other index maps a product list to results through the captured products source.
 */
package actions

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.rewards.LoyaltyWalletInfo
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.swiftlyservice.stores.model.StoresResponse
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletInfoOrStoreListFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val info = captured as LoyaltyWalletInfo
            val state = p1 as WalletModelState
            state.copy(loyaltyWalletInfo = info)
        }
        1 -> run {
            val source = captured as DefaultStoreLocatorRemoteDataSource
            DefaultStoreLocatorRemoteDataSource.mapStoreLocations(source, p1 as StoresResponse)
        }
        else -> run {
            val source = captured as DefaultProductsRemoteDataSource
            // element type left open; List is covariant, so this fits any List parameter
            DefaultProductsRemoteDataSource.mapProductResults(source, p1 as List<Nothing>)
        }
    }
}
