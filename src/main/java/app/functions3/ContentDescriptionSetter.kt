/*
 * Holds one captured value and applies the call's argument to it according to variant. Variant 0
 * sets a CropImageButton's content description. Variant 1 copies a coupons state with the captured
 * store id. Any other value runs the argument as a block on a captured context-menu builder scope.
 * If captured or input is not the type that variant expects, the cast throws ClassCastException.
 */
package app.functions3

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState
import com.urbanairship.android.layout.widget.CropImageButton

class ContentDescriptionSetter(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val button = captured as CropImageButton
                val description = input as String
                button.contentDescription = description
                return Unit
            }
            1 -> {
                val storeId = captured as String
                val state = input as CouponsListModelState
                return state.copy(storeId = storeId)
            }
            else -> {
                val scope = captured as TextContextMenuBuilderScope
                @Suppress("UNCHECKED_CAST")
                (input as (TextContextMenuBuilderScope) -> Any?).invoke(scope)
                return Unit
            }
        }
    }
}
