/*
 * Builds a Koin module of root-scope singletons by hand. The invoke method makes eleven
 * registerSingle calls, one per service type, each pairing a type and an optional qualifier with a
 * definition lambda whose constructor argument picks what that lambda builds. registerSingle wraps
 * each pair into a singleton bean definition and a single-instance factory and indexes it in the
 * module. Every type-and-qualifier pair registered here is distinct, so the order of the calls
 * does not change what a lookup finds.
 */
package app.di11

import app.koin.modules2.DateTimeFormatterFactory
import app.koin.modules2.EmailValidatorFactory
import app.koin.modules2.PhoneValidatorFactory
import app.koin.modules2.VenmoUserNameValidatorFactory
import app.screenfactory.ScreenFactoryLambda
import com.caltano.platform.di.primaryDispatcherQualifier
import com.caltano.platform.di.secondaryDispatcherQualifier
import com.caltano.platform.di.tertiaryDispatcherQualifier
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer
import com.caltano.platform.util.phone.PhoneNumberFormatter
import com.caltano.platform.util.url.UrlValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

/** Registers the core singletons: qualified dispatchers, formatters and validators. */
@OptIn(KoinInternalApi::class)
class CoreModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The three dispatchers share the CoroutineDispatcher type, so only their qualifiers keep
        // their index keys apart; a lookup must name the matching qualifier to reach one of them.
        registerSingle(module, CoroutineDispatcher::class, primaryDispatcherQualifier, PrimaryDispatcherFactory())
        registerSingle(module, CoroutineDispatcher::class, secondaryDispatcherQualifier, SecondaryDispatcherFactory())
        registerSingle(module, CoroutineDispatcher::class, tertiaryDispatcherQualifier, TertiaryDispatcherFactory(0))
        // From here on the qualifier is null, so each service is found by its type alone.
        registerSingle(module, MultiplatformDateTimeFormatter::class, null, DateTimeFormatterFactory(1))
        registerSingle(module, EmailValidator::class, null, EmailValidatorFactory(1))
        registerSingle(module, DefaultPhoneValidator::class, null, PhoneValidatorFactory(1))
        registerSingle(module, PhoneNumberFormatter::class, null, ScreenFactoryLambda(2))
        registerSingle(module, VenmoUserNameValidator::class, null, VenmoUserNameValidatorFactory(1))
        registerSingle(module, SystemTimeProvider::class, null, TimeProviderFactory(0))
        registerSingle(module, PhoneInputNormalizer::class, null, PhoneInputNormalizerFactory())
        registerSingle(module, UrlValidator::class, null, UrlValidatorFactory())
    }

    /** Indexes a root-scoped singleton definition for [type] in [module]. */
    private fun registerSingle(
        module: Module,
        type: KClass<*>,
        qualifier: Qualifier?,
        definition: Definition<Any>,
    ) {
        // Root scope, singleton kind and an empty secondary-type list mean only the exact [type]
        // resolves this bean, not its supertypes or interfaces.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            type,
            qualifier,
            definition,
            Kind.Singleton,
            emptyList(),
        )
        // SingleInstanceFactory creates the instance on the first request and hands back that same
        // instance afterwards.
        val factory = SingleInstanceFactory(beanDefinition)
        // The factory is only indexed and not marked for eager creation, so nothing is built until
        // it is first resolved.
        module.indexPrimaryType(factory)
    }
}
