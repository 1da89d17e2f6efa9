/*
 * Shows the loyalty card of a signed-in shopper, or sign-up banners for a shopper without an
 * account, and opens the card's barcode in a sheet. loadData first asks the interactor whether
 * someone is signed in, then fetches the wallet info only for a signed-in shopper. mapViewState
 * derives every visible part from that state plus the app's loyalty configuration. Taps come back
 * as WalletIntent values through onIntent: the sheet intents change state, and the sign-up and
 * rewards intents leave the screen as external events for a router to act on.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.compose.loyalty.navigation.rewards.RewardsDestination
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletStartEvent
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries nothing; the composite hands this same object to the wallet child.
 */
object WalletArguments : Arguments

/** The wallet's own state: whether a shopper is signed in, their card, and the barcode sheet. */
data class WalletModelState(
    override val commonState: CommonState = CommonState(),
    val isSignedIn: Boolean? = null,
    val walletInfo: WalletInfo? = null,
    val isBarcodeSheetShown: Boolean = false,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * Taps the wallet screen sends back to itself; handleIntent turns each one into a state change or
 * an external event.
 */
sealed interface WalletIntent : Intent {
    /** The card was pressed: its barcode opens in a sheet at full brightness. */
    object OnCardPressed : WalletIntent

    /**
     * Closes the barcode sheet; the card and its data stay as they are.
     */
    object OnBarcodeSheetDismissed : WalletIntent

    /** The signed-out shopper's banner asks them to sign up. */
    object OnSignUpPressed : WalletIntent

    /** One of the rewards links: all rewards, added, redeemed, rewards history, points history. */
    data class OnRewardsLinkPressed(val event: ExternalEvent) : WalletIntent

    /**
     * Goes straight to the added rewards, the same destination as the added link in rewardsLinks,
     * without wrapping it in OnRewardsLinkPressed.
     */
    object OnAddedRewardsClicked : WalletIntent

    /**
     * Opens the clipped coupons through the coupon navigation's start event.
     */
    object OnClippedCouponsClicked : WalletIntent
}

/**
 * The card (or, for a shopper without an account, the anonymous banners and sign-up), and the
 * barcode sheet when it is open.
 */
data class WalletViewState(
    val memberCard: SwiftlyMemberCardViewState?,
    val pointsText: String?,
    val anonymousImages: List<SemanticImage>,
    val anonymousTitle: String?,
    val signUpButton: SwiftlyButtonViewState?,
    val barcodeSheet: SwiftlyBarcodeViewState?,
    val errorMessage: String?,
    val rewardsTitle: String?,
    val rewardsLinks: List<SwiftlyButtonViewState>,
    val aboutRewardsButton: SwiftlyButtonViewState,
) : ViewState

/**
 * Reads the loyalty configuration and the strings from dependencies on every mapViewState, so
 * whatever configuration is in effect at mapping time decides what shows.
 */
class DefaultWalletViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val walletInteractor: DefaultWalletInteractor,
) : BaseSwiftlyMviModel<WalletModelState, WalletArguments, WalletIntent, WalletViewState, ExternalEvent>(
    dispatcher,
    { WalletModelState() },
    dependencies,
) {
    // A refresh takes the same path as the first load; refresh itself is not read.
    override suspend fun loadData(refresh: Boolean) {
        val isSignedIn = walletInteractor.isSignedIn()
        // When signed in, the card and the open sheet from before are kept, so a refresh shows no
        // gap. When signed out, both are cleared, so a shopper who signed out since the last load
        // sees no card number or barcode. For example, with the sheet open and isSignedIn now
        // false, isBarcodeSheetShown becomes true && false, which is false.
        updateState { copy(isSignedIn = isSignedIn, walletInfo = walletInfo.takeIf { isSignedIn }, isBarcodeSheetShown = isBarcodeSheetShown && isSignedIn) }
        // With nobody signed in there is no wallet to fetch; the view then shows the anonymous
        // content.
        if (!isSignedIn) return
        // The reducer stores what getWalletInfo yields as walletInfo, and that value feeds the
        // card, the points and the rewards links.
        load({ walletInteractor.getWalletInfo() }) { copy(walletInfo = it) }
    }

    override suspend fun handleIntent(modelState: WalletModelState, intent: WalletIntent) {
        when (intent) {
            // The sheet opens only when there is wallet info to show, so a tap before the card
            // loads leaves it closed. Even when the flag is set, the sheet appears only if the
            // configuration allows a barcode, because mapViewState builds the sheet from barcode.
            WalletIntent.OnCardPressed -> updateState { copy(isBarcodeSheetShown = walletInfo != null) }
            WalletIntent.OnBarcodeSheetDismissed -> updateState { copy(isBarcodeSheetShown = false) }
            // Sign-up leaves the wallet: the auth flow starts on its sign-up path.
            WalletIntent.OnSignUpPressed -> handleExternalEvent(AuthNavigationStartEvent(isSignUp = true))
            is WalletIntent.OnRewardsLinkPressed -> handleExternalEvent(intent.event)
            // This event, the next one and each rewards link's event go out unchanged for the
            // router; the wallet keeps no state for them.
            WalletIntent.OnAddedRewardsClicked -> handleExternalEvent(RewardsDestination.AddedRewards)
            WalletIntent.OnClippedCouponsClicked -> handleExternalEvent(CouponNavigationStartEvent.StartClippedCoupons)
        }
    }

    // Recomputed from state, strings and configuration each time. Nothing here writes state, and
    // the lambdas only send intents back through onIntent.
    override fun mapViewState(currentState: WalletModelState): WalletViewState {
        val strings = dependencies.stringProvider
        val wallet = dependencies.appConfigurationProvider.loyaltyConfiguration.wallet
        val info = currentState.walletInfo
        // Built only when wallet info exists and the card configuration has showBarcode. It then
        // feeds both the card's inline barcode and the sheet, so the two always show the same card
        // number.
        val barcode = info?.takeIf { wallet.card.showBarcode }?.let { SwiftlyBarcodeViewState(it.cardNumber) }
        // Compared with false rather than negated. While isSignedIn is still null before the first
        // load, signedOut is false and info is null, so neither the anonymous content nor the card
        // shows.
        val signedOut = currentState.isSignedIn == false
        // barcodeSheet needs both the barcode and isBarcodeSheetShown. rewardsTitle and
        // rewardsLinks, like the card and the points, exist only with wallet info, while
        // aboutRewardsButton is always there. errorMessage appears only when the common load state
        // is Failed. Each of the seven links sends OnRewardsLinkPressed with its paired event,
        // which handleIntent forwards as is.
        return WalletViewState(
            memberCard = info?.let {
                // The card number serves as both shortName and memberId. The greeting uses the
                // first name when there is one, and the greeting without a name otherwise.
                SwiftlyMemberCardViewState(
                    shortName = it.cardNumber,
                    greetingWith = it.firstName?.let { name -> SemanticText.Res(R.string.wallet_member_greeting, listOf(name)) }
                        ?: SemanticText.Res(R.string.wallet_member_greeting_no_name),
                    memberLabel = SemanticText.Res(R.string.wallet_member_label),
                    memberId = SemanticText.Raw(it.cardNumber),
                    instructionsText = SemanticText.Res(R.string.wallet_member_instructions),
                    viewButtonContent = SwiftlyButtonContent.Text(strings.string(R.string.wallet_show_card)),
                    tapped = { onIntent(WalletIntent.OnCardPressed) },
                    barcodeViewState = barcode,
                    skeletonize = false,
                )
            },
            pointsText = info?.let { strings.formatted(R.string.wallet_points, it.pointsBalance) },
            anonymousImages = if (signedOut) {
                // Shown only to a shopper known to be signed out: the banner first, then the three
                // narrative images in order.
                listOf(SemanticImage.WalletAnonymousBanner, SemanticImage.WalletAnonymousNarrative1,
                    SemanticImage.WalletAnonymousNarrative2, SemanticImage.WalletAnonymousNarrative3)
            } else {
                emptyList()
            },
            anonymousTitle = if (signedOut) strings.string(R.string.wallet_anonymous_title) else null,
            signUpButton = if (signedOut && wallet.anonymousStateConfig.showSignUp) {
                // Offered only when the shopper is signed out and the anonymous configuration has
                // showSignUp; the tap sends OnSignUpPressed.
                SwiftlyButtonViewState(SwiftlyButtonContent.Text(strings.string(R.string.wallet_sign_up)),
                    onClick = { onIntent(WalletIntent.OnSignUpPressed) })
            } else {
                null
            },
            barcodeSheet = barcode?.takeIf { currentState.isBarcodeSheetShown },
            errorMessage = if (currentState.commonState.loadState == LoadState.Failed) strings.string(R.string.wallet_load_error) else null,
            rewardsTitle = info?.let { strings.string(R.string.wallet_rewards_title) },
            rewardsLinks = if (info == null) emptyList() else listOf(
                R.string.rewards_all_title to RewardsNavigationStartEvent.StartAllRewards(),
                R.string.rewards_added_title to RewardsDestination.AddedRewards,
                R.string.rewards_redeemed_title to RewardsDestination.RedeemedRewards,
                R.string.rewards_history_title to RewardsDestination.RewardsHistory,
                R.string.points_history_title to RewardsDestination.PointsHistory,
                R.string.cashback_title to CashbackNavigationStartEvent.StartCashbackBalance,
                R.string.challenges_title to ChallengesNavigationStartEvent.StartList(),
            ).map { (text, event) ->
                SwiftlyButtonViewState(SwiftlyButtonContent.Text(strings.string(text)), SwiftlyButtonStyle.Tertiary,
                    height = SwiftlyButtonHeight.Short, onClick = { onIntent(WalletIntent.OnRewardsLinkPressed(event)) })
            },
            aboutRewardsButton = SwiftlyButtonViewState(SwiftlyButtonContent.Text(strings.string(R.string.about_rewards_title)),
                SwiftlyButtonStyle.Tertiary, height = SwiftlyButtonHeight.Short,
                onClick = { onIntent(WalletIntent.OnRewardsLinkPressed(WalletStartEvent.AboutRewards)) }),
        )
    }
}

/** The model under the name that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias WalletViewModel = DefaultWalletViewModel
