/*
 * Logs page clicks at debug level and passes coupon skeleton actions to the skeleton's
 * defaultAction.
 */
package app.lanrarel.demo

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.util.logger

val onPageClick: (String) -> Unit = { index: String -> logger.d { "Page clicked -> $index" } }

val vCouponSkeletonAction: (String) -> Any? = { SwiftlyVCouponCardViewState.Skeleton.defaultAction(it) }
