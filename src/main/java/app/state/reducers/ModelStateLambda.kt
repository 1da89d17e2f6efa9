/*
 * Four functions share one class, picked by caseIndex, each using the captured value passed at
 * construction. Cases 0 and 3 return new copies of screen state. Case 1 forwards an offset to a
 * callback held in Compose state, and case 2 looks up search results by request key.
 */
package app.state.reducers

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressTextInput
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.mvi.LoadState

class ModelStateLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val model: com.caltano.platform.framework.mvi.BaseMviModel = captured as DefaultInputDeliveryAddressViewModel
        val state = p1 as UserAddressModelState
        val state1 = state.commonState.copy(LoadState.Loaded, error = null)
        // The text inputs come from the view model's current modelState, not from the incoming
        // state. Each one is copied into a new list of the same size.
        val textInputs = (model.modelState as UserAddressModelState).textInputs
        val list = ArrayList<UserAddressTextInput>(textInputs.size)
        for (input in textInputs) {
          list.add(input.copy())
        }
        return state.copy(commonState = state1, textInputs = list, isPending = false)
      }
      1 -> {
        val state = captured as androidx.compose.runtime.MutableState<*>
        val offset = p1 as androidx.compose.ui.geometry.Offset
        (state.value as Function1<androidx.compose.ui.geometry.Offset, Unit>).invoke(offset)
        return kotlin.Unit
      }
      2 -> {
        val arguments = captured as com.caltano.platform.domain.products.ProductByCategorySingleRequestArguments
        val map = p1 as Map<*, *>
        val results = map[arguments.requestKey] as com.caltano.platform.feature.core.products.model.ProductSearchResults?
        return results ?: com.caltano.platform.feature.core.products.model.ProductSearchResults(emptyList(), null, null, null, null)
      }
      else -> {
        val newUrl = captured as String
        val state = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
        val urlData = state.externalUrlData
        var data: DefaultMutableConfigurationViewModel.ExternalUrlData? = null
        val currentUrl: ExternalUrl? = urlData?.url
        if (urlData != null) {
          // If the data exists but has no url, a new ExternalUrl is built that opens in a WebView.
          // If there is no externalUrlData at all, data stays null.
          val url = currentUrl?.copy(url = newUrl) ?: ExternalUrl(newUrl, DisplayType.WebView)
          data = urlData.copy(url = url)
        }
        return state.copy(externalUrlData = data)
      }
    }
  }
}
