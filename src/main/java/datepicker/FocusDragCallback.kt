package datepicker

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Stores whether the observed element is focused.
 */
internal fun focusChangeCallback(isFocused: MutableState<Boolean>): (FocusState) -> Unit = {
    isFocused.value = it.isFocused
}

/**
 * Forwards the pointer movement to [observer] and consumes the change.
 */
internal fun dragCallback(observer: TextDragObserver): (PointerInputChange) -> Unit = { change ->
    observer.onDrag(change.positionChange())
    change.consume()
}
