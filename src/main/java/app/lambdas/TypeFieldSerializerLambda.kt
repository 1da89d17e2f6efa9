/*
 * Case 0 returns a copy of a CompleteShopperAccountModelState with submit disabled. Any other
 * index adds a single String element named type to a serial descriptor builder and returns Unit.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Function object whose behavior is selected by caseIndex.
class TypeFieldSerializerLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = value as CompleteShopperAccountModelState
                state.copy(isSubmitEnabled = false)

            }
            else -> {
                val receiver = value as ClassSerialDescriptorBuilder
                receiver.element("type", String.serializer().descriptor)
                Unit
            }
        }
    }
}
