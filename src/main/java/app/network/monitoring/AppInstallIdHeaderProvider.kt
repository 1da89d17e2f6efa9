package app.network.monitoring

import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import org.koin.core.scope.Scope

// Supplies the app install id header, resolved from the analytics interactor on each call.
internal class AppInstallIdHeaderProvider(
    private val scope: Scope,
) : () -> Pair<String, String> {
    /**
     * The interactor is looked up on every call, so each header pair reads appInstallId afresh.
     */
    override fun invoke(): Pair<String, String> =
        HEADER_APP_INSTALL_ID to scope.get<AnalyticsInteractorImpl>().appInstallId

    companion object {
        private const val HEADER_APP_INSTALL_ID = "X-Swiftly-App-InstallId"
    }
}
