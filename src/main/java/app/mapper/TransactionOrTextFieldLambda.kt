package app.mapper

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.cash.sqldelight.TransactionWithReturn
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

// Case 0 applies a shopping list action inside a database transaction;
// any other case forwards a text field change to its states and callback.
class TransactionOrTextFieldLambda(
    val actionOrCallback: Any?,
    val dataSourceOrValueState: Any?,
    val databaseOrTextState: Any?,
    val case: Int
) : (Any?) -> Any? {
    /**
     * The case is fixed at construction, and every argument is cast to the type that case expects,
     * so a mismatch throws ClassCastException.
     */
    override fun invoke(transaction: Any?): Any? = when (case) {
        0 -> {
            // The transaction may be null, since it is passed on as a nullable
            // TransactionWithReturn.
            DefaultShoppingListLocalDataSource.runAction(
                actionOrCallback as Action,
                dataSourceOrValueState as DefaultShoppingListLocalDataSource,
                databaseOrTextState as SwiftlyShoppingListDb,
                transaction as TransactionWithReturn<*>?
            )
        }
        else -> {
            // The value state takes every new field value, even when only the selection moved.
            val fieldValue = transaction as TextFieldValue
            (dataSourceOrValueState as MutableState<TextFieldValue>).value = fieldValue
            val textState = databaseOrTextState as MutableState<String>
            // This comparison must run before the text state is overwritten; afterwards the two
            // would always match and the callback would never fire.
            val equals = textState.value == fieldValue.text
            textState.value = fieldValue.text
            // the callback only hears about changes of the text itself
            if (!equals) (actionOrCallback as (String) -> Unit).invoke(fieldValue.text)
            Unit
        }
    }
}
