/*
 * Listens for pushes and forwards any legacy in-app message found in them into a coroutine
 * producer channel. A parsing failure is logged and produces no message.
 */
package app.push.legacy

import app.lambdas.general.IndexedSupplier10
import com.urbanairship.UALog
import com.urbanairship.iam.legacy.LegacyInAppMessage
import com.urbanairship.iam.legacy.LegacyInAppMessageUpdate
import com.urbanairship.json.JsonException
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class LegacyPushListener(private val channel: ProducerScope<LegacyInAppMessageUpdate>) :
    PushListener {

    /**
     * Parses a legacy in-app message from the received push and, if one is found,
     * sends it to the channel.
     *
     * @param message The received `PushMessage`.
     */
    override fun onPushReceived(message: PushMessage, isForeground: Boolean) {
        // The ref lets the log supplier read the parsed message later. It stays null when parsing
        // throws.
        val inAppMessage = Ref.ObjectRef<LegacyInAppMessage?>()
        try {
            inAppMessage.element = LegacyInAppMessage.fromPush(message)
        } catch (e: IllegalArgumentException) {
            UALog.e(e, IndexedSupplier10(1))
        } catch (e: JsonException) {
            UALog.e(e, IndexedSupplier10(1))
        }

        // The debug log runs even after a parsing failure, and then the supplier gets a ref whose
        // element is null.
        @Suppress("UNCHECKED_CAST")
        UALog.d(null, PushMessageLogSupplier(inAppMessage, 0) as () -> String)

        inAppMessage.element?.let {
            // trySend does not suspend, and its result is not checked.
            channel.trySend(LegacyInAppMessageUpdate.NewMessage(it))
        }
    }
}
