/*
 * Builds Action values and supplies a lazy-list item body. ActionCursorMapper calls invoke once
 * per cursor row.
 */
package app.di.factories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb
import com.caltano.platform.resources.images.SemanticImage

class ActionFactory(
    private val variant: Int,
) {
    /**
     * Forwards its arguments unchanged, so a null actionType stays null in the Action.
     */
    operator fun invoke(
        correlationId: String,
        shoppingListId: String,
        actionType: ActionTypeDb?,
    ): Action = Action(correlationId, shoppingListId, actionType)

    /**
     * Draws the full-width product image first and then the item-spacing gap, so the gap sits
     * below the image inside the list item.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        SwiftlyFullWidthImage(SemanticImage.SwiftlyProductImage)
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
