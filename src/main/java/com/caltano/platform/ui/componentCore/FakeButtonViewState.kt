package com.caltano.platform.ui.componentCore

/** Button fixtures. */
object FakeButtonViewState {
    val productButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Options"), style = SwiftlyButtonStyle.Secondary, height = SwiftlyButtonHeight.Short)

    @JvmField
    val addToCart = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Add to Cart"))
}
