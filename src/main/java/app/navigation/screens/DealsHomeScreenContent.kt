/*
 * Content slot for the deals home screen in a column. It reads none of its arguments and draws
 * nothing.
 */
package app.navigation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewState

class DealsHomeScreenContent : Function4<ColumnScope, DealsHomeViewState, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, state: DealsHomeViewState, composer: Composer, changed: Int) = Unit
}
