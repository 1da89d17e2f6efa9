/*
 * Wraps two functions in one Function1, and the caseIndex given at construction fixes which one
 * runs. Case 0 is a state reducer for the saved-address screen. Every other index is a Koin module
 * body that binds four concrete classes as root-scope singletons. Each binding repeats the same
 * steps: a definition object, then a BeanDefinition, then a SingleInstanceFactory, then
 * indexPrimaryType. Adding a binding means repeating all four steps.
 */
package app.state.reducers

class DealsModuleLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val state = p1 as com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
        // Only the load state of commonState changes; copy carries every other field of the
        // address state over unchanged.
        return state.copy(commonState = state.commonState.copy(com.caltano.platform.framework.mvi.LoadState.Loaded))
      }
      else -> {
        // Registers the deals data sources and APIs as singletons.
        val module = p1 as org.koin.core.module.Module
        val remoteDefinition = app.di7.DealsRemoteDataSourceDefinition(0)
        // All four bindings share the root scope qualifier, the Singleton kind and an empty
        // secondary type list. Each one can therefore be resolved only by its exact primary class.
        val qualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
        val kind = org.koin.core.definition.Kind.Singleton
        val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
        val orCreateKotlinClass = com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource::class
        val definition = org.koin.core.definition.BeanDefinition(qualifier, orCreateKotlinClass, null, remoteDefinition, kind, secondaryTypes)
        // SingleInstanceFactory keeps one instance per definition, so every lookup of this class
        // gets the same object.
        val factory = org.koin.core.instance.SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        val localDefinition = app.di7.DealsLocalDataSourceDefinition(0)
        val orCreateKotlinClass1 = com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource::class
        val definition1 = org.koin.core.definition.BeanDefinition(qualifier, orCreateKotlinClass1, null, localDefinition, kind, secondaryTypes)
        val factory1 = org.koin.core.instance.SingleInstanceFactory(definition1)
        module.indexPrimaryType(factory1)
        val apiDefinition = app.di7.DealsApiDefinition(0)
        val orCreateKotlinClass2 = com.caltano.platform.feature.deals.data.DefaultDealsApi::class
        val definition2 = org.koin.core.definition.BeanDefinition(qualifier, orCreateKotlinClass2, null, apiDefinition, kind, secondaryTypes)
        val factory2 = org.koin.core.instance.SingleInstanceFactory(definition2)
        module.indexPrimaryType(factory2)
        val routesDefinition = app.di.loyalty.DealRoutesDefinition()
        val orCreateKotlinClass3 = com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi::class
        val definition3 = org.koin.core.definition.BeanDefinition(qualifier, orCreateKotlinClass3, null, routesDefinition, kind, secondaryTypes)
        val factory3 = org.koin.core.instance.SingleInstanceFactory(definition3)
        module.indexPrimaryType(factory3)
        return kotlin.Unit
      }
    }
  }
}
