/*
 * Checks that the carousel's next step moves one screen forward and does not go past the last
 * screen.
 */
package app.selretra.lambdas

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen
import org.junit.Assert.assertEquals
import org.junit.Test

class CarouselScreenLambdasTest {
    @Test
    fun nextMovesOneScreenOnAndStaysOnTheLastOne() {
        val first = AgeVerificationCarouselModelState()
        // The default state starts on the first screen, and one step forward lands on Deals.
        val second = NextCarouselScreenLambda(first)(first) as AgeVerificationCarouselModelState
        assertEquals(AgeVerificationCarouselScreen.Deals, second.screen)

        val last = LastCarouselScreenLambda()(first) as AgeVerificationCarouselModelState
        // Stepping forward from the last screen leaves it on Verify.
        assertEquals(AgeVerificationCarouselScreen.Verify, (NextCarouselScreenLambda(last)(last) as AgeVerificationCarouselModelState).screen)
    }
}
