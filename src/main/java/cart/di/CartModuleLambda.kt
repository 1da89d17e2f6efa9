package cart.di

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.ui.geometry.Offset
import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import app.di10.AccountSettingsBlock
import app.di10.SplashCartDialogDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * MAX_DIGITS picks the behaviour. 0 registers the cart view-model factories, 1 maps a query string
 * to a search-bar state, and any other value turns an Offset into an animation vector.
 */
class CartModuleLambda(private val MAX_DIGITS: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val result: Any?

        when (MAX_DIGITS) {
            0 -> {
                val module = o as Module
                // With Kind.Factory, every lookup gets a new view model instance.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.e, AndroidCartViewModel::class, null, SplashCartDialogDefinitions(1), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.e, AndroidCartCheckoutViewModel::class, null, AccountSettingsBlock(1), Kind.Factory, emptyList())))
                result = Unit
            }
            1 -> result = SwiftlySearchBarViewState.fromQuery(o as String)
            else -> {
                val packed = (o as Offset).a
                // Both coordinates hold the NaN bits of an unspecified offset
                if ((packed and 0x7FFF_FFFF_7FFF_FFFFL) != 9205357640488583168L) {
                    // The high 32 bits hold x and the low 32 bits hold y. For example, packed
                    // 0x3F800000_40000000 gives x 1.0 and y 2.0.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())
                    result = AnimationVector2D(x, y)
                } else {
                    // Unspecified offsets map to SelectionMagnifierKt.a instead of a vector with
                    // NaN components.
                    result = SelectionMagnifierKt.a
                }
            }
        }
        return result
    }
}
