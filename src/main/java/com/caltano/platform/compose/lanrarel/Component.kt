/*
 * Lists the components that the component library can show, each with a display title and its own
 * composable sample screen. Each constant overrides the abstract SampleScreen by delegating to one
 * sample screen function. The constant's name, not its title, becomes the sample route segment,
 * and the navigation graph turns that segment back into a constant with valueOf. Renaming a
 * constant therefore changes its route, while changing a title only changes what is shown.
 */
package com.caltano.platform.compose.lanrarel

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlyAlertSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyBottomSheetSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyChallengeCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCountBadgeSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDirectionsButtonSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyEditableListSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFeaturedCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFittedImageSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyHeadlineSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLocationRowSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMelroZoSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMemberCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPageIndicatorSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPribeRenSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyProp65SampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyRowSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlySelectionSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyStepperSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyStoreHoursSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextInputSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTileSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyToggleSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTotalActionSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyVCouponCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyVisibilityTrackerSampleScreen

/** The design system's components that the component library shows, each with its sample screen. */
enum class Component(val title: String) {
    /**
     * For example, this constant's route is "lanrarel/sample/SwiftlyAlert" and its header reads
     * "Alert". Its screen shows nine toast fixtures, then sixteen in-content ones.
     */
    SwiftlyAlert("Alert") {
        @Composable
        override fun SampleScreen() = SwiftlyAlertSampleScreen()
    },
    /**
     * Its screen opens a modal sheet from a single button.
     */
    SwiftlyBottomSheet("Bottom sheet") {
        @Composable
        override fun SampleScreen() = SwiftlyBottomSheetSampleScreen()
    },
    /**
     * Its screen stacks eight challenge card fixtures, each under its id.
     */
    SwiftlyChallengeCard("Challenge card") {
        @Composable
        override fun SampleScreen() = SwiftlyChallengeCardSampleScreen()
    },
    /**
     * Its screen shows two badges in a lazy column.
     */
    SwiftlyCountBadge("Count badge") {
        @Composable
        override fun SampleScreen() = SwiftlyCountBadgeSampleScreen()
    },
    /**
     * Its screen shows six fixtures, each under its short name.
     */
    SwiftlyDirectionsButton("Directions button") {
        @Composable
        override fun SampleScreen() = SwiftlyDirectionsButtonSampleScreen()
    },
    SwiftlyEditableList("Editable list") {
        @Composable
        override fun SampleScreen() = SwiftlyEditableListSampleScreen()
    },
    /**
     * Its screen fills a lazy column from FeaturedCardListLambda.
     */
    SwiftlyFeaturedCard("Featured card") {
        @Composable
        override fun SampleScreen() = SwiftlyFeaturedCardSampleScreen()
    },
    /**
     * Its screen shows four fixtures, each under its short name.
     */
    SwiftlyFittedImage("Fitted image") {
        @Composable
        override fun SampleScreen() = SwiftlyFittedImageSampleScreen()
    },
    /**
     * Its screen shows twenty headline fixtures, each under its id.
     */
    SwiftlyHeadline("Headline") {
        @Composable
        override fun SampleScreen() = SwiftlyHeadlineSampleScreen()
    },
    /**
     * Its screen shows four rows and, unlike most of these screens, does not scroll.
     */
    SwiftlyLocationRow("Location row") {
        @Composable
        override fun SampleScreen() = SwiftlyLocationRowSampleScreen()
    },
    /**
     * The title here does not echo the constant's name; the route still uses SwiftlyMelroZo.
     */
    SwiftlyMelroZo("Member sheet") {
        @Composable
        override fun SampleScreen() = SwiftlyMelroZoSampleScreen()
    },
    /**
     * Its screen shows five fixtures, each under its short name.
     */
    SwiftlyMemberCard("Member card") {
        @Composable
        override fun SampleScreen() = SwiftlyMemberCardSampleScreen()
    },
    SwiftlyPageIndicator("Page indicator") {
        @Composable
        override fun SampleScreen() = SwiftlyPageIndicatorSampleScreen()
    },
    /**
     * As with SwiftlyMelroZo, the route uses the constant's name and the list uses the title.
     */
    SwiftlyPribeRen("Product card") {
        @Composable
        override fun SampleScreen() = SwiftlyPribeRenSampleScreen()
    },
    SwiftlyProp65("Prop 65 warning") {
        @Composable
        override fun SampleScreen() = SwiftlyProp65SampleScreen()
    },
    SwiftlyRow("Row") {
        @Composable
        override fun SampleScreen() = SwiftlyRowSampleScreen()
    },
    SwiftlySelection("Selection") {
        @Composable
        override fun SampleScreen() = SwiftlySelectionSampleScreen()
    },
    SwiftlyStepper("Stepper") {
        @Composable
        override fun SampleScreen() = SwiftlyStepperSampleScreen()
    },
    SwiftlyStoreHours("Store hours") {
        @Composable
        override fun SampleScreen() = SwiftlyStoreHoursSampleScreen()
    },
    SwiftlyText("Text") {
        @Composable
        override fun SampleScreen() = SwiftlyTextSampleScreen()
    },
    SwiftlyTextInput("Text input") {
        @Composable
        override fun SampleScreen() = SwiftlyTextInputSampleScreen()
    },
    SwiftlyTile("Tile") {
        @Composable
        override fun SampleScreen() = SwiftlyTileSampleScreen()
    },
    SwiftlyToggle("Toggle") {
        @Composable
        override fun SampleScreen() = SwiftlyToggleSampleScreen()
    },
    SwiftlyTotalAction("Total action") {
        @Composable
        override fun SampleScreen() = SwiftlyTotalActionSampleScreen()
    },
    /**
     * The route segment is SwiftlyVCouponCard, even though the title drops the V.
     */
    SwiftlyVCouponCard("Coupon card") {
        @Composable
        override fun SampleScreen() = SwiftlyVCouponCardSampleScreen()
    },
    SwiftlyVisibilityTracker("Visibility tracker") {
        @Composable
        override fun SampleScreen() = SwiftlyVisibilityTrackerSampleScreen()
    },
    /**
     * The semicolon ends the constant list; Kotlin needs it because members follow the constants.
     */
    ;

    /**
     * Each constant must supply this composable. The sample route calls it for the constant
     * decoded from the route, so it draws that component's whole screen.
     */
    @Composable
    abstract fun SampleScreen()
}
