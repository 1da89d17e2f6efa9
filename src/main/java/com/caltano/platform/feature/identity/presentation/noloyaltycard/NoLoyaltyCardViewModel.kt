/*
 * Drives the screen for a shopper without a loyalty card. loadData fetches the shopper's home
 * store through UserHomeStoreInteractor and stores it as an address item in
 * NoLoyaltyCardModelState. mapViewState puts that item on screen and fills the rest from fixed
 * resources. The only intent, Continue, emits SplashStartEvent. When there is no home store the
 * address is null and the screen has no store to show.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object NoLoyaltyCardArguments : Arguments

sealed interface NoLoyaltyCardIntent : Intent {
    object OnContinuePressed : NoLoyaltyCardIntent
}

/**
 * storeAddress stays null until loadData finishes, and also when the interactor returns no store.
 */
data class NoLoyaltyCardModelState(val isLoading: Boolean = false, val storeAddress: SwiftlyAddressItemViewState? = null) : ModelState

data class NoLoyaltyCardViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val image: SemanticImage?,
    val continueWithoutAccountTitle: SwiftlyHeadlineViewState,
    val continueWithoutAccountSubtitle: String,
    val physicalCardTitle: SwiftlyHeadlineViewState,
    val storeAddress: SwiftlyAddressItemViewState?,
    val aboutLoyaltyButton: SwiftlyButtonViewState?,
    val continueButton: SwiftlyButtonViewState,
) : ScreenViewState<NoLoyaltyCardViewState>

/**
 * For a shopper without a loyalty card: they can go on without one, or get a card at their store
 * (its address, when they have chosen one). The about-rewards page is not in this build.
 */
class DefaultNoLoyaltyCardViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val homeStoreInteractor: UserHomeStoreInteractor,
) : BaseSwiftlyMviModel<NoLoyaltyCardModelState, NoLoyaltyCardArguments, NoLoyaltyCardIntent, NoLoyaltyCardViewState, ExternalEvent>(
    dispatcher,
    { NoLoyaltyCardModelState() },
    dependencies,
) {
    // The refresh flag is not read, so a refresh fetches the store again in the same way.
    override suspend fun loadData(refresh: Boolean) {
        updateState { copy(isLoading = true) }
        // A null result leaves storeAddress null.
        val store = homeStoreInteractor.getUserHomeStore()
        updateState {
            copy(
                isLoading = false,
                storeAddress = store?.let {
                    val location = it.storeLocation
                    // The one-line address is built as address, comma, city, comma, state, then a
                    // space and the postal code. Empty parts still keep their separators.
                    SwiftlyAddressItemViewState(it.id, it.name, null, "${location.address}, ${location.city}, ${location.state} ${location.postalCode}")
                },
            )
        }
    }

    // The intent is not inspected, so every intent, including any added later to
    // NoLoyaltyCardIntent, emits SplashStartEvent.
    override suspend fun handleIntent(modelState: NoLoyaltyCardModelState, intent: NoLoyaltyCardIntent) =
        handleExternalEvent(SplashStartEvent)

    override fun mapViewState(currentState: NoLoyaltyCardModelState): NoLoyaltyCardViewState {
        val strings = dependencies.stringProvider
        // The headlines are given as resource references through SemanticText.Res, while the
        // subtitle and button text are resolved to strings here. aboutLoyaltyButton is always
        // null.
        return NoLoyaltyCardViewState(
            commonViewState = CommonViewState(),
            commonScreenViewState = CommonScreenViewState(),
            image = SemanticImage.WalletAnonymousBanner,
            continueWithoutAccountTitle = SwiftlyHeadlineViewState.Simple(text = SemanticText.Res(R.string.no_loyalty_card_title)),
            continueWithoutAccountSubtitle = strings.string(R.string.no_loyalty_card_subtitle),
            physicalCardTitle = SwiftlyHeadlineViewState.Simple(text = SemanticText.Res(R.string.no_loyalty_card_physical_card)),
            storeAddress = currentState.storeAddress,
            aboutLoyaltyButton = null,
            continueButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.complete_account_continue)),
                onClick = { onIntent(NoLoyaltyCardIntent.OnContinuePressed) },
            ),
        )
    }
}

/**
 * Wraps the model and adds no members of its own.
 */
class AndroidNoLoyaltyCardViewModel(viewModel: DefaultNoLoyaltyCardViewModel) :
    MviViewModelWrapper<NoLoyaltyCardIntent, NoLoyaltyCardViewState>(viewModel)

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias NoLoyaltyCardViewModel = DefaultNoLoyaltyCardViewModel
