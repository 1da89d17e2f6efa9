/*
 * Builds an UpdateTitle action from an id, an item id and a title, all passed through unchanged.
 */
package app.di.factories

import com.caltano.platform.domain.shoppinglist.action.Action.UpdateTitle

class UpdateTitleFactory : (String, String, String) -> UpdateTitle {
    override fun invoke(id: String, itemId: String, title: String) = UpdateTitle(id, itemId, title)
}
