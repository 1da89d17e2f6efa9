/*
 * Builds the Amplitude telemetry logger as a Koin definition. When invoked with a Scope and a
 * ParametersHolder, tag 0 resolves a CoroutineDispatcher under dispatcherQualifier and the
 * AmplitudeNativeSdk from that scope. Any other tag throws IllegalStateException.
 */
package app.di.modules4

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.logger.AmplitudeTelemetryLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AmplitudeOpenIdDefinitionLambda(val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If Koin passes anything other than a Scope and a ParametersHolder, these casts throw
        // ClassCastException.
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        return when (tag) {
            0 -> {
                AmplitudeTelemetryLogger(scope.get<CoroutineDispatcher>(dispatcherQualifier), scope.get<AmplitudeNativeSdk>())
            }
            // Other tags built the OpenID config repository, which is not in the build.
            else -> error("tag $tag: the OpenID config repository is not in the build")
        }}
}
