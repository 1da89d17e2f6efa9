/*
 * Copies a DealsHomeModelState so that it records the given age-verification result. The
 * age-verification prompt is shown only when the captured flag is false.
 */
package deals.home

import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState

class AgeVerifiedStateFunction(
    private val result: AgeVerifiedResult,
    private val flag: Boolean
) :
    (DealsHomeModelState) -> DealsHomeModelState {
    override fun invoke(p1DealsHomeModelState: DealsHomeModelState): DealsHomeModelState {
        var dealsHomeModelState: DealsHomeModelState = p1DealsHomeModelState
        return dealsHomeModelState.copy(ageVerifiedResult = result, showAgeVerification = flag.not())
    }
}
