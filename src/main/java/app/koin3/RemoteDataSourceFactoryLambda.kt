/*
 * Serves either as a Koin definition or as a composable restart function, chosen by caseIndex,
 * which defaults to 0. Case 0 builds DefaultForceUpdateRemoteDataSource from the scope's
 * RemoteConfigSource and ignores the parameters. Other cases render the store locator sample
 * screen and ignore the Int argument.
 */
package app.koin3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.compose.lanrarel.ui.SwiftlyStoreLocatorSampleScreen
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRemoteDataSource
import com.caltano.platform.framework.config.RemoteConfigSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteDataSourceFactoryLambda(
    private val caseIndex: Int = 0,
) : Function2<Any?, Any?, Any?> {
    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            DefaultForceUpdateRemoteDataSource(
                scope.get<RemoteConfigSource>(),
            )
        }

        else -> {
            val composer = p1 as Composer
            p2 as Int
            // Restarts the sample screen with the forced-recompose flag.
            SwiftlyStoreLocatorSampleScreen(composer, updateChangedFlags(1))
            Unit
        }
    }
}
