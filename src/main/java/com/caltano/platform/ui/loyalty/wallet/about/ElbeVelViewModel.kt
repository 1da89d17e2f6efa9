/*
 * Builds the fixed About rewards page: a title, the explainer banner, and three steps for earning,
 * adding and using rewards. Each step pairs an image with a title and a text from string
 * resources. The model holds no data, so the page comes wholly from mapViewState, with the same
 * strings every time. It loads nothing and ignores every intent.
 */
package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.resources.images.SemanticImage
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * No arguments: the page is the same for every shopper.
 */
object ElbeVelArguments : Arguments

/**
 * The state is a single object with no fields; the page never changes after it is built.
 */
object ElbeVelModelState : ModelState

/** One step of how rewards work: its picture and its text. */
data class ElbeVelStepViewState(val image: SemanticImage, val title: String, val text: String)

/** About rewards: the explainer banner, then each step. */
data class ElbeVelViewState(val title: String, val banner: SemanticImage, val steps: List<ElbeVelStepViewState>) : ViewState

/** About rewards ("ElbeVel"): how the program works, from the brand's explainer images and texts. */
class ElbeVelViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ElbeVelModelState, ElbeVelArguments, Intent, ElbeVelViewState, ExternalEvent>(dispatcher, { ElbeVelModelState }, dependencies) {
    // The page sends no intents of its own, so every intent is ignored.
    override suspend fun handleIntent(modelState: ElbeVelModelState, intent: Intent) = Unit

    // The steps keep their list order (earn, then add, then use) and match explainer images one to
    // three.
    override fun mapViewState(currentState: ElbeVelModelState): ElbeVelViewState {
        val strings = dependencies.stringProvider
        return ElbeVelViewState(
            title = strings.string(R.string.about_rewards_title),
            banner = SemanticImage.WalletExplainerBanner,
            steps = listOf(
                ElbeVelStepViewState(SemanticImage.WalletExplainerNarrative1, strings.string(R.string.about_rewards_earn_title), strings.string(R.string.about_rewards_earn)),
                ElbeVelStepViewState(SemanticImage.WalletExplainerNarrative2, strings.string(R.string.about_rewards_add_title), strings.string(R.string.about_rewards_add)),
                ElbeVelStepViewState(SemanticImage.WalletExplainerNarrative3, strings.string(R.string.about_rewards_use_title), strings.string(R.string.about_rewards_use)),
            ),
        )
    }
}

/**
 * Wraps the model for the platform view model layer, typed to its view state.
 */
class AndroidElbeVelViewModel(val viewModel: ElbeVelViewModel) : MviViewModelWrapper<Intent, ElbeVelViewState>(viewModel)
