/*
 * Holds two callbacks in one class. Selector 0 acts as a Koin definition that builds a
 * DefaultRewardPointsInteractor from the scope's reward points repository and shopper account
 * interactor. Any other selector runs the chiclet preview composable. Arguments arrive untyped and
 * are cast, so a Scope is expected for selector 0 and a Composer with an Int otherwise.
 */
package app.loyalty.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyChicletPreview
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsRepository
import org.koin.core.scope.Scope

/**
 * Koin factory for [DefaultRewardPointsInteractor] (selector 0) and the chiclet preview
 * (any other selector).
 */
class RewardPointsInteractorBinding(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val scope = p1 as Scope
            DefaultRewardPointsInteractor(
                rewardPointsRepository = scope.get<DefaultRewardPointsRepository>(),
                shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
            )
        }
        else -> {
            // Runs the composable preview with the caller's composer and change flags.
            @Suppress("UNCHECKED_CAST")
            val content = chicletPreview as (Composer, Int) -> Unit
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}

/**
 * Wraps the library preview in a composable lambda so the else branch can cast it and invoke it
 * directly.
 */
private val chicletPreview: @Composable () -> Unit = {
    SwiftlyChicletPreview()
}
