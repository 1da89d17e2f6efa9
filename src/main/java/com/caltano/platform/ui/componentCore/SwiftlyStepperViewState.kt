package com.caltano.platform.ui.componentCore

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A stepper's height. */
enum class SwiftlyStepperHeight { Short }

/** A quantity stepper: the value between − and +, with what each button tells accessibility services. */
data class SwiftlyStepperViewState(
    val height: SwiftlyStepperHeight,
    val stepperValue: String,
    val incrementDescriptions: SemanticsPropertyReceiver.() -> Unit,
    val decrementDescriptions: SemanticsPropertyReceiver.() -> Unit,
)
