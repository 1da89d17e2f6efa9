/*
 * Selects between two functions by caseIndex. Case 0 is a Koin module body: it registers the force
 * update local data source, repository and remote data source as singletons, each built by its own
 * definition function. Any other case returns a copy of the flyers list state with isLoading set
 * to true.
 */
package app.koin3

import com.caltano.platform.data.forceupdate.DefaultForceUpdateRemoteDataSource
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.data.forceupdate.koin.`CommonForceUpdateDataKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.di.forceUpdateQualifier
import com.caltano.platform.flyers.presentation.list.FlyersListModelState

import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ModuleDefinitionLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val module = p1 as Module
            // Registers the force update data sources as root-scoped singletons.
            val findRemoteDataSources =
                `CommonForceUpdateDataKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(
                    forceUpdateQualifier,
                )
            module.single<ForceUpdateLocalDataSource>(
                definition = findRemoteDataSources as Definition<ForceUpdateLocalDataSource>,
            )
            // RepositoryFactoryLambda(0) builds DefaultForceUpdateRepository from the remote and
            // local data sources registered in this module.
            val repositoryFactory: RepositoryFactoryLambda = RepositoryFactoryLambda(0)
            module.single<DefaultForceUpdateRepository>(
                definition = repositoryFactory as Definition<DefaultForceUpdateRepository>,
            )
            // The default case 0 of RemoteDataSourceFactoryLambda builds the remote data source
            // from a RemoteConfigSource resolved from the scope, so that type has to be resolvable
            // when Koin creates this singleton.
            val remoteDataSourceFactory: RemoteDataSourceFactoryLambda =
                RemoteDataSourceFactoryLambda()
            module.single<DefaultForceUpdateRemoteDataSource>(
                definition = remoteDataSourceFactory as Definition<DefaultForceUpdateRemoteDataSource>,
            )
            Unit
        }

        else -> (p1 as FlyersListModelState)
            .copy(
                isLoading = true,
            )
    }
}
