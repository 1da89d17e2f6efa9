/*
 * Dispatches on caseIndex among Koin setup, a state update, a descriptor, an error mapping and a
 * debug log. Index 0 registers a qualified BaseNavigationRouter factory built by
 * NavigationRouterFactoryFunction case 0, together with a view model factory, a multibinding and a
 * single resource provider manager. Index 1 marks a sign-up state as submitting. Index 2 describes
 * a two-string structure. Index 3 turns a general Error into a ScanError.
 */
package app.bannerlist.koin

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewModel
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListResourceProviderManager
import com.caltano.platform.feature.bannerlist.presentation.koin.commonBannerListMultibinding
import com.caltano.platform.feature.bannerlist.presentation.koin.commonBannerListQualifier
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.scan.ScanError
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.util.logger
import com.caltano.platform.util.koin.set
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class CommonBannerListModuleFunction(val caseIndex: Int) :
    Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val `$this$module`: Module =
                    (p1 as Module)
                // Because this router is bound under commonBannerListQualifier, callers must ask
                // for BaseNavigationRouter with that same qualifier. An unqualified request will
                // not find this definition.
                `$this$module`.factory<BaseNavigationRouter>(commonBannerListQualifier,
                    NavigationRouterFactoryFunction(0) as Definition<BaseNavigationRouter>)
                `$this$module`.factory<BannerListViewModel>(null,
                    BannerListViewModelFactoryFunction(0) as Definition<BannerListViewModel>)
                `$this$module`.set(commonBannerListMultibinding)
                // Koin runs these builders only when an instance is requested. The registration
                // order within this block therefore need not follow dependency order.
                `$this$module`.single<DefaultBannerListResourceProviderManager>(null,
                    definition = ResourceProviderManagerFactoryFunction(0) as Definition<DefaultBannerListResourceProviderManager>)
                Unit
            }

            1 -> {
                val state: CompleteShopperAccountModelState =
                    (p1 as CompleteShopperAccountModelState)
                // Only isSubmitting changes. A state that already holds a signUpError keeps it.
                state.copy(isSubmitting = true)
            }

            2 -> {
                val `$this$buildClassSerialDescriptor`: ClassSerialDescriptorBuilder =
                    (p1 as ClassSerialDescriptorBuilder)
                // platform is element 0 and osVersion is element 1, following call order.
                `$this$buildClassSerialDescriptor`.element("platform",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("osVersion",
                    String.serializer().descriptor)
            }

            3 -> {
                val error: Error =
                    (p1 as Error)
                // This when is used as a value and has no else branch, so it must cover every
                // Error case. Adding a new Error case makes this block fail to compile until it
                // gets a branch.
                when(error) {
                    // Server, not-found and request errors are all reported as a missing product.
                    // A new ProductNotFound is created on each call.
                    Error.Server, Error.NotFound, is Error.Request ->
                        ScanError.ProductNotFound()

                    // These cases keep the original error inside GenericError, so its detail stays
                    // available to the caller.
                    Error.Unauthorized, Error.Network, Error.Cache, is Error.Unknown ->
                        ScanError.GenericError(error)
                }
            }

            else -> {
                val eventName = "SwiftlyCircularCore 'Truncated None' Add To List Button Action"
                val msg = eventName
                val tag = logger.tag
                val severity = Severity.Debug
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, msg )
                }
                return Unit
            }
        }
    }
}
