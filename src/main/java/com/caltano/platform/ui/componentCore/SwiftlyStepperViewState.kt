package com.caltano.platform.ui.componentCore

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A stepper's height. */
enum class SwiftlyStepperHeight { Short }

/** How a stepper's buttons are drawn: filled (Primary) or outlined (Secondary). */
enum class SwiftlyStepperStyle { Primary, Secondary }

/**
 * A quantity stepper: the value between − and +, with what each button tells accessibility
 * services; its − and + are handed [id].
 */
data class SwiftlyStepperViewState @JvmOverloads constructor(
    val height: SwiftlyStepperHeight,
    val stepperValue: String,
    val incrementDescriptions: SemanticsPropertyReceiver.() -> Unit,
    val decrementDescriptions: SemanticsPropertyReceiver.() -> Unit,
    val id: String = "",
    val style: SwiftlyStepperStyle = SwiftlyStepperStyle.Secondary,
    val hasShadow: Boolean = false,
    val onDecrement: (String) -> Any? = {},
    val onIncrement: (String) -> Any? = {},
)
