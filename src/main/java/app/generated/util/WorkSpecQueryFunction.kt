/*
 * Acts as a single Function1 whose kind, fixed at construction, selects the job done on each call,
 * so one instance always takes the same branch. Kind 1 is the substantive path. Given an SQLite
 * connection, it runs one fixed query over the workspec table and resolves every column position
 * up front. It then walks the rows and rebuilds each one as a WorkSpec with its Constraints, using
 * WorkManager's type converters for enum codes, blobs and sets. Kind 2 fills lazy list content,
 * and the remaining kinds return Unit.
 */
package app.generated.util

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers
import androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy
import androidx.work.impl.model.WorkTypeConverters.intToNetworkType
import androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy
import androidx.work.impl.model.WorkTypeConverters.intToState
import androidx.work.impl.model.WorkTypeConverters.toNetworkRequest
import androidx.work.impl.utils.NetworkRequestCompat
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyTotalActionSampleScreenKt`

// kind 0: prefetch result callback, 1: content-uri WorkSpec query,
// 2: sample screen list content, 3 and others: no-op string callbacks.
class WorkSpecQueryFunction(
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 0 instance, so invoking it returns Unit whatever the argument.
     */
    constructor(index: Int, result: LazyListMeasureResult) : this(0)

    override fun invoke(o: Any?): Any? {
        // Only kind 1 returns data, a list of WorkSpec; every other kind returns Unit.
        return when (kind) {
            0 -> Unit
            1 -> {
                // The caller must pass an open SQLiteConnection; any other argument fails this
                // cast with ClassCastException.
                val connection = o as SQLiteConnection
                // Selects rows whose state and schedule_requested_at equal the fixed values shown
                // and whose content_uri_triggers blob is non-empty. A NULL blob also drops out,
                // because LENGTH(NULL)<>0 is NULL rather than true. Rows come back with the oldest
                // last_enqueue_time first, and the returned list keeps that order.
                val _sql: String =
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
                // Preparing sits outside try, so if prepare itself throws there is no statement to
                // close.
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                // Everything from the first column lookup to the return sits inside try, so a
                // failed lookup or a bad row still reaches the close.
                try {
                    // Every column position is resolved once before the loop. A result set missing
                    // any of these names throws here before a single row is read, and each row
                    // below is read by plain index rather than by a name lookup.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // Starts empty, so a query with no matching rows returns an empty list rather
                    // than null.
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // step advances one row per call and returns false after the last one. For
                    // rows R1 and R2 the body runs twice, and the list holds two WorkSpecs in
                    // query order.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        val _tmp: Int
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps the low 32 bits; the converter then maps that integer to a
                        // WorkInfo.State.
                        _tmp = _stmt.getLong(_columnIndexOfState).toInt()
                        _tmpState = intToState(_tmp)
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp_1: ByteArray
                        // Input and output are stored as serialized blobs and rebuilt into Data
                        // objects.
                        _tmp_1 = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = Data.Companion.fromByteArray(_tmp_1)
                        val _tmpOutput: Data
                        val _tmp_2: ByteArray
                        _tmp_2 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = Data.Companion.fromByteArray(_tmp_2)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        val _tmp_3: Int
                        // Network type is stored as an integer code and mapped to a NetworkType by
                        // intToNetworkType.
                        _tmp_3 = _stmt.getLong(_columnIndexOfRequiredNetworkType).toInt()
                        _tmpRequiredNetworkType = intToNetworkType(_tmp_3)
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat
                        val _tmp_13: ByteArray
                        // The network request has its own blob column, decoded by
                        // toNetworkRequest; Constraints receives both it and the type.
                        _tmp_13 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = toNetworkRequest(_tmp_13)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        // Flags are stored as integers: 0 is false and any other value is true, so
                        // 1 and 2 both read as true.
                        _tmpRequiresCharging = _tmp_4 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_5 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_6 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_7 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_8: ByteArray
                        _tmp_8 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        // The trigger set is decoded from a blob, and the WHERE clause above
                        // ensures that blob is non-empty for every returned row.
                        _tmpContentUriTriggers = byteArrayToSetOfTriggers(_tmp_8)
                        // Constraints takes its values by position, so this argument order must
                        // match its constructor; swapping two Boolean flags would still compile
                        // but would change their meaning.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType,
                            _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow,
                            _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay,
                            _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // Run attempts, period count, generation, next-override generation and
                        // stop reason are narrowed to Int. Backoff delay, enqueue time, retention
                        // and schedule times stay Long, matching the WorkSpec parameter types.
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfBackoffPolicy).toInt()
                        // Backoff policy and, further down, out-of-quota policy are stored as
                        // integer codes and mapped back to enums by their converters.
                        _tmpBackoffPolicy = intToBackoffPolicy(_tmp_9)
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        // Read as a plain Long; the WHERE clause already restricts this column to
                        // one fixed value, so every returned row carries the same figure here.
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_10 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt()
                        _tmpOutOfQuotaPolicy = intToOutOfQuotaPolicy(_tmp_11)
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        // Only trace_tag and backoff_on_system_interruptions are checked for NULL;
                        // every other column is read as non-null.
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_12: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // Keeps three states: NULL stays null, 0 becomes false and any other
                        // stored value becomes true.
                        _tmpBackoffOnSystemInterruptions = _tmp_12?.let { it != 0 }
                        // WorkSpec is also built positionally; the twenty-five arguments follow
                        // its constructor order, with the Constraints built above in tenth place.
                        _item =
                            WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName,
                            _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration,
                            _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy,
                            _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration,
                            _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy,
                            _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride,
                            _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag,
                            _tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller gets the list.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 2 expects LazyListIntervalContent and appends two single items, which the list
            // shows in the order of these calls.
            2 -> {
                val content = o as LazyListIntervalContent
                content.item(content = `ComposableSingletons$SwiftlyTotalActionSampleScreenKt`.a)
                content.item(content = `ComposableSingletons$SwiftlyTotalActionSampleScreenKt`.b)
                Unit
            }
            // Kind 3 and any other value take no action and ignore o.
            3 -> Unit
            else -> Unit
        }
    }
}
