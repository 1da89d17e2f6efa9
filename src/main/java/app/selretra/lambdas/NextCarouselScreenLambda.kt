package app.selretra.lambdas

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

/** Moves the carousel to the screen after the one in the captured state. */
class NextCarouselScreenLambda(val state: AgeVerificationCarouselModelState) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        val current = arg as AgeVerificationCarouselModelState
        val screens = AgeVerificationCarouselScreen.screens
        // The index comes from the captured state rather than arg and assumes screens is in
        // ordinal order. The last screen stays the last.
        val nextIndex = (state.screen.ordinal + 1).coerceAtMost(screens.lastIndex)
        return current.copy(screen = screens[nextIndex])
    }
}
