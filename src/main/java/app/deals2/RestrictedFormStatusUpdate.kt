/*
 * Supplies stateless function objects used as state reducers and callbacks. Two of them map an
 * immutable state to an updated copy: one turns off the third field of the restricted deals state,
 * and the other marks a form as validating. The other two accept a string and discard it, for
 * places where a callback is required but nothing should happen.
 */
package app.deals2

import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.environment.ThomasFormStatus

/**
 * copy builds a new instance, so the state passed in is left unchanged.
 */
internal object RestrictedStateFlagReset : Function1<DealsHomeRestrictedModelState, DealsHomeRestrictedModelState> { override fun invoke(it: DealsHomeRestrictedModelState): DealsHomeRestrictedModelState
                            {
                                // Only the third field is set to false; the others keep their current values.
                                return it.copy(it.component1(), it.component2(), false);
                            } }
internal object IgnoredStringCallback : Function1<String, Unit> { override fun invoke(it: String): Unit
                            {
                                // Intentionally does nothing.
                            } }
internal object RestrictedFormStatusUpdate : Function1<String, Unit> { override fun invoke(it: String): Unit
                            {
                                // Intentionally does nothing.
                            } }
internal object FormValidatingUpdate : Function1<State.Form, State.Form> { override fun invoke(it: State.Form): State.Form
                            {
                                // Only status changes, so a form that is already VALIDATING comes
                                // back as an equal copy.
                                return it.copy(status = ThomasFormStatus.VALIDATING);
                            } }
