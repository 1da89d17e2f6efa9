package app.di.factories2

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.di.interactorDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.products.DefaultProductsInteractor
import com.caltano.platform.domain.products.ProductByCategoryMultiplexer
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Mode 1 builds the products interactor and mode 0 the reward list composite view model. Any other
 * value creates a multiple-banner ad placement from two non-null strings.
 */
class RewardListOrProductsFactory( val mode: Int):(Any?, Any?) -> Any?{
    override fun invoke(first: Any?, second: Any?): Any? {
        return when(mode){
            1->{
                // Modes 0 and 1 read only the scope and ignore the second argument.
                val scope = first as Scope
                // This takes the interactor dispatcher qualifier, not the view model one, and the
                // arguments are positional.
                DefaultProductsInteractor(
                    scope.get(
                        qualifier = interactorDispatcherQualifier,
                        clazz = Reflection.getOrCreateKotlinClass(
                            CoroutineDispatcher::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(DefaultProductsRepository::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(
                            AppConfigurationProvider::class.java
                        )
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(
                            SystemTimeProvider::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(ProductByCategoryMultiplexer::class.java)),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(DefaultSwiftlyLogger::class.java))
                )
            }
            0->{
                val scope = first as Scope
                // The two view models come first, then the view model dispatcher, then
                // ViewModelDependencies, all resolved by class.
                DefaultRewardListCompositeViewModel(
                    scope.get(
                        clazz = Reflection.getOrCreateKotlinClass(RewardListViewModel::class.java),
                        qualifier = null
                    ),
                    scope.get(
                        clazz = Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel::class.java),
                        qualifier = null
                    ),
                    scope.get(
                        qualifier = viewModelDispatcherQualifier,
                        clazz = Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java)),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(ViewModelDependencies::class.java))
                )
            }
            else->SwiftlyAdPlacementViewState.MultipleBanner.create(
                first as String,
                second as String
            )}

    }


}
