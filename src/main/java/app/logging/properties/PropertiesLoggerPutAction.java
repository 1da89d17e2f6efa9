/*
 * Performs a deferred write into an InMemoryPropertiesLogger. Invoke puts the key and value into
 * the logger's properties map and, when persistent is true, also adds the key to persistentKeys.
 * It returns Unit so it can serve as a Kotlin Function0 callback.
 */
package app.logging.properties;

import com.caltano.platform.framework.log.InMemoryPropertiesLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores a property in the logger and, if requested, remembers its key as persistent.
 */
public final class PropertiesLoggerPutAction implements Function0 {
    public final InMemoryPropertiesLogger logger;
    public final String key;
    public final String value;
    public final boolean persistent;

    public PropertiesLoggerPutAction(
        InMemoryPropertiesLogger logger,
        String key,
        String value,
        boolean persistent
    ) {
        this.logger = logger;
        this.key = key;
        this.value = value;
        this.persistent = persistent;
    }

    @Override
    public Object invoke() {
        Map properties = logger.properties;
        // Putting an existing key overwrites its value. This method never removes a key from
        // persistentKeys, so a key marked persistent earlier stays marked even when persistent is
        // false now.
        properties.put(key, value);
        if (persistent) {
            logger.persistentKeys.add(key);
        }
        return Unit.INSTANCE;
    }
}
