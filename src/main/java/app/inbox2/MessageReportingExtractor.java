/*
 * Extracts the "message_reporting" entry from a message entity by parsing the JSON string in its l
 * member. It returns null when the parsed value yields no map or parsing fails. A parse failure is
 * also logged through UALog with a MessageReportingErrorSupplier, so callers see null instead of
 * an exception.
 */
package app.inbox2;

import com.urbanairship.UALog;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.messagecenter.MessageEntity;

import kotlin.jvm.functions.Function0;

public final class MessageReportingExtractor implements Function0 {
    public final MessageEntity messageEntity;

    public MessageReportingExtractor(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MessageEntity messageEntity = this.messageEntity;
        try {
            // Parsing happens on every invoke. Nothing is cached between calls.
            JsonMap map = JsonValue.Companion.parseString(messageEntity.l).getMap();
            if (map != null) {
                return map.get("message_reporting");
            }
            return null;
        } catch (JsonException e) {
            // A JsonException is logged as an error with the exception attached. Other exception
            // types are not caught.
            UALog.e(e, new MessageReportingErrorSupplier(0));
            return null;
        }
    }
}
