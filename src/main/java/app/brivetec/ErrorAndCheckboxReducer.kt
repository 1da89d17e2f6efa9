/*
 * Applies the held value to p1 according to kind: 0 sets the error inside a page model state's
 * common state, and any other kind copies a form's enabled flag onto a checkbox state.
 */
package app.brivetec

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.urbanairship.android.layout.environment.State

class ErrorAndCheckboxReducer(
    val value: Any,
    val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? =
        when (kind) {
            0 -> { // error
                p1 as BriveTecPageModelState
                // The cast is to a nullable type, so a null value clears the error.
                p1.copy(commonState = p1.commonState.copy(error = value as com.caltano.platform.framework.errors.Error?))
            }

            else -> { // checkbox
                value as State.Form
                p1 as State.Checkbox
                p1.copy(isEnabled = value.isEnabled)
            }
        }
}
