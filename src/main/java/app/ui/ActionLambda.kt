/*
 * Factories that return small callbacks: one stores a layout width in Compose state, one launches
 * the Google sign-in intent from a begin-sign-in result, and one adds a reward id to the list
 * state.
 */
package app.ui

import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.caltano.platform.app.external.signin.GoogleSignInHelper
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

internal fun WidthRecorder(width: MutableIntState): (LayoutCoordinates) -> Unit = { coordinates ->
    width.intValue = coordinates.size.width
}

internal fun SignInResultLauncher(helper: GoogleSignInHelper): (BeginSignInResult) -> Unit = { result ->
    val intentSender = result.pendingIntent.intentSender
    helper.signInLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
}

/**
 * Clears any earlier error while adding the id to rewardIds.
 */
internal fun AddRewardIdUpdater(rewardId: String): (RewardListModelState) -> RewardListModelState = { state ->
    state.copy(rewardIds = state.rewardIds + rewardId, error = null)
}
