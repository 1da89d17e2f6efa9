/*
 * Chooses a conversion by kind. Kind 0 hands four fixed names to a callback, kind 1 maps a store
 * information response into a StoreDetailV2 domain model, kind 2 tests a notification setting's
 * key, and kind 3 reads a shopper's bags. Any other kind only type-checks a String and returns
 * Unit.
 */
package app.di.factories

import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.data.store.detail.toDepartmentHoursDomain
import com.caltano.platform.data.store.detail.toDomain
import com.caltano.platform.data.store.detail.toStoreHoursDomain
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StorePhoneNumber
import com.caltano.platform.domain.store.model.StoreWebLink
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.toLocalDate
import java.util.UUID

class EntityMapper(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Ignores the data source argument and fixes the store-detail mapping, kind 1.
     */
    constructor(src: DefaultStoreDetailRemoteDataSource) : this(1)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val emit = p1 as Function1<Any?, Any?>
            // Calls the callback once per name, in this order.
            emit("Offer")
            emit("Product")
            emit("ShoppingList")
            emit("WriteIn")
            Unit
        }
        1 -> {
            val src = p1 as StoreInformation
            // Ways-to-shop values that fromValue does not recognise (returning null) are dropped,
            // and a null darkStore becomes false.
            StoreDetailV2(
                src.storeId,
                src.displayName,
                src.location.toDomain(),
                src.phoneNumbers.map {
                    // Each phone number gets a fresh random UUID as its id, so mapping the same
                    // store twice yields different ids.
                    StorePhoneNumber(
                        UUID.randomUUID().toString(),
                        it.value,
                        it.description,
                    )
                },
                src.hours.toStoreHoursDomain(SystemTimeProvider.now(true).toLocalDate()),
                src.amenities,
                src.payments,
                src.waysToShop.mapNotNull { WaysToShop.fromValue(it) },
                src.departments.map {
                    StoreDepartment(
                        it.displayName,
                        it.hours.toDepartmentHoursDomain(),
                        it.description,
                    )
                },
                src.webLinks.map { StoreWebLink(it.name, it.url) },
                src.languages,
                src.darkStore ?: false,
            )
        }
        // True only for this exact key; any other setting gives false.
        2 -> (p1 as NotificationSetting).key == "enable-push-notification"
        3 -> (p1 as ShopperAccount).person.bags
        else -> {
            p1 as String
            Unit
        }
    }
}
