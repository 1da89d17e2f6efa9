package app.loyalty.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlyCircularCorePreview
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsRemoteDataSource
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsRepository
import org.koin.core.scope.Scope

/**
 * Koin single definition for [DefaultRewardPointsRepository] (selector 0) and the circular
 * core preview (any other selector).
 */
class RewardPointsRepositoryBinding(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selector 0 reads a Koin Scope from p1 and ignores p2. Other selectors read a Composer and an
     * Int, throwing ClassCastException on other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val scope = p1 as Scope
            // Each call resolves the remote data source from the given scope.
            DefaultRewardPointsRepository(
                rewardPointsRemoteDataSource = scope.get<DefaultRewardPointsRemoteDataSource>(),
            )
        }
        else -> {
            // Runs the composable preview with the caller's composer and change flags.
            @Suppress("UNCHECKED_CAST")
            val content = circularCorePreview as (Composer, Int) -> Unit
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}

private val circularCorePreview: @Composable () -> Unit = {
    SwiftlyCircularCorePreview()
}
