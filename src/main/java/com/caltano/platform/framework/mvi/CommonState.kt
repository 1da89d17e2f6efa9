/*
 * Defines the part of the screen state that every model shares and how it reaches the view. A
 * model state that implements StateCommon carries a CommonState. The base model changes that
 * common part through copyCommon, and mapCommonState turns it into the spinner, dialog and toast
 * the screen shows.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Initialized holds until the first load, Loading shows the spinner, and Failed is set together
 * with the error in CommonState.
 */
enum class LoadState { Initialized, Loading, Loaded, Failed }

/** The part of every screen's state the platform handles: loading, errors, dialogs and toasts. */
data class CommonState(
    val loadState: LoadState = LoadState.Initialized,
    val error: Error? = null,
    val dialog: SwiftlyDialogViewState? = null,
    val toast: ToastAlertViewState? = null,
)

/** A model state with the common part. */
interface StateCommon : ModelState {
    val commonState: CommonState

    /**
     * Returns a copy with the new common part; the base model casts the result back to its own
     * state type, so it must be that same type.
     */
    fun copyCommon(commonState: CommonState): StateCommon
}

/** The common part as a screen shows it. */
data class CommonViewState(
    val spinner: SwiftlySpinnerViewState? = null,
    val dialog: SwiftlyDialogViewState? = null,
    val toast: ToastAlertViewState? = null,
)

/** The frame of a screen: its top bar. */
data class CommonScreenViewState(val topBarViewState: SwiftlyTopBarViewState? = null)

/** What every screen handles alike. */
sealed interface CommonIntent : Intent {
    object OnBackPressed : CommonIntent

    object OnRefresh : CommonIntent
}

/** What every screen reports alike. */
sealed interface CommonExternalEvent : ExternalEvent {
    class DidPressBack : CommonExternalEvent
}

/** The common part of a state as shown: a spinner while loading, and its dialog and toast. */
fun mapCommonState(state: ModelState, stringProvider: SwiftlyStringProvider): CommonViewState {
    // A state without the common part shows nothing: no spinner, no dialog and no toast.
    val common = (state as? StateCommon)?.commonState ?: return CommonViewState()
    // The spinner shows only while Loading; Initialized, Loaded and Failed give null.
    return CommonViewState(
        spinner = SwiftlySpinnerViewState().takeIf { common.loadState == LoadState.Loading },
        dialog = common.dialog,
        toast = common.toast,
    )
}

/** A composite screen's state: its common part and what its child screens show of theirs. */
interface CompositeStateCommon<S : CompositeStateCommon<S>> : StateCommon {
    val childrenViewState: CommonViewState

    fun copyCommon(common: CommonState, childrenViewState: CommonViewState): S

    /**
     * Keeps the children's view state when only the common part changes, so a change to the
     * composite's dialog or load state does not lose what its children show.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = copyCommon(commonState, childrenViewState)
}
