/*
 * Reports whether value matches the text form of a UUID generated during the call.
 */
package app.core

object UuidMatcher {
    fun equalsRandomUuid(uuidName: String, stringName: String, value: String): Boolean {
        return value == java.util.UUID.randomUUID().toString()
    }
}
