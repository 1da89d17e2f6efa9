/*
 * Selects one of several unrelated functions of p0 by index. These are loading-state copies, a
 * vector-to-Dp conversion and a message view model. Index 4 returns Unit.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.urbanairship.Airship
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.messagecenter.ui.view.MessageViewModel

/**
 * Indices above 4 share the last branch, which expects a ObmeVoModelState.
 */
internal class StateCopyLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         (p0 as ChallengeDetailsCompositeModelState).copy(isLoading = true)
      }
      1 -> {
         // The vector's single component becomes the Dp, e.g. a vector holding 12f gives 12.dp.
         Dp((p0 as AnimationVector1D).value)
      }
      2 -> {
         (p0 as NearbyStoresModelState).copy(isLoading = true)
      }
      3 -> {
         // p0 is ignored; the inbox is read from Airship at call time, and each call builds a new
         // view model.
         MessageViewModel(Airship.messageCenter.inbox)
      }
      4 -> {
         Unit
      }
      else -> {
         val state = p0 as ObmeVoModelState
         // Switches to Loading(false), clears any error and drops the store card; the other
         // commonState fields are kept.
         state.copy(
            commonState = state.commonState.copy(kind = LoadState.Loading(false), error = null),
            storeCard = null,
         )
      }
    }
}
