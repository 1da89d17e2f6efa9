/*
 * Packages the insert of one ConstraintEntity through the DAO as a function of a SQLiteConnection,
 * so a caller can run it later on a connection it supplies.
 */
package app.frequency.storage

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.ConstraintEntity
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl
import kotlin.jvm.functions.Function1

class ConstraintInsertAction(
    private val dao: FrequencyLimitDao_Impl,
    private val constraint: ConstraintEntity,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.b.insert(connection, constraint)
    }
}
