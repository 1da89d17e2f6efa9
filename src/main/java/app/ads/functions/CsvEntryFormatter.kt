/*
 * Joins a map entry into one string as its key, a pipe, then its value.
 */
package app.ads.functions

class CsvEntryFormatter(
    val owner: Any,
) : Function1<MutableMap.MutableEntry<String, String>, String> {
    override fun invoke(entry: MutableMap.MutableEntry<String, String>): String {
        return "${entry.key}|${entry.value}"
    }
}
