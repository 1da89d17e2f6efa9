/*
 * Sets the Ktor logging plugin's level and logger, wrapping the given ShopperAccountLogLambda in
 * the platform client's logger type.
 */
package app.http

import app.lambdas.ShopperAccountLogLambda
import com.caltano.platform.net.client.`KtorHttpClient$client$1$2$1`
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

internal class LoggingConfigLambda(
    private val level: LogLevel,
    private val logger: ShopperAccountLogLambda,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as Logging.Config).apply {
            // The this@ qualifier is needed because Logging.Config has its own level and logger,
            // and the bare names would assign those to themselves.
            level = this@LoggingConfigLambda.level
            logger = `KtorHttpClient$client$1$2$1`(this@LoggingConfigLambda.logger)
        }
        return Unit
    }
}
