/*
 * Configures Ktor content negotiation for case 0 by registering a JSON converter; any other case
 * index only casts its argument to String, so a non-string fails with ClassCastException.
 */
package app.http

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

internal class ContentNegotiationLambda(private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                (p1 as ContentNegotiation.Config).apply {
                    // The JSON settings come from JsonConfigLambda(0).
                    json(
                        json = Json(
                            builderAction = JsonConfigLambda(0),
                        ),
                    )
                }
            }
            1 -> p1 as String
            else -> p1 as String
        }
        return Unit
    }
}
