/*
 * State reducer that jumps the age verification carousel to the final entry of the screens list
 * and marks it skipped. All other fields are copied unchanged.
 */
package app.selretra.lambdas

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

class LastCarouselScreenLambda : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        val current = arg as AgeVerificationCarouselModelState
        val screens = AgeVerificationCarouselScreen.screens
        val lastIndex = screens.lastIndex
        return current.copy(
            screen = screens[lastIndex],
            isSkipped = true,
        )
    }
}
