/*
 * A help carousel model steps through a fixed set of screens, each made of a title and a body
 * string resource. Its state holds the current screen. Attaching with fromDeals first rewrites
 * that state, and the Next and Skip intents replace it with whatever the carousel lambdas return.
 * Done only emits DidFinish to whoever collects the carousel's events. The view state resolves the
 * strings and numbers the current screen against the whole set.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel

import app.selretra.lambdas.DealsCarouselLambda
import app.selretra.lambdas.LastCarouselScreenLambda
import app.selretra.lambdas.NextCarouselScreenLambda
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The carousel's screens, in the order Next shows them. */
enum class AgeVerificationCarouselScreen(val title: Int, val body: Int) {
    Intro(R.string.age_verification_intro_title, R.string.age_verification_intro_body),
    Deals(R.string.age_verification_deals_title, R.string.age_verification_deals_body),
    Verify(R.string.age_verification_verify_title, R.string.age_verification_verify_body),
    ;

    companion object {
        /**
         * screens is every entry in declaration order, and mapViewState uses this list both to
         * number the screens and to find the last one, so adding or reordering entries changes
         * both.
         */
        val screens: List<AgeVerificationCarouselScreen> = entries
    }
}

/** Opened from the deals, the carousel starts at the screen about deals. */
data class AgeVerificationCarouselArguments(val fromDeals: Boolean) : Arguments

/**
 * screen starts at Intro unless attaching rewrites the state.
 */
data class AgeVerificationCarouselModelState(
    override val commonState: CommonState = CommonState(),
    val screen: AgeVerificationCarouselScreen = AgeVerificationCarouselScreen.Intro,
    val isSkipped: Boolean = false,
    val showBack: Boolean = false,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface AgeVerificationCarouselIntent : Intent {
    object OnNext : AgeVerificationCarouselIntent

    object OnSkip : AgeVerificationCarouselIntent

    object OnDone : AgeVerificationCarouselIntent
}

sealed interface AgeVerificationCarouselExternalEvent : ExternalEvent {
    object DidFinish : AgeVerificationCarouselExternalEvent
}

data class AgeVerificationCarouselViewState(
    val title: String,
    val body: String,
    val position: String,
    val isLastScreen: Boolean,
) : ViewState

/** How age verification works, one screen at a time: Next moves on, Skip jumps to the last screen, Done closes it. */
class AgeVerificationCarouselViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<AgeVerificationCarouselModelState, AgeVerificationCarouselArguments, AgeVerificationCarouselIntent,
    AgeVerificationCarouselViewState, ExternalEvent>(dispatcher, { AgeVerificationCarouselModelState() }, dependencies) {

    override fun onAttached(args: Arguments) {
        // args must be AgeVerificationCarouselArguments, or the cast throws ClassCastException;
        // the state is rewritten before super.onAttached runs.
        if ((args as AgeVerificationCarouselArguments).fromDeals) updateState { DealsCarouselLambda()(this) as AgeVerificationCarouselModelState }
        super.onAttached(args)
    }

    override suspend fun handleIntent(modelState: AgeVerificationCarouselModelState, intent: AgeVerificationCarouselIntent) {
        when (intent) {
            // Each lambda's result is cast back to the model state, so it must return an
            // AgeVerificationCarouselModelState or the cast throws.
            AgeVerificationCarouselIntent.OnNext -> updateState { NextCarouselScreenLambda(this)(this) as AgeVerificationCarouselModelState }
            AgeVerificationCarouselIntent.OnSkip -> updateState { LastCarouselScreenLambda()(this) as AgeVerificationCarouselModelState }
            // Done leaves the state as it is and only emits the event.
            AgeVerificationCarouselIntent.OnDone -> handleExternalEvent(AgeVerificationCarouselExternalEvent.DidFinish)
        }
    }

    override fun mapViewState(currentState: AgeVerificationCarouselModelState): AgeVerificationCarouselViewState {
        val strings = dependencies.stringProvider
        val screens = AgeVerificationCarouselScreen.screens
        return AgeVerificationCarouselViewState(
            title = strings.string(currentState.screen.title),
            body = strings.string(currentState.screen.body),
            position = strings.formatted(R.string.age_verification_position, currentState.screen.ordinal + 1, screens.size),
            isLastScreen = currentState.screen == screens.last(),
        )
    }
}
