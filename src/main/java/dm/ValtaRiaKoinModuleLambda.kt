/*
 * Performs one of three unrelated actions on its argument, chosen by kind, with captured holding
 * the context each action needs. Kind 0 fills a Koin module: it wraps definition functions such as
 * NavigationRouterFactory, ValtaRiaViewModelFactory and ViewLinksViewModelFactory in
 * BeanDefinitions bound to the root scope, wraps those in factory or singleton instance factories,
 * and adds them to the module. Kind 1 adds the two elements of a polymorphic descriptor to a class
 * descriptor builder, and any other kind writes layout coordinates into a Compose state. Every
 * branch casts captured and value unchecked, so a mismatched pair throws ClassCastException, and
 * each branch returns Unit.
 */
package dm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.di.valtaRiaRouterQualifier
import com.caltano.platform.feature.valtaria.AndroidValtaRiaPresentationKoinModuleProvider
import com.caltano.platform.feature.valtaria.ValtaRiaViewModel
import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksViewModel
import com.caltano.platform.feature.valtaria.koin.IntoSetSingleDefault1
import com.caltano.platform.feature.valtaria.koin.IntoSetSingleDefault2
import com.caltano.platform.feature.valtaria.navigation.ValtaRiaNavigationContextHandler
import com.caltano.platform.feature.valtaria.navigation.ValtaRiaTordaTecHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.collections.emptyList

/**
 * Function selected by [kind]: 0 registers the routing link tool definitions into a Koin module,
 * 1 fills the descriptor of a polymorphic serializer, otherwise stores layout coordinates into a state.
 */
class ValtaRiaKoinModuleLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The provider is needed only by ViewLinksViewModelFactory below; the other
                // definitions take nothing from it.
                val provider = captured as AndroidValtaRiaPresentationKoinModuleProvider
                val module = value as Module
                val qualifier = valtaRiaRouterQualifier
                // The router is registered as a Factory under BaseNavigationRouter with
                // valtaRiaRouterQualifier. Each lookup builds a new router, and only
                // lookups with that qualifier find it, so other BaseNavigationRouter definitions
                // can share the type.
                val definition = NavigationRouterFactory(0)
                val instance = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    BaseNavigationRouter::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                )
                // indexPrimaryType records the factory under the BaseNavigationRouter type
                // together with its qualifier, which is what lets a lookup of BaseNavigationRouter
                // with valtaRiaRouterQualifier reach it.
                val factory = FactoryInstanceFactory(instance)
                module.indexPrimaryType(factory)
                val qualifier1 = navigationContextHandlersQualifier
                // Here the qualifier goes into the definition function rather than the
                // BeanDefinition, whose qualifier is null, so the handler itself is registered
                // unqualified.
                val definition1 = IntoSetSingleDefault1(qualifier1)
                val instance1 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ValtaRiaNavigationContextHandler::class,
                    null,
                    definition1,
                    Kind.Singleton,
                    emptyList()
                )
                // SingleInstanceFactory creates the handler once and returns that same instance on
                // later lookups, unlike the FactoryInstanceFactory used for the router and the
                // view models.
                val factory1 = SingleInstanceFactory(instance1)
                androidx.appcompat.widget.b_2.b(module, factory1, factory1, module, "module")
                // Kind 0 of ValtaRiaViewModelFactory is the branch that builds
                // DefaultValtaRiaViewModel; any other number would register the shopping list view
                // model under the ValtaRiaViewModel type.
                val definition2 = ValtaRiaViewModelFactory(0)
                val instance2 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ValtaRiaViewModel::class,
                    null,
                    definition2,
                    Kind.Factory,
                    emptyList()
                )
                val factory2 = FactoryInstanceFactory(instance2)
                module.indexPrimaryType(factory2)
                val definition3 = ViewLinksViewModelFactory(provider)
                val instance3 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ValtaRiaViewLinksViewModel::class,
                    null,
                    definition3,
                    Kind.Factory,
                    emptyList()
                )
                val factory3 = FactoryInstanceFactory(instance3)
                module.indexPrimaryType(factory3)
                val qualifier2 = tordaTecHandlersQualifier
                // Same pattern as the context handler above: tordaTecHandlersQualifier is handed
                // to the definition function and the BeanDefinition itself stays unqualified.
                val definition4 = IntoSetSingleDefault2(qualifier2)
                val instance4 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ValtaRiaTordaTecHandler::class,
                    null,
                    definition4,
                    Kind.Singleton,
                    emptyList()
                )
                val factory4 = SingleInstanceFactory(instance4)
                androidx.appcompat.widget.b_2.b(module, factory4, factory4, module, "module")
                return Unit
            }
            1 -> {
                // Builds a two-element descriptor: "type", described as a string, followed by
                // "value", described by the contextual descriptor below.
                val serializer = captured as PolymorphicSerializer<*>
                val classDescriptor = value as ClassSerialDescriptorBuilder
                String.serializer()
                val typeDescriptor = StringSerializer.descriptor
                classDescriptor.element("type", typeDescriptor)
                // For a base class whose simpleName is Handler the name becomes
                // kotlinx.serialization.Polymorphic<Handler>; a class with no simple name, such as
                // an anonymous one, gives Polymorphic<null> through string concatenation.
                val polyName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                // CONTEXTUAL kind with an empty child array, so this descriptor lists no elements
                // of its own for the value.
                val polyKind = SerialKind.CONTEXTUAL
                val polyDescriptors = emptyArray<SerialDescriptor>()
                val polyDescriptor = buildSerialDescriptor(polyName, polyKind, *polyDescriptors)
                classDescriptor.element("value", polyDescriptor)
                // The builder's annotations are taken from the serializer, so they end up on the
                // finished descriptor.
                classDescriptor.annotations = serializer._annotations
                return Unit
            }
            else -> {
                // A null coordinates value is stored as is, clearing any earlier coordinates held
                // in the state.
                val state = captured as MutableState<LayoutCoordinates?>
                val coordinates = value as LayoutCoordinates?
                state.value = coordinates
                return Unit
            }
        }
    }
}
