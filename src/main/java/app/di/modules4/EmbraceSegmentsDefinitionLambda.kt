/*
 * Builds the Embrace telemetry logger as a Koin definition. For tag 0 it resolves only
 * EmbraceNativeSdk from the given Scope. Any other tag throws IllegalStateException.
 */
package app.di.modules4

import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.logger.EmbraceTelemetryLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmbraceSegmentsDefinitionLambda(val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If the arguments are not a Scope and a ParametersHolder, these casts throw
        // ClassCastException.
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        return when (tag) {
            0 -> {
                EmbraceTelemetryLogger(scope.get<EmbraceNativeSdk>())
            }
            // Other tags built the shopper segments repository, which is not in the build.
            else -> error("tag $tag: the shopper segments repository is not in the build")
        }}
}
