/*
 * Picks one of three behaviours by caseIndex: clears the loading flag of an age verification OTP
 * state, takes a String and returns Unit, or fills a Koin Module. In the module case it first
 * passes the module and the banner list set qualifier to MultibindingKt.set. It then adds one
 * singleton for DefaultBannerListFeatureInteractor, whose instance is built by
 * RemoteConfigAndBannerListDefinition(1).
 */
package app.koin.lambda

import app.di.modules4.RemoteConfigAndBannerListDefinition
import com.caltano.platform.domain.bannerlist.DefaultBannerListFeatureInteractor
import com.caltano.platform.feature.core.bannerlist.koin.QualifiersKt
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.util.koin.MultibindingKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

class BannerListKoinLambda(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val state = value as AgeVerificationOTPViewModelState
          // copy changes only isLoading and keeps every other field of the state.
          state.copy(isLoading = false)
      }
      1 -> {
          value as String
          Unit
      }
      2 -> {
          // Throws ClassCastException when case 2 is given anything other than a Koin Module.
          val module = value as Module
          
          MultibindingKt.set(module, QualifiersKt.bannerListSetQualifier)
          
          // Root-scoped singleton of the banner list interactor
          val interactorDefinition = RemoteConfigAndBannerListDefinition(1)
          val rootQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
          val kind = Kind.Singleton
          val secondaryTypes: List<KClass<*>> = emptyList()
          // The null third argument is the binding qualifier, so the interactor is unqualified.
          // The empty secondaryTypes list means it is registered only under its own class, not
          // under any supertype.
          val definition = BeanDefinition(rootQualifier, DefaultBannerListFeatureInteractor::class, null, interactorDefinition, kind, secondaryTypes)
          // Koin's SingleInstanceFactory creates the instance on the first request and returns
          // that same instance afterwards.
          val factory = SingleInstanceFactory(definition)
          // Only the primary type is indexed, which matches the empty secondaryTypes list above.
          module.indexPrimaryType(factory)
          
          Unit
      }
      else -> {
          value as String
          Unit
      }
    }
  }
}
