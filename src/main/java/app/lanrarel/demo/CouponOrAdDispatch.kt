package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Function3 chosen by id: 0 draws a coupon card with no discount text, and any other id builds an
 * interstitial ad placement from three strings.
 */
internal class CouponOrAdDispatch(
	val id: Int
) : Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (id) {
		0 -> run {
			val content: @Composable LazyItemScope.() -> Unit = {
				SwiftlyHCouponCard(
					viewState = SwiftlyHCouponCardViewState.Content.Available(
						barcodeValue = "",
						flagState = SwiftlyFlagViewState(
							text = "New",
							style = SwiftlyFlagStyle.CouponNew,
							radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
						),
						productImage = SwiftlyImageSource.Remote(
							name = "https://picsum.photos/90",
						),
						discount = null,
						title = "This is the product description it goes here, it's long",
						expirationText = "Exp. 12/10",
						clipCouponLabel = "Clip Coupon",
					),
					null,
				)
			}
			// At runtime a composable item lambda takes its scope, the composer and change flags as arguments.
			@Suppress("UNCHECKED_CAST")
			val compiled = content as (LazyItemScope, Composer, Int) -> Unit
			// The arguments must be a LazyItemScope, a Composer and an Int, in that order;
			// otherwise ClassCastException is thrown.
			compiled(first as LazyItemScope, second as Composer, third as Int)
			Unit
		}
		else -> run {
			SwiftlyAdPlacementViewState.Interstitial(first as String, second as String, third as String)
		}
	}
}
