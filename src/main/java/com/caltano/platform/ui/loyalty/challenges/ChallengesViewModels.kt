/*
 * One model class serves both the challenges list and a single challenge's details screen, and the
 * arguments it is attached with choose which. onAttached stores the details id, then loadData
 * fetches either every challenge or just that one, and mapViewState renders whichever list the
 * state holds. A Join press marks the challenge as joining and asks the interactor to activate it.
 * It then swaps in the challenge that comes back, or keeps the refusal text to show as the error.
 * A card press opens the details screen only from the list.
 */
package com.caltano.platform.ui.loyalty.challenges

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.domain.loyalty.models.challenges.DefaultChallengesInteractor
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object ChallengesListArguments : Arguments

/**
 * Attaching with these arguments makes the model a details screen for challengeId; any other
 * arguments leave it a list.
 */
data class ChallengeDetailsArguments(val challengeId: String) : Arguments

/** The challenges as loaded, or the one of a details screen ([challengeId]), the one being joined, and the last refusal. */
data class ChallengesModelState(
    override val commonState: CommonState = CommonState(),
    val challengeId: String? = null,
    val challenges: List<Challenge> = emptyList(),
    val activatingId: String? = null,
    val error: String? = null,
) : StateCommon {
    /**
     * copyCommon replaces only the common state, so challengeId, the loaded challenges and the
     * join state survive.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface ChallengesIntent : Intent {
    data class OnChallengePressed(val challengeId: String) : ChallengesIntent

    data class OnJoinPressed(val challengeId: String) : ChallengesIntent
}

/** A challenge as shown: its goal and reward, progress, status, and Join while it can be joined. */
data class ChallengeViewState(
    val id: String,
    val title: String,
    val description: String,
    val rewardText: String,
    val progressText: String,
    val progress: Float,
    val statusText: String,
    val joinButton: SwiftlyButtonViewState?,
    val onPressed: () -> Unit,
)

data class ChallengesViewState(
    val title: String,
    val challenges: List<ChallengeViewState>,
    val emptyText: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** The challenges list, or one challenge's details; Join activates a challenge at the loyalty API. */
class ChallengesViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val challengesInteractor: DefaultChallengesInteractor,
) : BaseSwiftlyMviModel<ChallengesModelState, Arguments, ChallengesIntent, ChallengesViewState, ExternalEvent>(
    dispatcher,
    { ChallengesModelState() },
    dependencies,
) {
    // The id is stored before the base class handles the arguments; arguments of any other type
    // give null, which means the list.
    override fun onAttached(args: Arguments) {
        updateState { copy(challengeId = (args as? ChallengeDetailsArguments)?.challengeId) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // The details id decides the request; a details load wraps its one challenge in a list, so
        // mapping and join updates share the list code.
        val id = modelState.challengeId
        if (id == null) {
            load({ challengesInteractor.getChallenges() }) { copy(challenges = it) }
        } else {
            load({ challengesInteractor.getChallenge(id) }) { copy(challenges = listOf(it)) }
        }
    }

    // On the details screen challengeId is set, so a card press there is ignored instead of
    // opening the same details again.
    override suspend fun handleIntent(modelState: ChallengesModelState, intent: ChallengesIntent) {
        when (intent) {
            is ChallengesIntent.OnChallengePressed ->
                if (modelState.challengeId == null) handleExternalEvent(ChallengesNavigationStartEvent.StartDetails(intent.challengeId))
            is ChallengesIntent.OnJoinPressed -> {
                // activatingId makes that challenge's Join button show Loading, and the earlier
                // refusal is cleared before the call.
                updateState { copy(activatingId = intent.challengeId, error = null) }
                val outcome = challengesInteractor.activateChallenge(intent.challengeId)
                // Success puts the returned challenge in place of the one with the same id,
                // keeping list order; a failure leaves the list as it was and keeps the refusal
                // text. Either way activatingId is cleared, so the button leaves Loading.
                updateState {
                    when (outcome) {
                        is Outcome.Success -> copy(challenges = challenges.map { if (it.id == intent.challengeId) outcome.value else it }, activatingId = null)
                        is Outcome.Error -> copy(activatingId = null, error = dependencies.stringProvider.loyaltyErrorText(outcome.error))
                    }
                }
            }
        }
    }

    override fun mapViewState(currentState: ChallengesModelState): ChallengesViewState {
        val strings = dependencies.stringProvider
        val common = currentState.commonState
        // A stored error counts as a load error only while the load state is Failed; in any other
        // load state it is ignored.
        val loadError = common.error?.takeIf { common.loadState == LoadState.Failed }
        return ChallengesViewState(
            title = strings.string(if (currentState.challengeId == null) R.string.challenges_title else R.string.challenge_details_title),
            challenges = currentState.challenges.map { it.viewState(strings, currentState.activatingId == it.id) },
            emptyText = if (common.loadState == LoadState.Loaded && currentState.challenges.isEmpty()) strings.string(R.string.challenges_empty) else null,
            errorTitle = when {
                // A Join refusal wins over a load error, and errorMessage follows the same order:
                // the refusal text first, else the load error turned into loyalty text.
                currentState.error != null -> strings.string(R.string.challenge_join_error_title)
                loadError != null -> strings.string(R.string.common_error)
                else -> null
            },
            errorMessage = currentState.error ?: loadError?.let { strings.loyaltyErrorText(it) },
        )
    }

    // The progress is capped at the goal before it is shown or divided: progress 3 of goal 4 gives
    // 0.75, and progress 7 of goal 5 shows 5 and 5 and gives 1.0. A goal of 0 gives 0 instead of
    // dividing by zero. Only an AVAILABLE challenge gets a Join button.
    private fun Challenge.viewState(strings: SwiftlyStringProvider, isJoining: Boolean) = ChallengeViewState(
        id = id,
        title = title,
        description = description,
        rewardText = strings.formatted(R.string.challenge_reward, rewardPoints, endsOn),
        progressText = strings.formatted(R.string.challenge_progress, progress.coerceAtMost(goal), goal),
        progress = if (goal > 0) progress.coerceAtMost(goal).toFloat() / goal else 0f,
        statusText = strings.string(
            when (status) {
                // This when has no else branch, so it compiles only while these three statuses are
                // all there are.
                ChallengeStatus.AVAILABLE -> R.string.challenge_status_available
                ChallengeStatus.ACTIVE -> R.string.challenge_status_active
                ChallengeStatus.COMPLETED -> R.string.challenge_status_completed
            },
        ),
        joinButton = if (status != ChallengeStatus.AVAILABLE) null else SwiftlyButtonViewState(
            SwiftlyButtonContent.Text(strings.string(R.string.challenge_join)),
            state = if (isJoining) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
            onClick = { onIntent(ChallengesIntent.OnJoinPressed(id)) },
        ),
        onPressed = { onIntent(ChallengesIntent.OnChallengePressed(id)) },
    )
}

/** The challenges list's model in its screen's view model store. */
class AndroidChallengesListCompositeViewModel(val viewModel: ChallengesViewModel) : MviViewModelWrapper<ChallengesIntent, ChallengesViewState>(viewModel)

/** A challenge's details' model in its screen's view model store. */
class AndroidChallengeDetailsCompositeViewModel(val viewModel: ChallengesViewModel) : MviViewModelWrapper<ChallengesIntent, ChallengesViewState>(viewModel)
