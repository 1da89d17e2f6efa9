/*
 * Inside a SQLDelight transaction, finds the pendingTelemetry rows whose impressionId is in the
 * given ids and whose eventName matches, sets them to CHECKED_IN and adds one to their retryCount.
 */
package app.ads.functions

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb

class PendingTelemetryCheckInTransaction(
    val database: SwiftlyAdsPendingTelemetryDb,
    val impressionIds: Array<String>,
    val eventName: String
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        val pendingTelemetryQueries = database.pendingTelemetryQueries
        val impressionId = impressionIds.toList()
        // createArguments yields a parenthesised placeholder list with one slot per id, so the
        // statement takes size + 1 parameters.
        val arguments = pendingTelemetryQueries.createArguments(impressionId.size)
        val sql = """
        |UPDATE pendingTelemetry
        |SET retryCount = retryCount + 1,
        |    state = 'CHECKED_IN'
        |WHERE impressionId IN $arguments AND eventName = ?
        """.trimMargin()
        // Bound by position: ids take 0 to size-1 and eventName the last slot, so with ids a and
        // b, eventName binds at 2.
        pendingTelemetryQueries.driver.execute(null, sql, 1 + impressionId.size) {
            impressionId.forEachIndexed { index, id ->
                bindString(index, id)
            }
            bindString(impressionId.size, eventName)
        }
        // Listeners on pendingTelemetry are told to re-run after the update.
        pendingTelemetryQueries.notifyQueries(1273640910) { emit ->
            emit("pendingTelemetry")
        }
    }
}
