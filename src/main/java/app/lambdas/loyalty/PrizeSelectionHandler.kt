/*
 * Forwards a prize choice to the callback, passing the shared id and the captured prize's type.
 */
package app.lambdas.loyalty

import kotlin.jvm.internal.Ref

internal class PrizeSelectionHandler(
    private val callback: kotlin.jvm.functions.Function2<kotlin.String, com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType, kotlin.Unit>,
    private val id: Ref.ObjectRef<*>,
    private val prize: com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize,
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    /**
     * The String argument is ignored. The id is read from the shared ref on each call, so an
     * assignment made after this handler was built is still seen.
     */
    override fun invoke(it: String) {
        // The captured id is a lateinit local; reading it before assignment fails
        val value = id.element
            ?: throw UninitializedPropertyAccessException("lateinit property id has not been initialized")
        // A ClassCastException follows if the ref holds a non-String value.
        callback(value as String, prize.type)
    }
}
