package galnenor

import com.caltano.platform.ui.loyalty.common.phone.DefaultPhoneValroVanViewModel
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanModelState

// Builds the next state from the view model's current state, not from the given one.
class PhoneValroVanTextUpdater(private val viewModel: DefaultPhoneValroVanViewModel, private val text: String, private val enabled: Boolean) : (Any) -> Any {
    /**
     * prevModelState is ignored. The error is always cleared and the tile unpressed, whatever the
     * previous state held.
     */
    override operator fun invoke(prevModelState: Any): Any =
        (viewModel.modelState as PhoneValroVanModelState).copy(
            errorMessage = null,
            tileText = text,
            tilePressed = false,
            tileEnabled = enabled
        )
}
