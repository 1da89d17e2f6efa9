/*
 * Chooses by classifier among six branches: turning an Offset into an animation vector, two
 * branches that register Koin definitions into a Module, filling a lazy list with banner-image
 * sample items, reading preference ids from a SQLite connection, and one branch that only casts a
 * String. For each definition, the Module branches follow one order. They wrap a BeanDefinition in
 * an instance factory and index it under its primary type. For singletons only, they then ask for
 * eager creation when the module was built to create at start.
 */
package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`
import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.config.koin.CommonConfigIntoSetSingleDefault
import com.caltano.platform.di.remoteConfigSourcesQualifier
import com.caltano.platform.framework.compose.koin.navigationContextConfigsQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlersQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl
import com.caltano.platform.framework.scan.ui.compose.koin.AndroidScanIntoSetSingle
import com.caltano.platform.framework.scan.ui.compose.koin.AndroidScanIntoSetSingleDefault
import com.caltano.platform.framework.scan.ui.compose.koin.scanNavigationEventHandlerQualifier
import com.caltano.platform.framework.scan.ui.compose.navigation.ScanNavigationContextConfig
import app.lanrarel.demo.KoinDefinitionLambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

public class KoinModuleSetupFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val offset = input as Offset
                return AnimationVector2D(
                    offset.x,
                    offset.y
                )
            }
            1 -> {
                val module = input as Module
                // Defines a root-scoped singleton of DefaultPersistentRemoteConfigSource with no
                // qualifier and no secondary types. CommonConfigIntoSetSingleDefault, given
                // remoteConfigSourcesQualifier, creates the instance.
                val def = SingleInstanceFactory(
                    BeanDefinition(
            ScopeRegistry.rootScopeQualifier, 
            DefaultPersistentRemoteConfigSource::class, 
            null, 
            CommonConfigIntoSetSingleDefault(remoteConfigSourcesQualifier), 
            Kind.Singleton, 
            listOf()
        )
                )
                // indexPrimaryType makes the factory resolvable by its class and qualifier.
                // Without this call the factory is built here but never stored in the module.
                module.indexPrimaryType(def)
                // prepareForCreationAtStart runs only when the module asked for eager creation.
                // Otherwise the singleton is made on its first lookup.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(def)
                }
                return Unit
            }
            2 -> {
                val lazyColumn = input as LazyListIntervalContent
                // Six banner-image sample items are appended in order from lambda-1 to lambda-6
                // with null keys, so each item is keyed by its position.
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-1`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-2`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-3`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-4`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-5`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.`lambda-6`)
                return Unit
            }
            3 -> {
                val arguments = input as SQLiteConnection
                // Only the _id column is selected, so column 0 is that id in every row.
                val statement = arguments.prepare("SELECT _id FROM preferences")
                try {
                    val destination = ArrayList<String>()
                    // step returns false after the last row, so an empty table yields an empty
                    // list. The finally block closes the statement whether reading completes or
                    // throws.
                    while (statement.step()) {
                        destination.add(statement.getText(0))
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val token = input as String
                return Unit
            }
            else -> {
                val module = input as Module
                val qualifier = scanNavigationEventHandlerQualifier
                // A singleton NavigationEventHandler tagged with
                // scanNavigationEventHandlerQualifier, so it is told apart from other handlers of
                // the same type. AndroidScanIntoSetSingle receives
                // navigationEventHandlersQualifier.
                val def = SingleInstanceFactory(
                    BeanDefinition(
            ScopeRegistry.rootScopeQualifier, 
            NavigationEventHandler::class, 
            qualifier, 
            AndroidScanIntoSetSingle(navigationEventHandlersQualifier), 
            Kind.Singleton, 
            listOf()
        )
                )
                module.indexPrimaryType(def)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(def)
                }
                // The scan navigation config is registered with no qualifier, so a lookup of
                // ScanNavigationContextConfig without a qualifier resolves to it.
                val configDef = SingleInstanceFactory(
                    BeanDefinition(
            ScopeRegistry.rootScopeQualifier, 
            ScanNavigationContextConfig::class, 
            null, 
            AndroidScanIntoSetSingleDefault(navigationContextConfigsQualifier), 
            Kind.Singleton, 
            listOf()
        )
                )
                module.indexPrimaryType(configDef)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(configDef)
                }
                // A factory definition, so KoinDefinitionLambda(1) builds a new
                // SwiftlyMLKitLifecycleMixinImpl on each lookup. That is why it skips
                // prepareForCreationAtStart.
                val mixinDef = FactoryInstanceFactory(
                    BeanDefinition(
            ScopeRegistry.rootScopeQualifier, 
            SwiftlyMLKitLifecycleMixinImpl::class, 
            null, 
            KoinDefinitionLambda(1), 
            Kind.Factory, 
            listOf()
        )
                )
                module.indexPrimaryType(mixinDef)
                return Unit
            }
        }
    }
}
