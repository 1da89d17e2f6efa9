/*
 * A two-argument function. Selector 0 returns its second argument unchanged under a SaverScope.
 * Any other selector, given a Koin scope and parameters, returns a new
 * InMemoryRewardsLocalDataSource running on swiftlyCoroutineContext.
 */
package app.di8

import androidx.compose.runtime.saveable.SaverScope
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.framework.data.swiftlyCoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RewardsDataSourceFactory(
    private val selector: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when(selector) {
            0 -> {
                val scope = p1 as SaverScope
                p2
            }

            else -> {
                val builder = p1 as Scope
                val holder = p2 as ParametersHolder
                InMemoryRewardsLocalDataSource(swiftlyCoroutineContext)
            }
        }
}
