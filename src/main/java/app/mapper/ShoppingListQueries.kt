/*
 * Groups one-argument callbacks: id 0 empties the ShoppingList table and notifies its listeners,
 * id 1 turns a shopper response into a GetShopperIdResult, and other ids restore a
 * LinkAnnotation.Url from the two-slot list that FlyersRemoteDataSourceFactory saves.
 */
package app.mapper

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver

import app.di.factories.ShoppingListTableNotifier

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.custom.GetShopperIdResult
import com.caltano.platform.swiftlyservice.consumer.model.ShopperRootValue

// Holds several single-argument function bodies; functionId selects which one runs.
class ShoppingListQueries(val functionId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (functionId) {
            0 -> {
                val db = arg as SwiftlyShoppingListDb
                val shoppingListQueries = db.shoppingListQueries
                shoppingListQueries.driver.execute(562493115, "DELETE FROM ShoppingList", 0)
                shoppingListQueries.notifyQueries(562493115, ShoppingListTableNotifier(0))
                Unit
            }
            1 -> {
                val value = arg as ShopperRootValue
                // Pairs the account id nested under embedded.account.attributes with the shopper's
                // anonymous flag.
                GetShopperIdResult(value.embedded.account.attributes.id, value.shopper.anonymous)
            }
            else -> {
                val list = arg as List<Any?>
                val urlValue = list[0]
                // A null url slot reaches !! and throws NullPointerException.
                val url = (if (urlValue != null) urlValue as String else null)!!
                val stylesValue = list[1]
                // A null or false styles slot yields a Url without styles; any other value goes
                // through TextLinkStylesSaver.restore.
                val styles = if (stylesValue != false && stylesValue != null) {
                    TextLinkStylesSaver.restore(stylesValue) as TextLinkStyles?
                } else {
                    null
                }
                LinkAnnotation.Url(url, styles)
            }
        }
    }
}
