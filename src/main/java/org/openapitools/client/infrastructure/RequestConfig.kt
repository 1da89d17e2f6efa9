/*
 * Describes one HTTP request for the API client: method, path, headers, query values per name, an
 * auth flag and a mutable params map. Equality, hashing and toString all cover these fields.
 */
package org.openapitools.client.infrastructure

class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = LinkedHashMap(),
    val query: LinkedHashMap<String, List<String>>,
    val requiresAuthentication: Boolean
) {
    // Always starts out empty.
    val params: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Identity returns true at once. Otherwise the other object must be a RequestConfig, of any
     * type argument, with all six fields equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is RequestConfig<*>) {
                return false
            } else {
                val same = method == other.method && path == other.path && headers == other.headers && params == other.params && query == other.query && requiresAuthentication == other.requiresAuthentication
                if (!same) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash. For example, field hashes a then
     * b give a*31+b before the third field is added.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + headers.hashCode()
        // params can change after construction, so the hash changes with it. A config kept in a
        // hash-based set or map would then be looked up under the wrong bucket.
        result = result * 31 + params.hashCode()
        result = result * 31 + query.hashCode()
        result = result * 31 + requiresAuthentication.hashCode()

        // The body is always null and contributes nothing beyond the last factor.
        return result * 31
    }

    override fun toString(): String {
        return "RequestConfig(method=" + method + ", path=" + path + ", headers=" + headers + ", params=" + params + ", query=" + query + ", requiresAuthentication=" + requiresAuthentication + ", body=null)"
    }

}
