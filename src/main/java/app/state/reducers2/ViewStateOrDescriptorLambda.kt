/*
 * Branch 0 marks a code-verification state verified and clears its code and validation error; any
 * other selector adds a String element named type to a serial class descriptor.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ViewStateOrDescriptorLambda(val i: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (i) {
            0 -> {
                val state = p1 as CodeVerificationModelState
                return state.copy(isVerified = true, code = "", validateError = null)
            }
            else -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                return Unit
            }
        }
    }
}
