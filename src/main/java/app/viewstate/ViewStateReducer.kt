/*
 * Provides three single-method function objects. Each captures one value at construction and
 * applies it in invoke. One pushes the message from a message-details view state into a web view.
 * The other two are reducers that return modified copies of a model state: one swaps in a new
 * store list, and one records a failed load together with its error. None of them holds state
 * between calls.
 */
package app.viewstate

import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.widget.MessageWebView

/**
 * It reads the message from the captured state on each call, so invoking it again on the same view
 * loads that message again.
 */
internal class ViewStateReducer internal constructor(private val state: MessageDetailsViewState) : Function1<MessageWebView, Unit> { override fun invoke(view: MessageWebView): Unit
                                {
                                    val message = state.message;
                                    // The type check also rejects null, so a state without a
                                    // message leaves the view untouched.
                                    if (message is Message) {
                                        view.loadMessage(message);
                                    }
                                    return Unit;
                                } }
/**
 * The unchecked cast to List<Nothing> is erased at runtime, so the element types of the list are
 * never checked when it is stored.
 */
internal class NearbyStoresListUpdate internal constructor(private val stores: List<*>) : Function1<NearbyStoresModelState, NearbyStoresModelState> { @Suppress("UNCHECKED_CAST") override fun invoke(it: NearbyStoresModelState): NearbyStoresModelState
                                {
                                    // Only the fourth field is replaced; the others keep their current values.
                                    return it.copy(it.component1(), it.component2(), it.component3(), stores as List<Nothing>, it.component5());
                                } }
internal class ObmeVoLoadFailed internal constructor(private val error: Error) : Function1<ObmeVoModelState, ObmeVoModelState> { override fun invoke(it: ObmeVoModelState): ObmeVoModelState
                                {
                                    // Only loadState and error change in the common state. A state
                                    // in any load state ends up Failed and carries this error,
                                    // while its other common fields are kept.
                                    val commonState = it.component1().copy(loadState = LoadState.Failed, error = error);
                                    // Replaces the common state and clears the eighth field; the others keep their current values.
                                    return it.copy(commonState, it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), null, it.component9(), it.component10(), it.component11());
                                } }
