/*
 * Chooses one of three actions by caseIndex. Case 0 returns a copy of a
 * CompleteShopperAccountModelState with submit disabled. Case 1 adds six named elements to a
 * serial descriptor builder. Any other index casts its argument to String and logs a fixed debug
 * message. Each branch casts the untyped argument first, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.util.slogLogger
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Function object whose behavior is selected by caseIndex.
class AppInfoLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = value as CompleteShopperAccountModelState
                state.copy(isSubmitEnabled = false)

            }
            1 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Elements get indices in the order they are added: appName is 0, versionCode is 3
                // and appStoreId is 5.
                builder.element("appName", String.serializer().descriptor)
                builder.element("appId", String.serializer().descriptor)
                builder.element("versionString", String.serializer().descriptor)
                builder.element("versionCode", Int.serializer().descriptor)
                builder.element("isInternalBuild", Boolean.serializer().descriptor)
                builder.element("appStoreId", String.serializer().descriptor)
                Unit
            }
            else -> {
                // This cast only checks the argument's type, because the logged message does not
                // use the string.
                value as String
                slogLogger.d { "SwiftlyCircularCore 'Truncated Added' View All Button Action" }
                Unit
            }
        }
    }
}
