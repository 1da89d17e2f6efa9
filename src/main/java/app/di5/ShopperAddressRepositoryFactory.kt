/*
 * Runs one of two branches, fixed by case when the object is built, and casts the untyped
 * arguments to what that branch needs, so arguments of other types fail with a ClassCastException.
 */
package app.di5

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.save
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import org.koin.core.scope.Scope

// Case 0 builds the shopper address repository; any other case saves link styles.
class ShopperAddressRepositoryFactory(
    val case: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, argument: Any?): Any? = when (case) {
        0 -> {
            DefaultShopperAddressRepository(
                (scope as Scope).get<DefaultShopperAddressRemoteDataSource>()
            )
        }
        else -> {
            val saverScope = scope as SaverScope
            val styles = argument as TextLinkStyles
            // The four styles are saved in the order style, focused, hovered, pressed, so
            // restoring code must read positions 0 to 3 in that order.
            arrayListOf(
                save(styles.style, SpanStyleSaver, saverScope),
                save(styles.focusedStyle, SpanStyleSaver, saverScope),
                save(styles.hoveredStyle, SpanStyleSaver, saverScope),
                save(styles.pressedStyle, SpanStyleSaver, saverScope)
            )
        }
    }
}
