/*
 * Four unrelated one-argument functions share one Function1 class, and the integer tag picks the
 * one an instance runs. Each branch casts its argument to the type it expects, and a wrong type
 * throws ClassCastException.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.slog
import kotlinx.serialization.json.JsonBuilder

internal class `SwitchedActionHandler`(
    private val `$tag`: Int
) : Function1<Any, Any> {
  // `$tag` selects which of the bundled functions this instance performs
  override fun invoke(p1: Any): Any = when (`$tag`) {
    0 -> {
      val state = p1 as FulfillmentStoreSearchScreenModelState
      state.copy(
        needsReset  = false
      )
    }
    1 -> {
      val it = p1 as JsonBuilder
      // The block ends with assignments, so this branch returns Unit. The builder is changed in
      // place so that unknown JSON keys are skipped and values that don't fit are coerced to
      // defaults.
      it.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
      }
    }
    2 -> {
      val state = p1 as WebViewComponentModelState
      state.copy(
        commonState  = state.commonState.copy(loadState = LoadState.Loading(isMajorAction = true))
      )
    }
    else -> {
      // Every tag other than 0 to 2 lands here. The argument must still be a String, and the
      // branch returns Unit after logging.
      val buttonId = p1 as String
      slog.d { "SwiftlyCircularCore 'Minimal None' View All Button Action" }
    }
  }
}
