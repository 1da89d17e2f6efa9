/*
 * Case 0 builds a failure state whose alert uses the common error string as its title, with the
 * given message or that same string as its body. Case 1 runs a parameterized query for one trigger
 * row and maps it to a TriggerEntity, or to null if no row matches. Any other index passes a text
 * attribute's key and a new value to a two-argument callback. The fields triggerId and scheduleId
 * hold different types in each case, so each branch casts them.
 */
package app.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.urbanairship.automation.engine.AutomationDao_Impl
import com.urbanairship.automation.engine.TriggerEntity
import com.urbanairship.json.JsonTypeConverters
import com.urbanairship.json.JsonValue

// Function object whose behavior is selected by caseIndex.
class TriggerEntityLookupLambda(val caseIndex: Int, val triggerId: Any?, val scheduleId: Any?) : (Any?) -> Any? {

    // Builds the trigger lookup (case 1) for the given schedule and trigger ids.
    constructor(scheduleId: String, triggerId: String, dao: AutomationDao_Impl) : this(1, triggerId, scheduleId)

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                value as CompleteShopperAccountModelState

                // In this case scheduleId holds an optional message and triggerId holds the view
                // model. A null message makes the title and the body the same common error string.
                val errorTitle = scheduleId as String?
                val viewModel = triggerId as DefaultCompleteShopperAccountViewModel
                value.copy(
                    signUpError = CompleteShopperAccountSignUpError.Generic,
                    alert = InContentAlertViewState.Error(
                        title = (viewModel.dependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error),
                        message = errorTitle ?: (viewModel.dependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error)
                    )
                )
            }

            1 -> {
                val connection = value as SQLiteConnection
                val _sql = "SELECT * FROM automation_trigger_data WHERE scheduleId = ? AND triggerId = ? LIMIT 1"
                val _stmt = connection.prepare(_sql)
                try {
                    // scheduleId binds to the first placeholder and triggerId to the second, which
                    // matches their order in the WHERE clause.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, scheduleId as String)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, triggerId as String)
                    // Column indices are looked up by name before stepping, so a result missing
                    // any of these four columns throws before any row is read.
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfTriggerId = getColumnIndexOrThrow(_stmt, "triggerId")
                    val _cursorIndexOfScheduleId = getColumnIndexOrThrow(_stmt, "scheduleId")
                    val _cursorIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    val _result: TriggerEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // getLong is narrowed with toInt, which keeps only the low 32 bits of the
                        // stored value.
                        _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                        val _tmpTriggerId: String
                        _tmpTriggerId = _stmt.getText(_cursorIndexOfTriggerId)
                        val _tmpScheduleId: String
                        _tmpScheduleId = _stmt.getText(_cursorIndexOfScheduleId)
                        val _tmpState: JsonValue
                        val _tmp: String?
                        if (_stmt.isNull(_cursorIndexOfState)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfState)
                        }
                        val _tmp_1: JsonValue? = JsonTypeConverters.jsonValueFromString(_tmp)
                        // A null result from the converter throws IllegalStateException instead of
                        // building an entity without a state.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                        } else {
                            _tmpState = _tmp_1
                        }
                        _result = TriggerEntity(_tmpId, _tmpTriggerId, _tmpScheduleId, _tmpState)
                    } else {
                        // When no row matches, the result is null and no error is raised.
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                value as String

                // Here scheduleId holds the text attribute and triggerId holds the callback. The
                // callback receives the attribute key first and the new value second.
                val attr = this.scheduleId as ShopperAttributeInput.Text
                val onChange = triggerId as Function2<String, String, Unit>
                onChange(attr.key, value)
                Unit
            }
        }
    }
}
