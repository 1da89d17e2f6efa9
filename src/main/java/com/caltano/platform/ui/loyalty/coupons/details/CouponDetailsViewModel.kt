/*
 * Shows one loyalty coupon and lets the shopper clip it. Attaching copies the coupon id from the
 * arguments into the model state, and loadData then fetches that coupon through the interactor. A
 * clip press marks the state as clipping, calls the interactor, and then either swaps in the
 * coupon it returns or stores a ready-to-show error text. mapViewState rebuilds the whole view
 * state from the model state each time, and a clip error is shown ahead of a load error.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.clipButton
import com.caltano.platform.ui.loyalty.coupons.clippedText
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries the id of the coupon to show; onAttached copies it into the model state, and nothing
 * else reads these arguments.
 */
data class CouponDetailsArguments(val couponId: String) : Arguments

/**
 * coupon stays null until a load or a clip succeeds, isClipping is true only while a clip call
 * runs, and clipError holds display text that is cleared at each new press.
 */
data class CouponDetailsModelState(
    override val commonState: CommonState = CommonState(),
    val couponId: String? = null,
    val coupon: Coupon? = null,
    val isClipping: Boolean = false,
    val clipError: String? = null,
) : StateCommon {
    /**
     * Lets the base model replace the shared load state and error while keeping the coupon fields.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface CouponDetailsIntent : Intent {
    /**
     * Carries no id; the handler takes the id from the coupon already loaded.
     */
    object OnClipPressed : CouponDetailsIntent
}

/** A coupon in full: its offer, brand, description, expiry and categories, with its Clip button or "Clipped". */
data class CouponDetailsViewState(
    val title: String,
    val offer: String?,
    val brand: String?,
    val description: String?,
    val expiresText: String?,
    val categoriesText: String?,
    val clipButton: SwiftlyButtonViewState?,
    val clippedText: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** One coupon, loaded from the loyalty API and clipped there on a press. */
class DefaultCouponDetailsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val couponsInteractor: DefaultCouponsInteractor,
) : BaseSwiftlyMviModel<CouponDetailsModelState, CouponDetailsArguments, CouponDetailsIntent, CouponDetailsViewState, ExternalEvent>(
    dispatcher,
    { CouponDetailsModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // The id is stored before the base is called, because loadData returns without loading
        // while couponId is null; arguments of any other type fail this cast with a
        // ClassCastException.
        updateState { copy(couponId = (args as CouponDetailsArguments).couponId) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // Without an id, nothing is loaded and the state is left as it is.
        val couponId = modelState.couponId ?: return
        load({ couponsInteractor.getCoupon(couponId) }) { copy(coupon = it) }
    }

    override suspend fun handleIntent(modelState: CouponDetailsModelState, intent: CouponDetailsIntent) {
        when (intent) {
            CouponDetailsIntent.OnClipPressed -> {
                // A press that comes before the coupon has loaded does nothing.
                val couponId = modelState.coupon?.id ?: return
                // Set before the call, so the button can show its loading state and an earlier
                // error goes away while the request runs.
                updateState { copy(isClipping = true, clipError = null) }
                val outcome = couponsInteractor.clipCoupon(couponId)
                // On success the coupon returned by the clip call replaces the held one, so the
                // button and the clipped text are rebuilt from it; on error the coupon is kept and
                // only the error text changes.
                updateState {
                    when (outcome) {
                        is Outcome.Success -> copy(coupon = outcome.value, isClipping = false)
                        is Outcome.Error -> copy(isClipping = false, clipError = dependencies.stringProvider.loyaltyErrorText(outcome.error))
                    }
                }
            }
        }
    }

    override fun mapViewState(currentState: CouponDetailsModelState): CouponDetailsViewState {
        val strings = dependencies.stringProvider
        val coupon = currentState.coupon
        // The common error counts only while the load state is Failed; in any other load state it
        // is ignored.
        val loadError = currentState.commonState.error?.takeIf { currentState.commonState.loadState == LoadState.Failed }
        // Every coupon field stays null until a coupon is held. An empty brand is hidden, and
        // categories are joined with the default ", " separator, so categories named Dairy and
        // Bakery fill coupon_categories with "Dairy, Bakery".
        return CouponDetailsViewState(
            title = strings.string(R.string.coupon_details_title),
            offer = coupon?.title,
            brand = coupon?.brand?.takeIf { it.isNotEmpty() },
            description = coupon?.description,
            expiresText = coupon?.let { strings.formatted(R.string.coupon_expires, it.expirationDate) },
            categoriesText = coupon?.categories?.takeIf { it.isNotEmpty() }
                ?.let { categories -> strings.formatted(R.string.coupon_categories, categories.joinToString { it.name }) },
            clipButton = coupon?.let { clipButton(it, strings, currentState.isClipping) { onIntent(CouponDetailsIntent.OnClipPressed) } },
            clippedText = coupon?.let { clippedText(it, strings) },
            errorTitle = when {
                // A clip error outranks a load error, and errorMessage below follows the same
                // order so that the title and the message always describe the same failure.
                currentState.clipError != null -> strings.string(R.string.coupon_clip_error_title)
                loadError != null -> strings.string(R.string.common_error)
                else -> null
            },
            errorMessage = currentState.clipError ?: loadError?.let { strings.loyaltyErrorText(it) },
        )
    }
}

/** The model under the name that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias CouponDetailsViewModel = DefaultCouponDetailsViewModel
