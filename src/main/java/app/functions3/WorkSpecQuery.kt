/*
 * Dispatches on variant to one of three jobs: set a ButtonLayoutView's content description, load
 * one WorkSpec by id from an open SQLite connection, or mark a messages-list state as Failed with
 * a captured error. The query path prepares a statement, binds the id, resolves every column index
 * and steps once. It then maps the row through WorkTypeConverters and Data, first into Constraints
 * and then into a WorkSpec. It returns null when no row matches. The statement is closed in every
 * case, including when a column lookup or conversion throws.
 */
package app.functions3

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.android.layout.view.ButtonLayoutView

class WorkSpecQuery(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val view = captured as ButtonLayoutView
                val description = input as String
                view.contentDescription = description
                return Unit
            }
            1 -> {
                val id = captured as String
                val connection = input as SQLiteConnection
                // prepare only compiles the SQL; nothing is read until step, and the single ?
                // placeholder is filled below.
                val statement = connection.prepare("SELECT * FROM workspec WHERE id=?")
                // Stays null unless step finds a row, so an unknown id yields null as the result.
                var element: WorkSpec? = null
                try {
                    // Parameter indices are 1-based, so 1 refers to the only placeholder in the
                    // query.
                    statement.bindText(1, id)
                    // Column indices depend on the result columns, not on a row, so they are
                    // looked up by name once, before stepping. A missing column throws here rather
                    // than producing a partially filled WorkSpec.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val stateIndex = getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex = getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex = getColumnIndexOrThrow(statement, "input")
                    val outputIndex = getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex = getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex = getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex = getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex = getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex = getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex = getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex =
                        getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex = getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex = getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex =
                        getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex = getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex = getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex = getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    // step is called once, so only the first matching row is read; false means
                    // there is no row and leaves element null.
                    if (statement.step()) {
                        val workId = statement.getText(idIndex)
                        // Enum-valued columns are stored as integers and turned back into enums by
                        // WorkTypeConverters; the same pattern repeats for backoff policy,
                        // out-of-quota policy and network type.
                        val state = WorkTypeConverters.intToState(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        // Input and output are stored as serialized blobs and rebuilt with
                        // Data.fromByteArray.
                        val inputData = Data.fromByteArray(statement.getBlob(inputIndex))
                        val outputData = Data.fromByteArray(statement.getBlob(outputIndex))
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        // Integer columns come back as Long and are narrowed with toInt, so a
                        // value outside Int range wraps around.
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Booleans are stored as integers, so any non-zero value, not just 1,
                        // reads as true.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration =
                            statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull, so a NULL in either becomes Kotlin null instead of
                        // being read as a value.
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // Three-way mapping: NULL gives null, 0 gives false, and any other number,
                        // for example 1 or 2, gives true, so an unset flag stays distinct from
                        // false.
                        val interruptionsValue = if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                            null
                        } else {
                            statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                        }
                        val backoffOnSystemInterruptions: Boolean? =
                            if (interruptionsValue != null) interruptionsValue != 0 else null
                        val networkType =
                            WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                        // The network request is decoded from a blob by toNetworkRequest, not from
                        // an integer like the other converted columns.
                        val networkRequest =
                            WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        // All content URI triggers are stored together in one blob and decoded
                        // into a set.
                        val contentUriTriggers =
                            WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))
                        // The nine constraint columns are gathered into one Constraints value
                        // first, because WorkSpec takes them as a single argument.
                        val constraints = Constraints(
                            networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, contentUriTriggers
                        )
                        // Arguments are positional, so their order must follow the WorkSpec
                        // constructor; swapping two of the Long durations would still compile but
                        // load the wrong values.
                        element = WorkSpec(
                            workId, state, workerClassName, inputMergerClassName, inputData, outputData,
                            initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                            backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                            scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                            nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                            backoffOnSystemInterruptions
                        )
                    }
                } finally {
                    // Runs on success and on exception alike, so the prepared statement is
                    // released even when a lookup or converter throws; the exception still
                    // propagates to the caller.
                    statement.close()
                }
                return element
            }
            else -> {
                // Written with its full package because a plain Error would resolve to Kotlin's
                // built-in kotlin.Error.
                val error = captured as com.caltano.platform.framework.errors.Error
                val state = input as MessagesListModelState
                // The Failed state carries the captured error inside a new CommonState, and every
                // other field, messages included, is kept.
                return state.copy(commonState = CommonState(LoadState.Failed, error))
            }
        }
    }
}
