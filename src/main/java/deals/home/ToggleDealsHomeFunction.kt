/*
 * Copies a DealsHomeModelState with the age-verification result cleared. The prompt is shown only
 * when the captured flag is false.
 */
package deals.home

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState

class ToggleDealsHomeFunction(private val flag: Boolean) :
    (DealsHomeModelState) -> DealsHomeModelState {
    override fun invoke(p1DealsHomeModelState: DealsHomeModelState): DealsHomeModelState {
        return p1DealsHomeModelState.copy(ageVerifiedResult = null, showAgeVerification = flag.not())
    }
}
