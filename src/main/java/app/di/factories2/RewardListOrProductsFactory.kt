package app.di.factories2

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

/**
 * Mode 0 builds the reward list composite view model. Mode 1 built the products interactor and
 * other modes a multiple-banner ad placement, which are not in the build.
 */
class RewardListOrProductsFactory( val mode: Int):(Any?, Any?) -> Any?{
    override fun invoke(first: Any?, second: Any?): Any? {
        return when(mode){
            0->{
                val scope = first as Scope
                // The composite wraps the reward list view model, resolved by class.
                AndroidRewardListCompositeViewModel(
                    scope.get(
                        clazz = Reflection.getOrCreateKotlinClass(RewardListViewModel::class.java),
                        qualifier = null
                    ),
                )
            }
            else -> error("mode $mode: the products interactor and the ad placement are not in the build")
        }

    }


}
