/*
 * Acts as a two-argument function whose behaviour is fixed by the variant given at construction.
 * Each branch casts both arguments to the types it expects, so an argument of the wrong type
 * throws ClassCastException rather than reaching another branch.
 */
package app.airship

import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Variant 0 combines two booleans with AND, variant 1 ignores two strings,
 * any other variant builds the store detail interactor from a Koin scope.
 */
class AndOrStoreDetailFactory(val variant: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any = when (variant) {
        0 -> {
            val left = first as Boolean
            val right = second as Boolean
            left && right
        }
        1 -> {
            first as String
            second as String
            Unit
        }
        else -> {
            // The parameters holder is cast but never read. All three dependencies come from the
            // scope, with the dispatcher looked up by its qualifier, and are passed to the
            // interactor in that order.
            val scope = first as Scope
            second as ParametersHolder
            val repository = scope.get<DefaultStoreDetailRepository>()
            val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
            val provider = scope.get<AppConfigurationProvider>()
            DefaultStoreDetailInteractor(repository, dispatcher, provider)
        }
    }
}
