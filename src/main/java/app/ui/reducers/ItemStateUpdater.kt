/*
 * Merges a value captured at construction into the state passed in, and caseIndex picks both
 * types. Case 0 stores a store detail in account settings, 1 sets the selected coupon category,
 * and all others set a flyer item.
 */
package app.ui.reducers

import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryIntent
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryModelState

class ItemStateUpdater(
  val captured: Any,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val general = captured as StoreDetailV2
          p1 as AccountSettingsModelState
          p1.copy(storeDetail = general)
        }
        1 -> {
          val write = captured as CouponCategoryIntent
          p1 as CouponCategoryModelState
          // The captured intent must be a category change here; any other intent fails the cast.
          p1.copy(selectedCategory = (write as CouponCategoryIntent.OnCategoryChanged).category)
        }
        else -> {
          val item = captured as FlyerItem
          p1 as FullscreenFlyerModelState
          // Setting a new item also drops the details loaded for the previous one.
          p1.copy(item = item, itemDetails = null)
        }
      }
}
