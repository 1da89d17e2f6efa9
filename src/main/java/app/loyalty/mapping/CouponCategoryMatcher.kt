/*
 * Works as a one-argument function, and the constructor that ran decides its branch. The status
 * constructor sets selector 0, and the rebates constructor sets selector 1 and captures only the
 * display.
 */
package app.loyalty.mapping

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto

// Selector 0 copies a challenge with the captured status; selector 1 finds the
// coupon category of the captured rebate display in a list of category DTOs.
class CouponCategoryMatcher : (Any?) -> Any? {
  val selector: Int
  val captured: Any?

  constructor(source: DefaultRebatesRemoteDataSource, activeDisplay: RebateActiveDisplay) {
    selector = 1
    captured = activeDisplay
  }

  constructor(nextState: ChallengeStatus) {
    selector = 0
    captured = nextState
  }

  /**
   * Selector 0 needs a Challenge and selector 1 needs a list of CouponCategoryDto. The list cast
   * does not check its elements, so a wrong element fails only when its id is read.
   */
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        val nextState = captured as ChallengeStatus
        (arg as Challenge).copy(status = nextState)
      }
      else -> {
        val activeDisplay = captured as RebateActiveDisplay
        @Suppress("UNCHECKED_CAST")
        val categories = arg as List<CouponCategoryDto>
        // find keeps only the first DTO whose id equals activeDisplay.category. An empty list or
        // no match yields null, and a null imageUrl is replaced by an empty string.
        categories.find { it.id == activeDisplay.category }?.let { couponCategoryDto ->
          CouponCategory(
            couponCategoryDto.id,
            couponCategoryDto.displayName,
            couponCategoryDto.imageUrl ?: "",
          )
        }
      }
    }
}
