package app.state.reducers2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeError
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent
import com.urbanairship.automation.limits.storage.ConstraintEntity

/**
 * p is the captured value and i picks the branch. Each branch casts p and p1 to its own types, so
 * a mismatched pair throws ClassCastException.
 */
class MultiActionLambda(val p: Any, val i: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (i) {
            0 -> {
                val error = p as ValidateCodeError
                // Clears isVerified along with recording the error.
                return (p1 as CodeVerificationModelState).copy(isVerified = false, validateError = error)
            }
            1 -> {
                val id = p as String
                val connection = p1 as SQLiteConnection
                // Looks up one constraint row by constraintId. The result is null when no row
                // matches.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM constraints WHERE (constraintId = ? )")
                try {
                    var _argIndex: Int = 1
                    // SQLite parameter indexes start at 1.
                    _stmt.bindText(_argIndex, id)
                    // Each lookup throws if the column is missing from the result set.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfConstraintId: Int = getColumnIndexOrThrow(_stmt, "constraintId")
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                    val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
                    val _result: ConstraintEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // Narrowing with toInt keeps only the low 32 bits, so values outside the
                        // Int range wrap.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpConstraintId: String?
                        if (_stmt.isNull(_columnIndexOfConstraintId)) {
                            _tmpConstraintId = null
                        } else {
                            _tmpConstraintId = _stmt.getText(_columnIndexOfConstraintId)
                        }
                        val _tmpCount: Int
                        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        val _tmpRange: Long
                        _tmpRange = _stmt.getLong(_columnIndexOfRange)
                        val _entity = ConstraintEntity()
                        _entity.id = _tmpId
                        _entity.constraintId = _tmpConstraintId
                        _entity.count = _tmpCount
                        _entity.range = _tmpRange
                        _result = _entity
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs on every exit, including exceptions, so the statement is always
                    // released.
                    _stmt.close()
                }
            }
            2 -> {
                val callback = p as (String) -> Unit
                val id = p1 as String
                // Passes p1 to the callback unchanged.
                callback.invoke(id)
                return Unit
            }
            else -> {
                val flyerEvent = p as FlyerFullscreenStartEvent
                val builder = p1 as NavArgumentBuilder
                builder.setType(NavType.StringType)
                builder.setDefaultValue(flyerEvent.argumentValue)
                return Unit
            }
        }
    }
}
