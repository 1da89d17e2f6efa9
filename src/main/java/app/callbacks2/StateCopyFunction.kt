/*
 * Returns a copy of a screen state with fields taken from the stored payload, with the branch
 * chosen by tag: the ads view state, the splash service environment, or the delivery error.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.feature.identity.presentation.splash.DefaultSplashViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.presentation.ads.AdsModelState

internal class StateCopyFunction(
    private val payload: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    /**
     * Needed because tag 0 casts the payload to List<Nothing> without any runtime check of its
     * elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> (p1 as AdsModelState).copy(
            viewState = payload as List<Nothing>,
        )
        // The splash view model's configuration provider must be an AppConfigurationProviderImpl,
        // or this cast throws.
        1 -> (p1 as DefaultSplashViewModel.SplashModelState).copy(
            serviceEnvironment = ((payload as DefaultSplashViewModel).appConfiguration.provider as AppConfigurationProviderImpl)
                .getTenantConfiguration().serviceEnvironment,
        )
        else -> (p1 as PrireTixDeliveryViewModelState).copy(
            dropOffStoreListViewState = null,
            unsupportedErrorViewModelState = payload as Error?,
        )
    }
}
