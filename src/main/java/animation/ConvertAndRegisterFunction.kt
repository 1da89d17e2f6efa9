/*
 * Dispatches on the constructor's mode to one of several conversions: it packs a Rect's edges into
 * an AnimationVector4D, reports a list's size, or registers an SDK definition in a Koin module.
 * The other modes only check the argument's type and return Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.privivan.di.PrivivanSdkResolver
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ConvertAndRegisterFunction(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            3 -> {
                val module = p1 as Module
                // Registers DefaultAndroidPrivivanSdk as a single shared definition in the given Koin
                // module.
                @Suppress("UNCHECKED_CAST")
                module.single<DefaultAndroidPrivivanSdk>(definition = PrivivanSdkResolver() as Definition<DefaultAndroidPrivivanSdk>)
                Unit
            }

            2 -> {
                val list = p1 as List<*>
                list.size
            }

            1 -> {
                val scope = p1 as PlacementScope
                Unit
            }

            0 -> {
                val v = p1 as Rect
                // Components go in the order left, top, right, bottom; for example Rect(0, 10,
                // 100, 50) becomes v1=0, v2=10, v3=100, v4=50, which RectFromVector4DFunction mode
                // 0 turns back into the same Rect.
                AnimationVector4D(v.left, v.top, v.right, v.bottom)
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
