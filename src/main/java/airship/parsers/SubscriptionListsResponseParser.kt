/*
 * Inverts a successful subscription-lists response into a map from list ID to the scopes it
 * appears under, returning null for non-2xx statuses; each body entry pairs one scope with several
 * list IDs.
 */
package airship.parsers

import com.urbanairship.contacts.Scope
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

internal class SubscriptionListsResponseParser : ResponseParser<Map<String, List<Scope>>?> {
    @Suppress("MagicNumber")
    override fun parseResponse(status: Int, headers: Map<String, *>, body: String?): Map<String, List<Scope>>? {
        if (status / 100 != 2) return null

        // Keeps list IDs in the order they are first seen.
        val subscriptions = LinkedHashMap<String, MutableSet<Scope>>()

        JsonValue.parseString(body)
            .requireMap()
            .require("subscription_lists")
            .requireList()
            .forEach {
                val scope = Scope.fromJson(it.optMap().opt("scope"))

                it.optMap()
                    .opt("list_ids")
                    .optList()
                    .forEach { listIdValue ->
                        val listId = listIdValue.requireString()
                        // The set collapses repeats, so two entries with the same scope that both
                        // name list a leave a single scope for a.
                        subscriptions.getOrPut(listId) { mutableSetOf() } += scope
                    }
            }

        return subscriptions
            .mapValues { it.value.toList() }
            .toMap()
    }
}
