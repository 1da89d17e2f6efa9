package com.caltano.platform.compose.lanrarel

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMemberCardSampleScreen
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextSampleScreen

/** The design system's components that the component library shows, each with its sample screen. */
enum class Component(val title: String) {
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
