package app.logging.properties

import kotlin.jvm.internal.Intrinsics

/**
 * Checks that [first] and [second] are not null, reporting them as
 * [firstName] and [secondName], and returns a new empty map.
 */
fun checkedEmptyMap(
    first: String?,
    firstName: String?,
    second: String?,
    secondName: String?,
): LinkedHashMap<String?, String?> {
    // first is checked before second, so when both are null the error names firstName.
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    return LinkedHashMap()
}
