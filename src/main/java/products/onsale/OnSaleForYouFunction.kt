/*
 * Picks one of four jobs by case index. It can clear the products of an OnSaleForYouModelState,
 * delete every row of the richpush table over a SQLiteConnection, return a String unchanged, or
 * parse a String into clipping coupon card content.
 */
package products.onsale

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class OnSaleForYouFunction(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1Any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var onSaleForYouModelState: OnSaleForYouModelState =
                    p1Any as OnSaleForYouModelState
                return onSaleForYouModelState.copy(products = emptyList())
            }
			1 -> {
				var sQLiteConnection: SQLiteConnection = p1Any as SQLiteConnection
				val stmt: SQLiteStatement = sQLiteConnection.prepare("DELETE FROM richpush")
				try {
					stmt.step()
				} finally {
					stmt.close()
				}
				return Unit
			}
            2 -> {
                var str: String = p1Any as String
                return str
            }

            else -> {
                return SwiftlyHCouponCardViewState.Content.Clipping.fromString(p1Any as String)
            }
        }
    }
}
