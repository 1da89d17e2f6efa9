/*
 * Runs one of three jobs chosen by variant. Variant 0 flags a shopping-list items state as empty
 * when the captured list has no items. Variant 1 copies an interstitial-ad state with the service
 * environment taken from the captured view model's configuration. Any other value deletes the
 * WorkProgress rows for a captured work spec id through a SQLite connection.
 */
package app.reducers

import androidx.sqlite.SQLiteConnection

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.presentation.ads.DefaultInterstitialAdViewModel
import com.caltano.platform.presentation.ads.InterstitialAdModelState
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState

class EmptyListStateUpdater(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val list = captured as ShoppingList
                val state = input as ShoppingListItemsModelState
                return state.copy(isListEmpty = list.items.isEmpty())
            }
            1 -> {
                val model = captured as DefaultInterstitialAdViewModel
                val state = input as InterstitialAdModelState
                return state.copy(
                    serviceEnvironment = (model.configuration.provider as AppConfigurationProviderImpl)
                        .tenantConfiguration.serviceEnvironment
                )
            }
            else -> {
                val id = captured as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?")
                try {
                    statement.bindText(1, id)
                    // step runs the DELETE and its return value is ignored; an id with no matching
                    // rows simply deletes nothing.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
