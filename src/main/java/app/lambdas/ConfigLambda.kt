/*
 * Chooses one of four actions by caseIndex. It can put a CompleteShopperAccountModelState into a
 * loading state, add three String elements to a serial descriptor builder, read every scheduleId
 * from automation_trigger_data over an SQLite connection, or set five flags on a JSON builder.
 */
package app.lambdas

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder

// Function object whose behavior is selected by caseIndex.
class ConfigLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = value as CompleteShopperAccountModelState
                // Clearing signUpError, notice and alert along with setting isLoading means no
                // message from the earlier state is left on screen while loading.
                state.copy(isLoading = true, signUpError = null, notice = null, alert = null)
            }
            1 -> {
                val receiver = value as ClassSerialDescriptorBuilder
                receiver.element("siteId", String.serializer().descriptor)
                receiver.element("bannerId", String.serializer().descriptor)
                receiver.element("serviceEnvironment", String.serializer().descriptor)
                Unit
            }
            2 -> {
                val connection = value as SQLiteConnection
                // Rows come back in the order SQLite returns them, and duplicates are kept. An
                // empty table gives an empty list.
                val _stmt = connection.prepare("SELECT scheduleId FROM automation_trigger_data")
                try {
                    val _result = mutableListOf<kotlin.String>()
                    while (_stmt.step()) {
                        val _item: kotlin.String
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // This runs even if step or getText throws, so the prepared statement is
                    // closed on every path.
                    _stmt.close()
                }
            }
            else -> {
                val receiver = value as JsonBuilder
                // All five flags are set to true and the branch returns Unit.
                receiver.c = true
                receiver.d = true
                receiver.a = true
                receiver.e = true
                receiver.g = true
                Unit
            }
        }
    }
}
