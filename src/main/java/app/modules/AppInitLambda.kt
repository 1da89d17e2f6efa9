/*
 * A one-argument lambda whose kind picks an action over a captured target. It can return the
 * captured InterstitialAdView, apply a stored Float function to the argument, pick the coupon
 * category that matches a rebate display, or register the environment switcher in a Koin module.
 */
package app.modules

import androidx.compose.runtime.MutableState
import app.environment.EnvironmentSwitcherFactory
import com.appnexus.opensdk.InterstitialAdView
import com.caltano.foodmaxx.App
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.config.environment.CurrentEnvironmentProvider
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import org.koin.core.module.Module
import org.koin.dsl.bind

class AppInitLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Keeps only the display as target and fixes kind at 2, so this constructor always builds the
     * category mapping.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: DefaultRebatesRemoteDataSource, display: RebateActiveDisplay) : this(display, 2)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The argument is ignored and the captured view is returned.
            0 -> target as InterstitialAdView
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<(Float) -> Float>
                // Reads the function from the state at call time, so a later replacement takes
                // effect. For example, if it holds { it * 2f }, passing 1.5f gives 3f.
                state.value(p1 as Float)
            }
            2 -> {
                val display = target as RebateActiveDisplay
                // Maps the category matching the rebate's display category, if any
                @Suppress("UNCHECKED_CAST")
                val dto = (p1 as List<CouponCategoryDto>).firstOrNull { it.id == display.category }
                // A null imageUrl is replaced with an empty string so CouponCategory always gets a
                // non-null value.
                dto?.let { CouponCategory(it.id, it.displayName, it.imageUrl ?: "") }
            }
            else -> {
                val app = target as App
                val module = p1 as Module
                // Environment switcher singleton, also exposed as the current environment provider
                module.single<AndroidEnvironmentSwitcher>(
                    definition = EnvironmentSwitcherFactory(app),
                ) bind CurrentEnvironmentProvider::class
                Unit
            }
        }
}
