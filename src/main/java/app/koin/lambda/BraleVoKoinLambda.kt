/*
 * Holds six behaviours chosen by caseIndex. Case 0 turns an age verification OTP state into an
 * error state. Cases 1 and 4 take a String and return Unit, and case 2 also logs a debug "did
 * tap". Case 3 adds four root-scoped singletons to a Koin Module: the remote and local BraleVo
 * data sources, DefaultBraleVoApi and ReceiptScannerApi. All four share one scope qualifier, kind
 * and empty secondary type list. Every other index copies a State.Pager with isStoryPaused
 * cleared.
 */
package app.koin.lambda

import androidx.appcompat.widget.b_2
import app.di.modules4.AppsFlyerAndBraleVoDefinition
import app.di.modules4.EventBatcherAndBraleVoApiDefinition
import app.di.modules4.SwiftlyEventLoggerAndReceiptScannerDefinition
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.data.bralevo.impl.koin.`CommonBraleVoDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.di.QualifiersKt
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import com.caltano.platform.util.SlogKt
import com.urbanairship.android.layout.environment.State
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

class BraleVoKoinLambda(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val state = value as AgeVerificationOTPViewModelState
          // Both flags change in one copy, and the rest of the state is kept as it was.
          state.copy(isLoading = false, isError = true)
      }
      1 -> {
          value as String
          Unit
      }
      2 -> {
          value as String
          val logger: Logger = SlogKt.logger
          val tag = logger.tag
          val severity = Severity.Debug
          // The log is skipped unless the configured minimum severity is Debug or lower.
          if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, "did tap")
          }
          Unit
      }
      3 -> {
          // Throws ClassCastException when case 3 is given anything other than a Koin Module.
          val module = value as Module
          
          // Root-scoped singletons of the receipt scan data layer
          val remoteDataSourceDefinition = AppsFlyerAndBraleVoDefinition(1)
          val rootQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
          val kind = Kind.Singleton
          // rootQualifier, kind and this empty list are reused by all four definitions below, so
          // each one is a root-scoped singleton registered only under its primary class.
          val secondaryTypes: List<KClass<*>> = emptyList()
          // No qualifier is given, so this is the unqualified binding for
          // DefaultBraleVoRemoteDataSource.
          val definition = BeanDefinition(rootQualifier, DefaultBraleVoRemoteDataSource::class, null, remoteDataSourceDefinition, kind, secondaryTypes)
          // The factory builds the remote data source lazily on first request and then keeps
          // returning that one instance.
          val factory = SingleInstanceFactory(definition)
          module.indexPrimaryType(factory)
          
          // The local data source is also bound into the qualified set
          val setQualifier: StringQualifier = QualifiersKt.dataSourceSetQualifier
          // This definition is built from the set qualifier, while the other three are built with
          // the integer 1.
          val localDataSourceDefinition = `CommonBraleVoDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(setQualifier)
          // The BeanDefinition still gets a null qualifier, so dataSourceSetQualifier only reaches
          // the definition object, not the binding key.
          val definition1 = BeanDefinition(rootQualifier, DefaultBraleVoLocalDataSource::class, null, localDataSourceDefinition, kind, secondaryTypes)
          val factory1 = SingleInstanceFactory(definition1)
          // Unlike the other three factories, this one is not passed to module.indexPrimaryType.
          // Instead it goes to b_2.b along with the module and the string "module".
          b_2.b(module, factory1, factory1, module, "module")
          
          val apiDefinition = EventBatcherAndBraleVoApiDefinition(1)
          val definition2 = BeanDefinition(rootQualifier, DefaultBraleVoApi::class, null, apiDefinition, kind, secondaryTypes)
          val factory2 = SingleInstanceFactory(definition2)
          module.indexPrimaryType(factory2)
          
          val scannerApiDefinition = SwiftlyEventLoggerAndReceiptScannerDefinition(1)
          val definition3 = BeanDefinition(rootQualifier, ReceiptScannerApi::class, null, scannerApiDefinition, kind, secondaryTypes)
          val factory3 = SingleInstanceFactory(definition3)
          // Each indexed factory is keyed by its class, a null qualifier and the root scope
          // qualifier.
          module.indexPrimaryType(factory3)
          
          Unit
      }
      4 -> {
          value as String
          Unit
      }
      else -> {
        // Every caseIndex outside 0 to 4 reaches this branch, and a value that is not a
        // State.Pager throws ClassCastException.
        val it = value as State.Pager
          it.copy(isStoryPaused = false)
      }
    }
  }
}
