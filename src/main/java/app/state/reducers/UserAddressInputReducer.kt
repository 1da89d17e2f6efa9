/*
 * The constructor value named oldState holds the action data, while the invoke parameter holds the
 * current state. Id 0 sets address-form flags from arguments. Any other id picks an external url
 * entry by label for the configuration state.
 */
package app.state.reducers

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressArguments
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.config.ExternalUrl

class UserAddressInputReducer(
    val oldState: Any?,
    val userAddressActionId: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (userAddressActionId) {
            0 -> {
                val originalState = state as UserAddressModelState
                with(oldState as InputDeliveryAddressArguments) {
                    // isEdm becomes true when the arguments' isEdm is non-empty, and the raw value
                    // is kept in isEdmDetected.
                    originalState.copy(isEdm = this.isEdm.isNotEmpty(), isEdmDetected = this.isEdm)
                }
            }

            else -> {
                val label = oldState as String
                with(state as DefaultMutableConfigurationViewModel.MutableConfigurationState) {
                    // The first entry whose first element equals the label is used. requireNotNull
                    // throws IllegalArgumentException when none matches.
                    val quadruple = requireNotNull(allTypeUrls.firstOrNull { it.first == label })
                    // Only the first element, as the label, and the third, cast to ExternalUrl,
                    // are read from the entry.
                    this.copy(
                        externalUrlData = DefaultMutableConfigurationViewModel.ExternalUrlData(
                            label = quadruple.first,
                            externalUrlItem = quadruple.third as ExternalUrl,
                        )
                    )
                }
            }
        }
    }
}
