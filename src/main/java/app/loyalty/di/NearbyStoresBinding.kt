/*
 * Holds two callbacks in one class. Selector 0 acts as a Koin definition that builds a
 * DefaultNearbyStoresInteractor from four scope dependencies. Any other selector runs a composable
 * preview of a successful challenge reward message. Both paths cast untyped arguments, so the
 * caller must pass a Scope for selector 0 and a Composer plus an Int for the rest.
 */
package app.loyalty.di

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessage
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresRepository
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import app.lanrarel.demo.LoadedToggleUncheckedAction

/**
 * Koin factory for [DefaultNearbyStoresInteractor] (selector 0) and a preview of the
 * challenge reward message (any other selector).
 */
class NearbyStoresBinding(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val scope = p1 as Scope
            // The dispatcher is looked up under dispatcherQualifier, so an unqualified
            // CoroutineDispatcher binding does not satisfy it.
            DefaultNearbyStoresInteractor(
                dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier),
                nearbyStoresRepository = scope.get<DefaultNearbyStoresRepository>(),
                accountInteractor = scope.get<ShopperAccountInteractor>(),
                rewardIdsMapper = scope.get<RewardIdsMapper>(),
            )
        }
        else -> {
            // Runs the composable preview with the caller's composer and change flags.
            @Suppress("UNCHECKED_CAST")
            val content = nearbyStoresPreview as (Composer, Int) -> Unit
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}

private val nearbyStoresPreview: @Composable () -> Unit = {
    Column {
        // remember keeps one action instance across recompositions of the Column, so the view
        // state gets the same object each time.
        val onViewReward = remember { LoadedToggleUncheckedAction(0) }
        // The texts are fixed sample values shown only in the preview.
        SwiftlyChallengeRewardMessage(
            viewState = SwiftlyChallengeRewardMessageViewState.Success(
                title = "Reward issued to your card!",
                expired = "Expires MM/DD",
                linkText = "View Reward",
                onClickAccessibilityLabel = onViewReward,
            )
        )
    }
}
