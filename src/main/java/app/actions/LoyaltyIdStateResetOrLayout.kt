/*
 * Picks its behavior from the selector fixed at construction: 0 returns a field-for-field copy of
 * the input PelraRixIdModelState, and any other value only casts the input to
 * Placeable.PlacementScope and returns Unit.
 */
package app.actions

import androidx.compose.ui.layout.Placeable

import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState

import kotlin.Unit

class LoyaltyIdStateResetOrLayout(
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (selector) {
            0 -> {
                val state = value as PelraRixIdModelState
                state.copy()
            }
            else -> {
                value as Placeable.PlacementScope
                Unit
            }
        }
}
