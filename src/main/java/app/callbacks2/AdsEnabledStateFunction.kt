package app.callbacks2

import com.caltano.platform.presentation.ads.AdsModelState

/**
 * Copies the [AdsModelState] with [AdsModelState.showAfterTimer] set to true.
 */
internal class AdsEnabledStateFunction : (Any?) -> Any? {
    /**
     * Throws ClassCastException for anything other than an AdsModelState.
     */
    override fun invoke(modelState: Any?): Any? =
        (modelState as AdsModelState).copy(
            showAfterTimer = true,
        )
}
