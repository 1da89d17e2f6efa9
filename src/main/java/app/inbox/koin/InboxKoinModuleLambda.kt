// Koin keeps its root scope qualifier internal; it is read here the way its inline DSL reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inbox.koin

import app.bootstrap.ActiveShoppingListAndOptInDefinition
import app.bootstrap.CompletedShoppingListAndShopperIdentificationDefinition
import app.bootstrap.SearchOptionsAndMessageInboxDefinition
import app.bootstrap.SearchResultsAndPermissionSyncFactory
import app.bootstrap.SearchScreenAndInboxFactory
import app.bootstrap.ShoppingListItemsAndShopperIdentityDefinition
import app.lanrarel.demo.PushNotificationHandlerFactory
import com.caltano.platform.di.dataSourceSetQualifier
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.ClearRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider
import com.caltano.platform.feature.inbox.koin.`CommonInboxKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.feature.inbox.koin.`CommonInboxKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$2`
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.ScoreToggleLayoutInfo
import com.urbanairship.android.layout.model.ScoreInputToggleLayoutModel
import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds

/**
 * Shared lambda: id 0 registers the inbox definitions in a Koin module,
 * any other id marks the toggle of a score input as the selected score.
 */
class InboxKoinModuleLambda(val captured: Any, val moduleId: Int) : Function1<Any, Any> {
    /**
     * Dispatches on moduleId, then casts captured and the argument to the types that branch
     * expects, so pairing an id with the wrong captured object or argument throws
     * ClassCastException instead of being skipped. Branch 0 returns Unit after registering
     * definitions; every other id returns a new State.Score.
     */
    override fun invoke(scopeOrModule: Any): Any =
        when (moduleId) {
            // Each registration builds a BeanDefinition (scope qualifier, primary type, qualifier,
            // definition function, kind, secondary types), wraps it in an instance factory and
            // stores it in the module. Every one uses the root scope qualifier and a null
            // qualifier, so a plain typed get finds it, as the repository factories in this
            // package do. Definition functions run only when a type is first resolved, not here,
            // so registration order need not follow dependency order: DefaultInboxRepository is
            // registered before the InboxMessagesRemoteDataSource it needs.
            0 -> {
                // The provider goes only to the three SDK definitions; every other definition gets
                // its collaborators from the resolving scope.
                val provider = captured as CommonInboxKoinModuleProvider
                // Registration mutates this module in place.
                val module = scopeOrModule as org.koin.core.module.Module
                // SingleInstanceFactory with Kind.Singleton creates the object on the first
                // request and returns that same object to every later request.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                OneSignalNativeSdk::class,
                                null,
                                OneSignalSdkProvider(provider),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Same singleton pattern as the entry above; only the type and the provider object
                // change.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                BloomreachNativeSdk::class,
                                null,
                                BloomreachSdkProvider(provider),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // The factory is held in let so the same object can be indexed under its primary
                // type and then bound to a second type.
                org.koin.core.instance
                    .SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                AirshipNativeSdk::class,
                                null,
                                AirshipSdkProvider(provider),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ).let {
                        // Indexing comes first because binds below maps only the extra type;
                        // without this call AirshipNativeSdk itself could not be resolved.
                        module.indexPrimaryType(it)
                        // Adds DebugAirshipChannelProvider as a secondary type on the same
                        // factory, so a request for either type returns the one singleton
                        // instance.
                        KoinDefinition(module, it).binds(arrayOf<KClass<*>>(DebugAirshipChannelProvider::class))
                    }
                // FactoryInstanceFactory with Kind.Factory runs InboxRepositoryFactory again on
                // each request, and since InboxMessagesRemoteDataSource is also a factory, each
                // new repository gets its own data source; nothing is cached.
                module.indexPrimaryType(
                    org.koin.core.instance.FactoryInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultInboxRepository::class,
                                null,
                                InboxRepositoryFactory(),
                                org.koin.core.definition.Kind.Factory,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton: PushTokenRepositoryFactory pulls the PushTokenRemoteDataSource
                // singleton registered below, so every caller shares one repository over one data
                // source.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultPushTokenRepository::class,
                                null,
                                PushTokenRepositoryFactory(),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // OptInStatusRepositoryFactory needs both DefaultOptInStatusLocalLocalDataSource
                // and DefaultOptInStatusRemoteDataSource by plain type with no qualifier; if
                // either cannot be found that way, creating this repository fails.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultOptInStatusRepository::class,
                                null,
                                OptInStatusRepositoryFactory(),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton built by IdentifyShopperRepositoryFactory from the
                // ShopperIdentificationRemoteDataSource singleton registered further down.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultIdentifyShopperRepository::class,
                                null,
                                IdentifyShopperRepositoryFactory(),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Unlike its neighbours, this definition object is constructed with
                // dataSourceSetQualifier rather than a provider, and the resulting factory is not
                // indexed by a direct indexPrimaryType call.
                org.koin.core.instance
                    .SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultOptInStatusLocalLocalDataSource::class,
                                null,
                                `CommonInboxKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(
                                    dataSourceSetQualifier,
                                ),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ).let {
                        // Registration of this factory is left to b_2.b, which receives the module
                        // and the factory each twice plus a name string; the value it returns is
                        // discarded.
                        androidx.appcompat.widget.b_2.b(module, it, it, module, "module")
                    }
                // Factory kind: every resolution of DefaultInboxInteractor runs the definition
                // again and returns a new interactor.
                module.indexPrimaryType(
                    org.koin.core.instance.FactoryInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultInboxInteractor::class,
                                null,
                                SearchScreenAndInboxFactory(1),
                                org.koin.core.definition.Kind.Factory,
                                emptyList(),
                            ),
                    ),
                )
                // Also a factory, so each caller gets its own DefaultPushPermissionSyncInteractor
                // rather than a shared one.
                module.indexPrimaryType(
                    org.koin.core.instance.FactoryInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultPushPermissionSyncInteractor::class,
                                null,
                                SearchResultsAndPermissionSyncFactory(1),
                                org.koin.core.definition.Kind.Factory,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton MessageInboxSdk whose definition object comes from a bootstrap class
                // outside this package, constructed with the argument 1.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                MessageInboxSdk::class,
                                null,
                                SearchOptionsAndMessageInboxDefinition(1),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton; its definition object, like the neighbouring interactor and SDK
                // definitions, is a bootstrap class constructed with the argument 1.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultIdentifyShopperInteractor::class,
                                null,
                                ShoppingListItemsAndShopperIdentityDefinition(1),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton: every user of DefaultOptInStatusInteractor shares one instance for
                // the lifetime of the container.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultOptInStatusInteractor::class,
                                null,
                                ActiveShoppingListAndOptInDefinition(1),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Same pattern as the opt-in local data source: the definition object is built
                // with dataSourceSetQualifier and the factory is passed on rather than indexed
                // here.
                org.koin.core.instance
                    .SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                ClearRemoteDataSource::class,
                                null,
                                `CommonInboxKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$2`(
                                    dataSourceSetQualifier,
                                ),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ).let {
                        // Same argument shape as the earlier b_2.b call for the opt-in local data
                        // source; the returned value is again unused.
                        androidx.appcompat.widget.b_2.b(module, it, it, module, "module")
                    }
                // Registered under ShopperIdentificationRemoteDataSource with no qualifier, which
                // is exactly the key IdentifyShopperRepositoryFactory asks for.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                ShopperIdentificationRemoteDataSource::class,
                                null,
                                CompletedShoppingListAndShopperIdentificationDefinition(1),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Factory kind: each DefaultInboxRepository built above gets a fresh
                // InboxMessagesRemoteDataSource instead of a shared one.
                module.indexPrimaryType(
                    org.koin.core.instance.FactoryInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                InboxMessagesRemoteDataSource::class,
                                null,
                                InboxMessagesRemoteDataSourceFactory(),
                                org.koin.core.definition.Kind.Factory,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton behind DefaultPushTokenRepository, resolved by plain type in
                // PushTokenRepositoryFactory.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                PushTokenRemoteDataSource::class,
                                null,
                                PushTokenRemoteDataSourceFactory(),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Keyed by the concrete class DefaultOptInStatusRemoteDataSource, which is the
                // type OptInStatusRepositoryFactory requests; registering it under another type
                // would break that lookup.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                DefaultOptInStatusRemoteDataSource::class,
                                null,
                                OptInStatusRemoteDataSourceFactory(),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // Singleton PushNotificationHandler whose definition object is
                // PushNotificationHandlerFactory from app.lanrarel.demo, constructed with the
                // argument 1.
                module.indexPrimaryType(
                    org.koin.core.instance.SingleInstanceFactory(
                        org.koin.core
                            .definition
                            .BeanDefinition(
                                org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                                PushNotificationHandler::class,
                                null,
                                PushNotificationHandlerFactory(1),
                                org.koin.core.definition.Kind.Singleton,
                                emptyList(),
                            ),
                    ),
                )
                // The registration branch produces no value of its own; callers get Unit.
                Unit
            }

            else -> {
                // For any id other than 0, captured must be a ScoreInputToggleLayoutModel and the
                // argument the current State.Score, or the casts throw.
                val layoutModel = captured as ScoreInputToggleLayoutModel
                val currentState = scopeOrModule as State.Score
                // copy keeps every other field of the current state and replaces only
                // selectedItem; the three Selected arguments are read from the model's info, which
                // must be a ScoreToggleLayoutInfo or the cast throws.
                currentState.copy(
                    selectedItem =
                        State.Score.Selected(
                            (layoutModel.a as ScoreToggleLayoutInfo).a.a,
                            (layoutModel.a as ScoreToggleLayoutInfo).h,
                            (layoutModel.a as ScoreToggleLayoutInfo).f,
                        ),
                )
            }
        }
}
