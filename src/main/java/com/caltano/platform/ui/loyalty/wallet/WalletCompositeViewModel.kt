/*
 * Hosts the wallet card screen and the coupons list as the two children of one composite model,
 * and records which wallet version the screen shows. The composite's own state carries only that
 * choice, which is set when data loads, and its view state passes the choice straight through.
 * Each child gets its own arguments, chosen by identity. Every external event a child raises is
 * re-raised as the composite's own.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** The wallet screen needs no arguments. */
object WalletCompositeArguments : Arguments

/**
 * isWalletV2Enabled stays null until loadData runs, so the view can tell "not decided yet" apart
 * from either version.
 */
data class WalletCompositeModelState(
    override val commonState: CommonState = CommonState(),
    val isWalletV2Enabled: Boolean? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** Which wallet to show; null until the wallet has started. */
data class WalletCompositeViewState(val isWalletV2Enabled: Boolean?) : ViewState

/**
 * The wallet tab: the card ([walletViewModel]) and the coupons ([couponsViewModel]) as child
 * screens; what they report goes on to the wallet's router.
 */
class DefaultWalletCompositeViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    val walletViewModel: DefaultWalletViewModel,
    val couponsViewModel: CouponsAndRebatesListViewModel,
) : CompositeViewModel<WalletCompositeModelState>(
    listOf(walletViewModel, couponsViewModel),
    dispatcher,
    dependencies,
    { WalletCompositeModelState() },
) {
    // This build has no remote flag for the second wallet, so the first one is shown.
    override suspend fun loadData(refresh: Boolean) = updateState { copy(isWalletV2Enabled = false) }

    // Children are told apart by identity. The wallet child gets WalletArguments; every other
    // child, here the coupons list, gets a new CouponsAndRebatesListArguments. The composite's own
    // args are not read.
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments =
        if (child === walletViewModel) WalletArguments else CouponsAndRebatesListArguments()

    // Child events go out unchanged through the composite's own external event path, so whatever
    // listens to the composite also sees the card's and the coupons' navigation.
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) = handleExternalEvent(externalEvent)

    // The composite has no intents of its own; taps are handled inside the children.
    override suspend fun handleIntent(modelState: WalletCompositeModelState, intent: Intent) = Unit

    // The view state only mirrors the version flag: null before loadData, false after it.
    override fun mapViewState(currentState: WalletCompositeModelState) = WalletCompositeViewState(currentState.isWalletV2Enabled)
}

/**
 * Wraps the composite for the platform view model layer; the composite stays reachable as
 * composite, so its children can be read through it.
 */
class AndroidWalletCompositeViewModel(val composite: DefaultWalletCompositeViewModel) :
    MviViewModelWrapper<Intent, ViewState>(composite)

/** The model under the name that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias WalletCompositeViewModel = DefaultWalletCompositeViewModel
