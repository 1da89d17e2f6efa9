/*
 * Sample buttons covering the Active, Loading and Inactive states, plus one short secondary
 * button.
 */
package com.caltano.platform.ui.componentCore

/** Button fixtures. */
object FakeButtonViewState {
    val productButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Options"), style = SwiftlyButtonStyle.Secondary, height = SwiftlyButtonHeight.Short)

    @JvmField
    val addToCart = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Add to Cart"))

    @JvmField
    val activatingButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Activating"), state = SwiftlyButtonState.Loading)

    @JvmField
    val disabledButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Unavailable"), state = SwiftlyButtonState.Inactive)

    /**
     * Active like addToCart and nonActivatedButton; only the label differs.
     */
    @JvmField
    val errorButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Try Again"))

    @JvmField
    val nonActivatedButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Activate"))
}
