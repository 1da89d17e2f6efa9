/*
 * Builds one of three objects from a Koin scope, chosen by caseId: a permission controller
 * wrapping the scope's PermissionsController, a sample view model, or a phone-verification remote
 * data source made of start and finish APIs. Every dependency is resolved from the scope at call
 * time, so the matching definitions must be registered by the time the factory runs.
 * PermissionModuleProvider uses case 0 as the definition of its singleton.
 */
package app.di.modules3

import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRemoteDataSource
import com.caltano.platform.di.accountRequesterQualifier
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.sample.DefaultSampleInteractor
import com.caltano.platform.framework.mvi.sample.DefaultSampleViewModel
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.swiftlyservice.consumer.api.AccountFinishPhoneVerificationApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountStartPhoneVerificationApi
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class MobileServiceFactory(
    private val caseId: Int
) : (Any, Any) -> Any {

    /**
     * The scope argument must be a Koin Scope, or the cast throws ClassCastException before any
     * case runs.
     */
    override fun invoke(scope: Any, parametersHolder: Any): Any {
        val typedScope = scope as Scope

        return when (caseId) {
            0 -> {
                val controller = typedScope.get<PermissionsController>()
                MobileSwiftlyPermissionController(controller)
            }

            1 -> {
                // The dispatcher is looked up by dispatcherQualifier, so an unqualified
                // CoroutineDispatcher definition does not satisfy this lookup.
                val d = typedScope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier)
                val dependencies = typedScope.get<ViewModelDependencies>()
                val sampleInteractor = typedScope.get<DefaultSampleInteractor>()

                DefaultSampleViewModel(
                    defaultIoDispatcher = d,
                    viewModelDependencies = dependencies,
                    interactor = sampleInteractor,
                )
            }

            else -> {
                // The requester is resolved under accountRequesterQualifier. Both APIs are built
                // with responseBuffered set to true, and each does its own lookups of requester,
                // client and error handler.
                val requester1 = typedScope.get<AuthorizedRequester>(qualifier = accountRequesterQualifier)
                val client1 = typedScope.get<SwiftlyHttpClient>()
                val handler1 = typedScope.get<ErrorHandler>()
                val api1 = AccountStartPhoneVerificationApi(
                    requester = requester1,
                    client = client1,
                    responseBuffered = true,
                    errorHandler = handler1
                )

                val requester2 = typedScope.get<AuthorizedRequester>(qualifier = accountRequesterQualifier)
                val client2 = typedScope.get<SwiftlyHttpClient>()
                val handler2 = typedScope.get<ErrorHandler>()
                val api2 = AccountFinishPhoneVerificationApi(
                    requester = requester2,
                    client = client2,
                    responseBuffered = true,
                    errorHandler = handler2
                )

                // Whether the two sets of lookups share instances depends on how each type is
                // defined in Koin.
                DefaultCustomPhoneAuthRemoteDataSource(
                    startApi = api1,
                    finishApi = api2
                )
            }
        }
    }
}
