/*
 * State reducer that puts the age verification carousel on the Deals screen. It clears the skipped
 * flag and shows the back control, copying every other field unchanged.
 */
package app.selretra.lambdas

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

class DealsCarouselLambda : (Any) -> Any {
    override fun invoke(arg: Any): Any = (arg as AgeVerificationCarouselModelState)
        .copy(screen = AgeVerificationCarouselScreen.Deals, isSkipped = false, showBack = true)
}
