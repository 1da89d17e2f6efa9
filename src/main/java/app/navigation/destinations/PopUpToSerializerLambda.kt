package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.caltano.platform.util.slog
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Arity picks the branch. Any value above 2 only logs.
 */
class PopUpToSerializerLambda(val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                Unit
            }

            1 -> {
                p1 as PopUpToBuilder
                // An inclusive pop also removes the target destination itself, not just the
                // entries above it.
                p1.inclusive = true
                Unit
            }

            2 -> {
                p1 as ClassSerialDescriptorBuilder
                // Indices follow call order: type at 0 is required, and showDivider and hasRowIcon
                // at 1 and 2 are optional.
                p1.element(
                    "type",
                    String.serializer().descriptor
                )
                p1.element(
                    "showDivider",
                    Boolean.serializer().descriptor,
                    isOptional = true
                )
                p1.element(
                    "hasRowIcon",
                    Boolean.serializer().descriptor,
                    isOptional = true
                )
                Unit
            }

            else -> {
                p1 as String
                slog.d {
                    "SwiftlyCircularCore 'Minimal Added' View All Button Action"
                }
                Unit
            }
        }
    }
}
