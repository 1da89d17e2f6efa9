package com.caltano.platform.compose.lanrarel

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCountBadgeSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDirectionsButtonSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMemberCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextSampleScreen

/** The design system's components that the component library shows, each with its sample screen. */
enum class Component(val title: String) {
    SwiftlyCountBadge("Count badge") {
        @Composable
        override fun SampleScreen() = SwiftlyCountBadgeSampleScreen()
    },
    SwiftlyDirectionsButton("Directions button") {
        @Composable
        override fun SampleScreen() = SwiftlyDirectionsButtonSampleScreen()
    },
    SwiftlyMemberCard("Member card") {
        @Composable
        override fun SampleScreen() = SwiftlyMemberCardSampleScreen()
    },
    SwiftlyText("Text") {
        @Composable
        override fun SampleScreen() = SwiftlyTextSampleScreen()
    },
    ;

    @Composable
    abstract fun SampleScreen()
}
