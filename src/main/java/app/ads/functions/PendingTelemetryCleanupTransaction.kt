package app.ads.functions

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb
import kotlinx.datetime.Clock
import kotlin.time.Duration

class PendingTelemetryCleanupTransaction(
    val database: SwiftlyAdsPendingTelemetryDb,
    val maxAgeSeconds: Duration
) : Function1<TransactionWithoutReturn, Unit> {
    /**
     * Order matters: check-in raises retryCount before the retry delete, so a row reaching
     * MAX_RETRY_COUNT here is removed in the same transaction.
     */
    override fun invoke(transaction: TransactionWithoutReturn) {
        // move all zombie checked outs back to check in
        val checkInQueries = database.pendingTelemetryQueries
        checkInQueries.driver.execute(
            1929854111,
            "UPDATE pendingTelemetry\nSET retryCount = retryCount + 1,\n    state = 'CHECKED_IN'\nWHERE state = 'CHECKED_OUT'",
            0,
        )
        checkInQueries.notifyQueries(1929854111) { emit ->
            emit("pendingTelemetry")
        }

        // remove any events that have been tried a max number of times
        val retryQueries = database.pendingTelemetryQueries
        // Removes only rows whose count equals MAX_RETRY_COUNT exactly.
        retryQueries.driver.execute(-206474820, "DELETE FROM pendingTelemetry\nWHERE retryCount = ?", 1) {
            bindLong(0, MAX_RETRY_COUNT)
        }
        retryQueries.notifyQueries(-206474820) { emit ->
            emit("pendingTelemetry")
        }

        // remove any events that have been in the queue for too long
        val ageQueries = database.pendingTelemetryQueries
        val now = Clock.System.now()
        // The cutoff is now minus maxAgeSeconds. For example, 1 day at epoch 1,000,000 gives
        // 913,600, and rows with an older timeStamp are deleted.
        val yesterday = now.minus(maxAgeSeconds)
        val epochSeconds = yesterday.epochSeconds
        ageQueries.driver.execute(-792985208, "DELETE FROM pendingTelemetry\nWHERE timeStamp < ?", 1) {
            bindLong(0, epochSeconds)
        }
        ageQueries.notifyQueries(-792985208) { emit ->
            emit("pendingTelemetry")
        }
    }
}
