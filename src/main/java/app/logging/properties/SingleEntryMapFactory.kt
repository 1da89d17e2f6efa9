package app.logging.properties

import kotlin.jvm.internal.Intrinsics

/**
 * Checks that [value] is not null, reporting it as [parameterName],
 * and returns a new map holding the single entry [key] to [entryValue].
 */
fun checkedSingleEntryMap(
    value: String?,
    parameterName: String?,
    key: String?,
    entryValue: String?,
): LinkedHashMap<String?, String?> {
    // Throws before any map is built when value is null; value itself is never stored.
    Intrinsics.checkNotNullParameter(value, parameterName)
    val map = LinkedHashMap<String?, String?>()
    map[key] = entryValue
    return map
}
