/*
 * Marks the pendingTelemetry rows matching the given impression ids and event name as COMPLETED
 * within a transaction, leaving retryCount unchanged, then notifies that table's listeners.
 */
package app.ads.functions

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb

class PendingTelemetryCompleteTransaction(
    val database: SwiftlyAdsPendingTelemetryDb,
    val impressionIds: Array<String>,
    val eventName: String
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        val pendingTelemetryQueries = database.pendingTelemetryQueries
        val impressionId = impressionIds.toList()
        // Holds one placeholder per id, so the parameter count passed to execute must be size + 1.
        val arguments = pendingTelemetryQueries.createArguments(impressionId.size)
        val sql = """
        |UPDATE pendingTelemetry
        |SET state = 'COMPLETED'
        |WHERE impressionId IN $arguments AND eventName = ?
        """.trimMargin()
        pendingTelemetryQueries.driver.execute(null, sql, 1 + impressionId.size) {
            impressionId.forEachIndexed { index, id ->
                bindString(index, id)
            }
            // eventName goes after all ids; for three ids it binds at index 3, the final
            // placeholder.
            bindString(impressionId.size, eventName)
        }
        // Queries watching pendingTelemetry re-run so readers see the new state.
        pendingTelemetryQueries.notifyQueries(2120869722) { emit ->
            emit("pendingTelemetry")
        }
    }
}
