/*
 * Picks one of three functions by caseIndex, which defaults to 1. Case 0 and the fallback case are
 * Koin definitions. Each resolves a remote and a local data source from the scope and passes them,
 * in that order, to a repository constructor, ignoring the parameters. Case 1 is a composable
 * restart that redraws the store list item sample screen.
 */
package app.koin3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.compose.lanrarel.ui.SwiftlyStoreListItemSampleScreen
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRemoteDataSource
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryFactoryLambda(
    private val caseIndex: Int = 1,
) : Function2<Any?, Any?, Any?> {
    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            DefaultForceUpdateRepository(
                scope.get<DefaultForceUpdateRemoteDataSource>(),
                scope.get<ForceUpdateLocalDataSource>(),
            )
        }

        // Because the default is 1, constructing this class with no argument yields the composable
        // case, not a repository factory.
        1 -> {
            val composer = p1 as Composer
            p2 as Int
            // Restarts the sample screen with the forced-recompose flag.
            SwiftlyStoreListItemSampleScreen(composer, updateChangedFlags(1))
            Unit
        }

        else -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            DefaultBraleVoRepository(
                scope.get<DefaultBraleVoRemoteDataSource>(),
                scope.get<DefaultBraleVoLocalDataSource>(),
            )
        }
    }
}
