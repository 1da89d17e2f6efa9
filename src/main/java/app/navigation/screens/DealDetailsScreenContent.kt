/*
 * Composable content slot for deal details. It takes the column scope, view state, composer and
 * change flags, and emits nothing.
 */
package app.navigation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState

class DealDetailsScreenContent : Function4<ColumnScope, DealDetailsViewState, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, state: DealDetailsViewState, composer: Composer, changed: Int) {
    }
}
