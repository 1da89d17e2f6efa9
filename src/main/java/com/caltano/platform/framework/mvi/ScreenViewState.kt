package com.caltano.platform.framework.mvi

/** The view state of a screen (or a part of one): its common part and its frame. */
interface ScreenViewState<VS : ScreenViewState<VS>> : ViewState {
    val commonViewState: CommonViewState
    val commonScreenViewState: CommonScreenViewState
}
