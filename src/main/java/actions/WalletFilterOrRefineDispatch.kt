/*
 * Three lambdas chosen by caseIndex: case 0 moves a filter key out of the wallet filter and into
 * the expanded categories, the reverse of FilterOrActionCleanup case 0; case 1 sends a
 * filter-options intent with false to the captured demo view model; other indexes map a product
 * list through the captured data source.
 */
package actions

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletFilterOrRefineDispatch(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val filter = captured as String
            val state = p1 as WalletModelState
            state.copy(
                filter = state.filter - filter,
                expandedCategories = state.expandedCategories + filter,
            )
        }
        1 -> run {
            val intent = captured as LanraRioDemoViewModelAndroid
            // The argument is cast but not used; a null or non-String value makes the cast throw.
            p1 as String
            intent.onIntent(
                LanraRioDemoIntent.OnFilterOptionsClicked(false),
            )
            Unit
        }
        else -> run {
            val data = captured as DefaultProductsRemoteDataSource
            // element type left open; List is covariant, so this fits any List parameter
            DefaultProductsRemoteDataSource.mapProductList(data, p1 as List<Nothing>)
        }
    }
}
