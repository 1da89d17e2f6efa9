package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.framework.config.serialization.AccountSettingsItemUiStyleSerializer
import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import com.caltano.platform.ui.home.HomePageModelState
import com.caltano.platform.util.slog
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull

/**
 * Arity selects the branch. Each branch casts p1 to its expected type, and a mismatch throws
 * ClassCastException.
 */
class SerializerDescriptorLambda(val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                Unit
            }

            1 -> {
                p1 as ClassSerialDescriptorBuilder
                // Element indices follow call order: key at 0 is required, and every later element
                // is optional. Reordering these calls changes the indices the descriptor reports.
                p1.element(
                    "key",
                    String.serializer().descriptor
                )
                p1.element(
                    "title",
                    String.serializer().descriptor,
                    isOptional = true
                )
                p1.element(
                    "subtitle",
                    String.serializer().descriptor,
                    isOptional = true
                )
                p1.element(
                    "visibility",
                    String.serializer().descriptor,
                    isOptional = true
                )
                p1.element(
                    "externalUrl",
                    ExternalUrlSerializer.descriptor,
                    isOptional = true
                )
                p1.element(
                    "uiStyle",
                    AccountSettingsItemUiStyleSerializer.descriptor,
                    isOptional = true
                )
                Unit
            }

            2 -> {
                p1 as KClass<Any>
                // Uses the class's own serializer when one exists. Interfaces without one fall
                // back to polymorphic serialization, and any other class yields null.
                val serializer = p1.serializerOrNull() ?: if (p1.isInterface()) PolymorphicSerializer(
                    p1
                ) else null
                // Wraps the serializer so it accepts null, and stays null when none was found.
                serializer?.nullable
            }

            3 -> {
                p1 as SearchHistoryModelState
                p1.copy(
                    isLoading = false,
                )
            }

            4 -> {
                p1 as String
                slog.d {
                    "SwiftlyCircularCore 'Minimal Added' Add To List Button Action"
                }
                Unit
            }

            else -> {
                p1 as HomePageModelState
                p1.copy(
                    errorMessage = null,
                )
            }
        }
    }
}
