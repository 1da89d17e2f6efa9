/*
 * Holds three branches chosen by a fixed integer: storing the verification id from a successful
 * code send and ending submission, registering two root-scope singleton definitions in a Koin
 * module from one shared configuration provider, and forwarding a string to a callback. The
 * file-level suppression lets the Koin branch call module members the compiler would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state.reducers2

import app.minoto.compose.LinksListOrProviderLambda
import app.suppliers.AppConfigurationProviderFactory
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneResult
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class SendCodeResultOrKoinLambda(val p: Any, val i: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (i) {
            0 -> {
                val result = p as SendCodeToPhoneResult
                // Only a CodeSent result is accepted; any other SendCodeToPhoneResult makes the
                // cast throw ClassCastException.
                return (p1 as CodeVerificationModelState).copy(verificationId = (result as CodeSent).verificationId, isSubmitting = false)
            }
            1 -> {
                val config = p as CommonDomainConfigKoinModuleProvider
                val m = p1 as Module
                val defAppConfigurationProviderFactory_ = AppConfigurationProviderFactory(config)
                val scopeQualifier_ = ScopeRegistry.rootScopeQualifier
                val forPrimary_ = Kind.Singleton
                // The definition sits in the root scope with no qualifier and no secondary types,
                // so it is indexed only under AppConfigurationProvider.
                val defAppConfigurationProviderFactory = BeanDefinition(scopeQualifier_, AppConfigurationProvider::class, null, defAppConfigurationProviderFactory_, forPrimary_, emptyList())
                // SingleInstanceFactory makes the definition a singleton: the instance is created
                // on first request and then reused.
                val factoryAppConfigurationProviderFactory = SingleInstanceFactory(defAppConfigurationProviderFactory)
                m.indexPrimaryType(factoryAppConfigurationProviderFactory)
                val internalConfigurationFactory_ = LinksListOrProviderLambda(config, 1)
                val scopeQualifier_2 = ScopeRegistry.rootScopeQualifier
                val primary_ = Kind.Singleton
                // The second definition is keyed by the implementation class itself and is built
                // from the same config as the first.
                val defInternalConfigurationProvider_ = BeanDefinition(scopeQualifier_2, InternalConfigurationProviderImpl::class, null, internalConfigurationFactory_, primary_, emptyList())
                val factoryInternalConfigurationProvider_ = SingleInstanceFactory(defInternalConfigurationProvider_)
                m.indexPrimaryType(factoryInternalConfigurationProvider_)
                return Unit
            }
            else -> {
                val callback = p as (String) -> Unit
                val id = p1 as String
                callback.invoke(id)
                return Unit
            }
        }
    }
}
