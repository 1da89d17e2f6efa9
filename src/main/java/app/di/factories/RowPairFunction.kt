/*
 * Kind 0 reads two required string columns from a cursor row and passes them to a
 * ShoppingListFactory, whose kind 0 builds a ShoppingList. Any other kind passes the data source
 * and an address POST response to toEntity and returns its result.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost200Response

class RowPairFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val factory = target as ShoppingListFactory
            val cursor = p1 as SqlCursor
            factory.invoke(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
            )
        }
        else -> DefaultShopperAddressRemoteDataSource.toEntity(
            target as DefaultShopperAddressRemoteDataSource,
            p1 as ShoppingCartApiV1AddressesPost200Response,
        )
    }
}
