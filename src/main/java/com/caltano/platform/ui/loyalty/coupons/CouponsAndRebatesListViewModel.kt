package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object CouponsAndRebatesListArguments : Arguments

/** The coupons as loaded, the ones being clipped, and the last clip's refusal. */
data class CouponsAndRebatesListModelState(
    override val commonState: CommonState = CommonState(),
    val coupons: List<Coupon> = emptyList(),
    val clippingIds: Set<String> = emptySet(),
    val clipError: String? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface CouponsAndRebatesListIntent : Intent {
    data class OnClipPressed(val couponId: String) : CouponsAndRebatesListIntent

    data class OnCouponPressed(val couponId: String) : CouponsAndRebatesListIntent

    object OnClipErrorDismissed : CouponsAndRebatesListIntent
}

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

data class CouponsAndRebatesListViewState(
    val title: String,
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

/** The coupons the wallet shows: loaded from the loyalty API, clipped there on a press. */
class CouponsAndRebatesListViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val couponsInteractor: DefaultCouponsInteractor,
) : BaseSwiftlyMviModel<CouponsAndRebatesListModelState, CouponsAndRebatesListArguments, CouponsAndRebatesListIntent,
    CouponsAndRebatesListViewState, ExternalEvent>(dispatcher, { CouponsAndRebatesListModelState() }, dependencies) {

    override suspend fun loadData(refresh: Boolean) {
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading, error = null)) }
        when (val outcome = couponsInteractor.getCoupons()) {
            is Outcome.Success -> updateState {
                copy(coupons = outcome.value.coupons, commonState = commonState.copy(loadState = LoadState.Loaded))
            }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: CouponsAndRebatesListModelState, intent: CouponsAndRebatesListIntent) {
        when (intent) {
            is CouponsAndRebatesListIntent.OnClipPressed -> clip(intent.couponId)
            is CouponsAndRebatesListIntent.OnCouponPressed ->
                handleExternalEvent(CouponNavigationStartEvent.StartCouponDetails(intent.couponId))
            CouponsAndRebatesListIntent.OnClipErrorDismissed -> updateState { copy(clipError = null) }
        }
    }

    private suspend fun clip(couponId: String) {
        updateState { copy(clippingIds = clippingIds + couponId, clipError = null) }
        val outcome = couponsInteractor.clipCoupon(couponId)
        updateState {
            when (outcome) {
                is Outcome.Success -> copy(
                    coupons = coupons.map { if (it.id == couponId) outcome.value else it },
                    clippingIds = clippingIds - couponId,
                )
                is Outcome.Error -> copy(clippingIds = clippingIds - couponId, clipError = errorText(outcome.error))
            }
        }
    }

    private fun errorText(error: Error): String = when (error) {
        is Error.Server -> error.message ?: dependencies.stringProvider.string(R.string.common_error_subtitle)
        Error.Network -> dependencies.stringProvider.string(R.string.common_error_no_internet)
        else -> dependencies.stringProvider.string(R.string.common_error_subtitle)
    }

    override fun mapViewState(currentState: CouponsAndRebatesListModelState): CouponsAndRebatesListViewState {
        val strings = dependencies.stringProvider
        val loaded = currentState.commonState.loadState == LoadState.Loaded
        return CouponsAndRebatesListViewState(
            title = strings.string(R.string.wallet_coupons_title),
            coupons = currentState.coupons.filter { !it.isRedeemed }.map { coupon ->
                CouponCardViewState(
                    id = coupon.id,
                    title = coupon.title,
                    brand = coupon.brand,
                    description = coupon.description,
                    expiresText = strings.formatted(R.string.coupon_expires, coupon.expirationDate),
                    clipButton = if (coupon.isClipped) null else SwiftlyButtonViewState(
                        SwiftlyButtonContent.Text(strings.string(R.string.coupon_clip)),
                        state = if (coupon.id in currentState.clippingIds) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Short,
                        onClick = { onIntent(CouponsAndRebatesListIntent.OnClipPressed(coupon.id)) },
                    ),
                    clippedText = if (coupon.isClipped) strings.string(R.string.coupon_clipped) else null,
                    onPressed = { onIntent(CouponsAndRebatesListIntent.OnCouponPressed(coupon.id)) },
                )
            },
            isLoading = currentState.commonState.loadState == LoadState.Loading,
            emptyText = if (loaded && currentState.coupons.none { !it.isRedeemed }) strings.string(R.string.wallet_coupons_empty) else null,
            clipErrorTitle = currentState.clipError?.let { strings.string(R.string.coupon_clip_error_title) },
            clipErrorMessage = currentState.clipError,
        )
    }
}
