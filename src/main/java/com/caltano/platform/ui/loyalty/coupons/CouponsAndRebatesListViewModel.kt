/*
 * Shows a list of coupons and rebates loaded together from the loyalty interactors, narrowed by
 * the list's state and the chosen category and rendered as one run of cards. onAttached stores
 * which list this is, and loadData fills both lists in one load. Each intent either changes the
 * filter or the error, runs a clip or an activation, or leaves as a navigation event. Clips and
 * rebate activations share clippingIds and clipError, so both kinds of button show Loading and
 * fail the same way. The helpers at the end build a coupon's button and status text and turn a
 * loyalty error into text.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.compose.loyalty.navigation.coupon.CouponDestination
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.cashback.balance.money
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.errors.Error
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
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** Which coupons a list shows: all that can still be used, the clipped ones, or the redeemed ones. */
enum class CouponsAndRebatesListState { ALL, CLIPPED, REDEEMED }

/**
 * Without a state, the list shows every coupon that is not redeemed.
 */
data class CouponsAndRebatesListArguments(val state: CouponsAndRebatesListState = CouponsAndRebatesListState.ALL) : Arguments

/** The coupons as loaded, which of them the list shows, the ones being clipped, and the last clip's refusal. */
data class CouponsAndRebatesListModelState(
    override val commonState: CommonState = CommonState(),
    val listState: CouponsAndRebatesListState = CouponsAndRebatesListState.ALL,
    val selectedCategoryId: String? = null,
    val coupons: List<Coupon> = emptyList(),
    val rebates: List<Rebate> = emptyList(),
    val clippingIds: Set<String> = emptySet(),
    val clipError: String? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * Press and filter intents change state or call the interactors; the View all, Clipped and
 * Redeemed intents only send navigation events.
 */
sealed interface CouponsAndRebatesListIntent : Intent {
    data class OnClipPressed(val couponId: String) : CouponsAndRebatesListIntent

    /** Activate a rebate (a manufacturer's cashback offer). */
    data class OnActivateRebatePressed(val rebateId: String) : CouponsAndRebatesListIntent

    data class OnCouponPressed(val couponId: String) : CouponsAndRebatesListIntent

    /**
     * Clears the clip or activation refusal without touching the lists.
     */
    object OnClipErrorDismissed : CouponsAndRebatesListIntent

    /** A category of the filter was chosen; null shows every category. */
    data class OnCategorySelected(val categoryId: String?) : CouponsAndRebatesListIntent

    object OnViewAllPressed : CouponsAndRebatesListIntent

    object OnClippedPressed : CouponsAndRebatesListIntent

    object OnRedeemedPressed : CouponsAndRebatesListIntent
}

/** One choice of the category filter. */
data class CouponCategoryFilterViewState(val name: String, val isSelected: Boolean, val onSelected: () -> Unit)

/** One coupon as a card shows it: a Clip button until it is clipped, then "Clipped". */
data class CouponCardViewState(
    val id: String,
    val title: String,
    val brand: String,
    val description: String,
    val expiresText: String,
    val clipButton: SwiftlyButtonViewState?,
    val clippedText: String?,
    val onPressed: () -> Unit,
)

/**
 * Rebate cards are appended after the coupon cards in coupons, so couponsCollection carries both.
 * It is null when there are no cards at all, so a page gets no empty section.
 */
data class CouponsAndRebatesListViewState(
    val title: String,
    val categories: List<CouponCategoryFilterViewState>,
    val coupons: List<CouponCardViewState>,
    val isLoading: Boolean,
    val emptyText: String?,
    val clipErrorTitle: String?,
    val clipErrorMessage: String?,
) : ViewState {
    /** The coupons as a collection a page shows among its sections. */
    val couponsCollection: SwiftlyHorizontalListViewState?
        get() = SwiftlyHorizontalListViewState(title, title, coupons.map { SwiftlyListCardViewState(it.id, it.title, it.brand, it.onPressed) })
            .takeIf { coupons.isNotEmpty() }
}

/**
 * A list of coupons (the wallet's carousel, or one of the coupon lists): loaded from the loyalty
 * API, filtered by the list's state and the chosen category, clipped there on a press.
 */
class CouponsAndRebatesListViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val couponsInteractor: DefaultCouponsInteractor,
    private val rebatesInteractor: DefaultRebatesInteractor,
) : BaseSwiftlyMviModel<CouponsAndRebatesListModelState, CouponsAndRebatesListArguments, CouponsAndRebatesListIntent,
    CouponsAndRebatesListViewState, ExternalEvent>(dispatcher, { CouponsAndRebatesListModelState() }, dependencies) {

    // Stores the list's kind in the state before the base class handles the arguments.
    override fun onAttached(args: Arguments) {
        updateState { copy(listState = (args as CouponsAndRebatesListArguments).state) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // The rebates are requested inside flatMapSuccess on the coupons outcome and paired with
        // the coupon result, so one load stores both lists; the coupon result carries its list in
        // coupons.
        load({ couponsInteractor.getCoupons().flatMapSuccess { coupons -> rebatesInteractor.getRebates().mapSuccess { coupons to it } } }) {
            copy(coupons = it.first.coupons, rebates = it.second)
        }
    }

    override suspend fun handleIntent(modelState: CouponsAndRebatesListModelState, intent: CouponsAndRebatesListIntent) {
        when (intent) {
            is CouponsAndRebatesListIntent.OnClipPressed -> clip(intent.couponId)
            is CouponsAndRebatesListIntent.OnActivateRebatePressed -> activate(intent.rebateId)
            is CouponsAndRebatesListIntent.OnCouponPressed ->
                handleExternalEvent(CouponNavigationStartEvent.StartCouponDetails(intent.couponId))
            // Dismissing clears only the message; an id still in clippingIds keeps its button
            // loading.
            CouponsAndRebatesListIntent.OnClipErrorDismissed -> updateState { copy(clipError = null) }
            is CouponsAndRebatesListIntent.OnCategorySelected -> updateState { copy(selectedCategoryId = intent.categoryId) }
            // These navigation intents change no state; the model only passes each one on as an
            // external event.
            CouponsAndRebatesListIntent.OnViewAllPressed -> handleExternalEvent(CouponDestination.CouponsList)
            CouponsAndRebatesListIntent.OnClippedPressed -> handleExternalEvent(CouponNavigationStartEvent.StartClippedCoupons)
            CouponsAndRebatesListIntent.OnRedeemedPressed -> handleExternalEvent(CouponNavigationStartEvent.StartRedeemedCoupons)
        }
    }

    // Activation follows the same steps as clip and uses the same clippingIds and clipError, so a
    // rebate's Activate button loads and fails like a coupon's Clip button.
    private suspend fun activate(rebateId: String) {
        // Adding the id before the call makes that card's button Loading. The set lets several
        // clips and activations run at once, and each id leaves it when its own call ends, whether
        // it succeeds or not.
        updateState { copy(clippingIds = clippingIds + rebateId, clipError = null) }
        val outcome = rebatesInteractor.activateRebate(rebateId)
        // A success puts the returned rebate in place of the one with that id, so its new state
        // decides the button and the status text.
        updateState {
            when (outcome) {
                is Outcome.Success -> copy(rebates = rebates.map { if (it.id == rebateId) outcome.value else it }, clippingIds = clippingIds - rebateId)
                is Outcome.Error -> copy(clippingIds = clippingIds - rebateId, clipError = dependencies.stringProvider.loyaltyErrorText(outcome.error))
            }
        }
    }

    private suspend fun clip(couponId: String) {
        updateState { copy(clippingIds = clippingIds + couponId, clipError = null) }
        // On success the returned coupon replaces the old one, so once it comes back clipped,
        // clipButton gives no button and clippedText gives Clipped.
        val outcome = couponsInteractor.clipCoupon(couponId)
        updateState {
            when (outcome) {
                is Outcome.Success -> copy(
                    coupons = coupons.map { if (it.id == couponId) outcome.value else it },
                    clippingIds = clippingIds - couponId,
                )
                is Outcome.Error -> copy(clippingIds = clippingIds - couponId, clipError = dependencies.stringProvider.loyaltyErrorText(outcome.error))
            }
        }
    }

    // The coupon cards come first, then the rebate cards. Rebate cards show the cashback amount as
    // title and the rebate's title as description, and they do nothing when pressed.
    override fun mapViewState(currentState: CouponsAndRebatesListModelState): CouponsAndRebatesListViewState {
        val strings = dependencies.stringProvider
        // First filter, by list state: a clipped coupon that is not redeemed shows in ALL and
        // CLIPPED, an unclipped one only in ALL, and a redeemed one only in REDEEMED.
        val listed = currentState.coupons.filter {
            when (currentState.listState) {
                CouponsAndRebatesListState.ALL -> !it.isRedeemed
                CouponsAndRebatesListState.CLIPPED -> it.isClipped && !it.isRedeemed
                CouponsAndRebatesListState.REDEEMED -> it.isRedeemed
            }
        }
        // Second filter, by category: with none chosen every listed coupon stays, otherwise only
        // coupons with a category of that id.
        val shown = listed.filter { coupon -> currentState.selectedCategoryId == null || coupon.categories.any { it.id == currentState.selectedCategoryId } }
        // Rebates have no categories: they show in the list of their state while no category is chosen.
        val rebates = currentState.rebates.filter {
            // A chosen category hides every rebate; otherwise an ALL list hides redeemed rebates,
            // CLIPPED shows activated ones and REDEEMED shows redeemed ones.
            currentState.selectedCategoryId == null && when (currentState.listState) {
                CouponsAndRebatesListState.ALL -> it.state != RebateState.REDEEMED
                CouponsAndRebatesListState.CLIPPED -> it.state == RebateState.ACTIVATED
                CouponsAndRebatesListState.REDEEMED -> it.state == RebateState.REDEEMED
            }
        }
        // Filter choices come from the listed coupons before the category filter, so choosing a
        // category does not remove the others from the filter. Categories without an id are
        // dropped, and for duplicate ids the first one met is kept: coupons with categories a, b
        // and b, c give a, b, c.
        val categories = listed.flatMap { it.categories }.filter { it.id != null }.distinctBy { it.id }
        // Each list state picks its own title and empty-list text.
        val (title, empty) = when (currentState.listState) {
            CouponsAndRebatesListState.ALL -> R.string.wallet_coupons_title to R.string.wallet_coupons_empty
            CouponsAndRebatesListState.CLIPPED -> R.string.coupons_clipped_title to R.string.coupons_clipped_empty
            CouponsAndRebatesListState.REDEEMED -> R.string.coupons_redeemed_title to R.string.coupons_redeemed_empty
        }
        // isLoading follows the load state. The empty text shows only after a finished load leaves
        // neither coupons nor rebates in this list, so it never appears while loading or after a
        // failed load.
        return CouponsAndRebatesListViewState(
            title = strings.string(title),
            categories = if (categories.isEmpty()) emptyList() else {
                // The All choice comes first and is selected while no category is chosen. When no
                // listed coupon has a category with an id, the filter has no choices at all, not
                // even All.
                listOf(CouponCategoryFilterViewState(strings.string(R.string.coupons_all_categories), currentState.selectedCategoryId == null) {
                    onIntent(CouponsAndRebatesListIntent.OnCategorySelected(null))
                }) + categories.map { category ->
                    CouponCategoryFilterViewState(category.name, category.id == currentState.selectedCategoryId) {
                        // Choosing a category sends its id; since null ids were dropped, only the
                        // All choice sends null.
                        onIntent(CouponsAndRebatesListIntent.OnCategorySelected(category.id))
                    }
                }
            },
            coupons = shown.map { coupon ->
                CouponCardViewState(
                    id = coupon.id,
                    title = coupon.title,
                    brand = coupon.brand,
                    description = coupon.description,
                    expiresText = strings.formatted(R.string.coupon_expires, coupon.expirationDate),
                    clipButton = clipButton(coupon, strings, coupon.id in currentState.clippingIds) {
                        // The button's loading state comes from clippingIds, so it survives view
                        // state rebuilds while the clip call runs.
                        onIntent(CouponsAndRebatesListIntent.OnClipPressed(coupon.id))
                    },
                    clippedText = clippedText(coupon, strings),
                    onPressed = { onIntent(CouponsAndRebatesListIntent.OnCouponPressed(coupon.id)) },
                )
            } + rebates.map { rebate ->
                CouponCardViewState(
                    id = rebate.id,
                    title = strings.formatted(R.string.rebate_cashback, money(rebate.amountCents)),
                    brand = rebate.brand,
                    description = rebate.title,
                    expiresText = strings.formatted(R.string.coupon_expires, rebate.expiresOn),
                    clipButton = if (rebate.state != RebateState.AVAILABLE) null else SwiftlyButtonViewState(
                        SwiftlyButtonContent.Text(strings.string(R.string.rebate_activate)),
                        state = if (rebate.id in currentState.clippingIds) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Short,
                        onClick = { onIntent(CouponsAndRebatesListIntent.OnActivateRebatePressed(rebate.id)) },
                    ),
                    clippedText = when (rebate.state) {
                        // A rebate shows no status while it can still be activated; once activated
                        // or redeemed, the Activate button is gone and this text takes its place.
                        RebateState.AVAILABLE -> null
                        RebateState.ACTIVATED -> strings.string(R.string.rebate_activated)
                        RebateState.REDEEMED -> strings.string(R.string.coupon_redeemed)
                    },
                    onPressed = {},
                )
            },
            isLoading = currentState.commonState.loadState == LoadState.Loading,
            emptyText = if (currentState.commonState.loadState == LoadState.Loaded && shown.isEmpty() && rebates.isEmpty()) strings.string(empty) else null,
            clipErrorTitle = currentState.clipError?.let { strings.string(R.string.coupon_clip_error_title) },
            clipErrorMessage = currentState.clipError,
        )
    }
}

/** A coupon's Clip button, loading while its clip is on its way; none once it is clipped or redeemed. */
internal fun clipButton(coupon: Coupon, strings: SwiftlyStringProvider, isClipping: Boolean, onClick: () -> Unit): SwiftlyButtonViewState? =
    if (coupon.isClipped || coupon.isRedeemed) null else SwiftlyButtonViewState(
        SwiftlyButtonContent.Text(strings.string(R.string.coupon_clip)),
        state = if (isClipping) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        onClick = onClick,
    )

/** "Redeemed" or "Clipped" for a coupon the shopper has used or clipped. */
internal fun clippedText(coupon: Coupon, strings: SwiftlyStringProvider): String? = when {
    // Redeemed is checked first, so a coupon that is both clipped and redeemed reads Redeemed.
    coupon.isRedeemed -> strings.string(R.string.coupon_redeemed)
    coupon.isClipped -> strings.string(R.string.coupon_clipped)
    else -> null
}

/** What the shopper reads when a loyalty call fails: the API's own refusal, else a general message. */
internal fun SwiftlyStringProvider.loyaltyErrorText(error: Error): String = when (error) {
    is Error.Server -> error.message ?: string(R.string.common_error_subtitle)
    // A server refusal shows its own message when it has one; a network failure gets the
    // no-internet text, and any other error gets the general text.
    Error.Network -> string(R.string.common_error_no_internet)
    else -> string(R.string.common_error_subtitle)
}
