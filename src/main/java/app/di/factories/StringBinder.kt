/*
 * Kind 0 binds the captured string, which may be null, to parameter index 0 of an Android SQL
 * statement. Any other kind passes the captured data source and an address POST response to lineOf
 * and returns its result.
 */
package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost200Response

class StringBinder(val arg: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as AndroidStatement).bindString(0, arg as String?)
            Unit
        }
        else -> DefaultShopperAddressRemoteDataSource.lineOf(
                arg as DefaultShopperAddressRemoteDataSource,
                p1 as ShoppingCartApiV1AddressesPost200Response,
            )
    }
}
