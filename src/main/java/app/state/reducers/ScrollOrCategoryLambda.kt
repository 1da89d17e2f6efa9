/*
 * Gathers four callbacks behind one Function1, selected by caseIndex and each using a captured
 * value from construction. They reload address inputs from the view model, apply a bounded scroll
 * delta to a text field scroller, toggle an item in a configuration selection, and send a category
 * id on as a coupon intent.
 */
package app.state.reducers

import androidx.compose.foundation.text.TextFieldScrollerPosition
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressTextInput
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryIntent

class ScrollOrCategoryLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val model: com.caltano.platform.framework.mvi.BaseMviModel = captured as DefaultInputDeliveryAddressViewModel
        val state = p1 as UserAddressModelState
        val state1 = state.commonState.copy(LoadState.Loaded, error = null)
        // The inputs are taken from the model's current modelState, not from the incoming state,
        // and are then copied one by one into a new list.
        val textInputs = (model.modelState as UserAddressModelState).textInputs
        val list = ArrayList<UserAddressTextInput>(textInputs.size)
        for (input in textInputs) {
          list.add(input.copy())
        }
        return state.copy(commonState = state1, textInputs = list, isPending = false)
      }
      1 -> {
        // Clamps the scroll delta so the offset stays within [0, maximum].
        val position = captured as TextFieldScrollerPosition
        var floatValue = p1 as Float
        val newOffset = position.offset + floatValue
        if (newOffset > position.maximum) {
          floatValue = position.maximum - position.offset
        } else if (newOffset < 0.0f) {
          floatValue = -position.offset
        }
        val updatedOffset = position.offset + floatValue
        position.offset = updatedOffset
        // Returns the delta actually applied. With offset 90, maximum 100 and delta 20, the sum is
        // 110, so the delta becomes 10, the offset ends at 100 and 10 is returned.
        return floatValue
      }
      2 -> {
        // Toggles the captured item in the selected list.
        val state = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
        val selected = state.selectedItems
        val item = captured
        return if (selected.contains(item)) {
          // Removal drops only the first equal entry, while a new item goes to the front, so
          // toggling c into [a, b] gives [c, a, b].
          state.copy(selectedItems = selected - item)
        } else {
          state.copy(selectedItems = listOf(item) + selected)
        }
      }
      else -> {
        val onIntent = captured as Function1<CouponCategoryIntent.OnCategoryChanged, Unit>
        val categoryId = p1 as String
        onIntent(CouponCategoryIntent.OnCategoryChanged(categoryId))
        return kotlin.Unit
      }
    }
  }
}
