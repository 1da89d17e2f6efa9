/*
 * Runs as a DisposableEffect body. When condition is true, it stores the activity window's current
 * brightness in brightnessState and raises the window to full brightness. It always returns a
 * BarcodeSheetBrightnessRestorer built from the same context, state and condition.
 */
package app.compose.screens2

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.compose.loyalty.wallet.BarcodeSheetBrightnessRestorer
import com.caltano.platform.framework.compose.ext.findActivity

class BrightnessEffect(private val context: Context, private val brightnessState: MutableState<Float>, private val condition: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        if (condition) {
          // Remember the current brightness, then switch the window to full brightness
          val activity = context.findActivity()
          // With no activity, -1f is stored, which is the platform's BRIGHTNESS_OVERRIDE_NONE
          // value.
          brightnessState.value = if (activity == null) -1f else activity.window.attributes.screenBrightness
          // The attributes are assigned back to the window because that assignment is what applies
          // the change.
          context.findActivity()?.let { it.window.attributes = it.window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL } }
        }
        return BarcodeSheetBrightnessRestorer(context, brightnessState, condition)
    }
}
