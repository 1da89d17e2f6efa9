/*
 * Koin factory that builds a DefaultBriveTecPageRepository from the scope's
 * DefaultBriveTecPageRemoteDataSource, adds that instance to the set looked up under the given
 * qualifier, then returns it.
 */
package com.caltano.platform.data.brandlandingpage.impl.koin

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Creates the repository and also registers it in the multibound set for the qualifier
class IntoSetSingleDefinition(
  private val qualifier: StringQualifier,
) : (Scope, ParametersHolder) -> DefaultBriveTecPageRepository {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBriveTecPageRepository {
    parametersOf()
    val repository = DefaultBriveTecPageRepository(
      briveTecPageRemoteDataSource = scope.get<DefaultBriveTecPageRemoteDataSource>(),
    )
    // The set is resolved from the same scope with the qualifier passed to the constructor, so
    // each qualifier gets its own set.
    val set = scope.getSet<DefaultBriveTecPageRepository>(qualifier)
    set.add(repository)
    // The instance returned here is the same object just added to the set, so direct lookups and
    // set lookups share it.
    return repository
  }
}
