/*
 * Picks one of two actions by the caseIndex fixed at construction. Case 0 registers two Koin
 * singleton definitions in the given Module, both in the root scope with no qualifier and no
 * secondary types. DefaultStoreReverseGeocodingLocatorRepository is built by
 * NoLoyaltyStoreLocatorDefinitions, and DefaultCurrentLocationRepository is built by
 * DeleteAccountLocationDefinitions. Any other index adds four fixed item contents to a lazy list,
 * in first-to-fourth order.
 */
package app.storelocator

import androidx.compose.foundation.lazy.LazyListIntervalContent
import app.di10.DeleteAccountLocationDefinitions
import app.di10.NoLoyaltyStoreLocatorDefinitions
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyDateInputSampleScreenKt`
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

private class StoreLocatorModuleOrDateSampleFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(member: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val module = member as Module
                val noLoyaltyStoreLocatorDefinitions = NoLoyaltyStoreLocatorDefinitions(
                    1
                )
                // The root scope qualifier makes both singletons resolvable from the global Koin
                // scope rather than from a child scope.
                val qualifier = ScopeRegistry.rootScopeQualifier
                // With Kind.Singleton and SingleInstanceFactory, the definition runs on the first
                // lookup, and later lookups reuse that same instance.
                val singleInstanceFactory = SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = qualifier,
                        primaryType = DefaultStoreReverseGeocodingLocatorRepository::class,
                        qualifier = null,
                        definition = noLoyaltyStoreLocatorDefinitions,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                // indexPrimaryType files the factory under a key built from its primary type, its
                // null qualifier and the root scope. Koin uses that key to find it when
                // DefaultStoreReverseGeocodingLocatorRepository is requested.
                module.indexPrimaryType(
                    singleInstanceFactory
                )
                val deleteAccountLocationDefinitions = DeleteAccountLocationDefinitions(
                    1
                )
                val currentLocationFactory = SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = qualifier,
                        primaryType = DefaultCurrentLocationRepository::class,
                        qualifier = null,
                        definition = deleteAccountLocationDefinitions,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                // This is the same registration for the current-location repository; the two
                // entries differ only in primary type and definition.
                module.indexPrimaryType(
                    currentLocationFactory
                )
            }
            else -> {
                // Items are added in call order, so the lazy list shows the four sample contents
                // from top to bottom.
                val content = member as LazyListIntervalContent
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.firstItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.secondItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.thirdItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.fourthItemContent
                )
            }
        }
    }
}
