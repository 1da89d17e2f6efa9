/*
 * Serves as a one-argument function whose work is picked by kind. Kind 0 takes a
 * PointerInputChange, passes it and its horizontal position change to a SwipeableRowDragHandler
 * held in source, then consumes the change. Every other kind turns a BonusOffersRedeemedResponse
 * into a list of Rebate, one per redeemed offer, in the same order. The source field holds a
 * different type for each kind, so pairing a kind with the wrong source throws ClassCastException
 * at the cast.
 */
package app.functions4

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.objects.toKmpLocalDate
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferRedeemedDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersRedeemedResponse
import app.ui.SwipeableRowDragHandler

// Either forwards a pointer's horizontal drag or maps redeemed bonus offers to rebates, depending on [kind]
class BonusOfferMapper(
    private val source: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the x part of the position change is passed on, so vertical movement never
                // reaches the handler, and consume() runs only after the handler returns.
                val offset = (p1 as PointerInputChange).positionChange()
                (source as SwipeableRowDragHandler)(p1 as PointerInputChange, offset.x)
                p1.consume()
            }
            else -> {
                val response = p1 as BonusOffersRedeemedResponse
                source as DefaultRebatesRemoteDataSource
                // Missing optional text fields become empty strings and missing dates stay null,
                // so an offer with no endDate yields a Rebate with a null end date. The status is
                // never inspected, so every mapped Rebate is RebateState.Redeemed.
                response.bonusOffersRedeemed
                    .map { bonusOfferRedeemed: BonusOfferRedeemedDisplay ->
                        Rebate(
                            bonusOfferRedeemed.bonusOfferId,
                            bonusOfferRedeemed.brand,
                            bonusOfferRedeemed.title,
                            null,
                            bonusOfferRedeemed.shortDescription ?: "",
                            bonusOfferRedeemed.longDescription ?: "",
                            "",
                            bonusOfferRedeemed.imageThumbnailUrl ?: "",
                            bonusOfferRedeemed.imageDetailsUrl ?: "",
                            0,
                            bonusOfferRedeemed.pointsValue ?: "",
                            bonusOfferRedeemed.startDate?.toKmpLocalDate(),
                            bonusOfferRedeemed.endDate?.toKmpLocalDate(),
                            bonusOfferRedeemed.expirationDate?.toKmpLocalDate(),
                            0,
                            0,
                            when (bonusOfferRedeemed.status) {
                                // every status of a redeemed bonus offer counts as redeemed
                                else -> RebateState.Redeemed
                            },
                            null,
                        )
                    }
            }
        }
    }
}
