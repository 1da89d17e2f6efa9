/*
 * Builds WriteInAction values from three strings, called by TripleCursorMapper once per row, and
 * supplies a row body.
 */
package app.di.factories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.caltano.platform.data.shoppinglist.WriteInAction

class WriteInActionFactory(
    private val variant: Int,
) {
    operator fun invoke(
        id_: String,
        itemId: String,
        title: String,
    ): WriteInAction = WriteInAction(id_, itemId, title)

    // Button content that draws nothing.
    val content: @Composable RowScope.() -> Unit = {}
}
