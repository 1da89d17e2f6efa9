/*
 * Variant 0 reports whether a View is both clickable and enabled; any other variant returns a copy
 * of an interstitial-ad state with its ad set to null.
 */
package app.functions3

import android.view.View

import com.caltano.platform.presentation.ads.InterstitialAdModelState

class ViewCheckAdFunction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val view = input as View
                return view.isClickable && view.isEnabled
            }
            else -> {
                val state = input as InterstitialAdModelState
                return state.copy(interstitialAd = null)
            }
        }
    }
}
