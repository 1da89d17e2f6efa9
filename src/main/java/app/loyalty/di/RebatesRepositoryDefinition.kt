/*
 * Supplies Koin with a DefaultRebatesRepository built from a remote data source looked up by its
 * interface type and the concrete in-memory local source.
 */
package app.loyalty.di

import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesRepository
import com.caltano.platform.domain.loyalty.rebates.RebatesRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds [DefaultRebatesRepository].
 *
 * Wires the two data sources:
 * - [RebatesRemoteDataSource]
 * - [InMemoryRebatesLocalDataSource]
 */
class RebatesRepositoryDefinition : (Scope, ParametersHolder) -> DefaultRebatesRepository {

    /**
     * The remote source comes first and the local source second; the scope parameters are not
     * read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultRebatesRepository =
        DefaultRebatesRepository(
            scope.get<RebatesRemoteDataSource>(),
            scope.get<InMemoryRebatesLocalDataSource>(),
        )
}
