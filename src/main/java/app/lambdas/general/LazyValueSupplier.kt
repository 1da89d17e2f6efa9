/*
 * Returns one of several unrelated values, chosen by the index fixed at construction. Indices 0 to
 * 6 each select their own branch, and any other index, including a negative one, falls to the
 * last. Most branches return a type's lazyValue(). Index 2 builds a new Compose mutable state
 * holding false.
 */
package app.lambdas.general

internal class LazyValueSupplier(private val index: Int) : kotlin.jvm.functions.Function0<Any?> {
    public override fun invoke(): Any? = when (index) {
      0 -> {
         com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest.lazyValue()
      }
      1 -> {
         com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState.lazyValue()
      }
      2 -> {
         androidx.compose.runtime.mutableStateOf(value = false)
      }
      3 -> {
         com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensity.lazyValue()
      }
      4 -> {
         com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO.lazyValue()
      }
      5 -> {
         // The message is a lambda, so the text is produced only if slog.v evaluates it; this
         // branch returns whatever slog.v returns.
         com.caltano.platform.util.slog.v(message = { "onSelectAStoreClick tapped" })
      }
      6 -> {
         com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState.lazyValue()
      }
      else -> {
         com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.lazyValue()
      }
    }
}
