/*
 * Three lambdas chosen by caseIndex: case 0 sets the wallet state's showDeliver map to a captured
 * map that may be null, case 1 maps a stores response to stores through the captured store locator
 * source, and any other index maps product entries through the captured products source.
 */
package actions

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.swiftlyservice.stores.model.StoresResponse
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletMapOrStoreListFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val map = captured as Map<String, Boolean>?
            val state = p1 as WalletModelState
            state.copy(showDeliver = map)
        }
        1 -> run {
            val source = captured as DefaultStoreLocatorRemoteDataSource
            DefaultStoreLocatorRemoteDataSource.mapStores(source, p1 as StoresResponse)
        }
        else -> run {
            val source = captured as DefaultProductsRemoteDataSource
            // element type left open; List is covariant, so this fits any List parameter
            DefaultProductsRemoteDataSource.mapProductEntries(source, p1 as List<Nothing>)
        }
    }
}
