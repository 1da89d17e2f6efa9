/*
 * Stores a boolean under a key as a one-element list holding "true" or "false", replacing any
 * earlier value.
 */
package app.util;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public abstract class StringMapUtil {
    public static void putStringifiedBoolean(boolean value, LinkedHashMap map, String key) {
        map.put(key, CollectionsKt.listOf(String.valueOf(value)));
    }
}
