package org.openapitools.client.infrastructure

import mappers.CollectionFormatMapper

val stringMapper = CollectionFormatMapper(1)

// Only the "multi" format is handled: every item becomes its own string value.
fun toMultiValue(items: Iterable<Any?>, collectionFormat: String = "multi", map: CollectionFormatMapper = stringMapper): List<String> {
    // collectionFormat and map are not used here; null items become the string "null".
    return items.map { it.toString() }
}
