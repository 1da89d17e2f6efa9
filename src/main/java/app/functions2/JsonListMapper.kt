/*
 * Mode 1 only checks that the value is a String and returns Unit. Other modes turn a JsonValue
 * array into a list of StackItemInfo built by fromJson, and give null when the value holds no
 * list.
 */
package app.functions2

import com.urbanairship.android.layout.info.StackItemInfo
import com.urbanairship.json.JsonValue

class JsonListMapper(
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Always fails: the lookup runs against a null array
            0 -> throw NullPointerException()
            1 -> {
                value as String
                Unit
            }
            else -> (value as JsonValue).list?.map { StackItemInfo.fromJson(it) }
        }
    }
}
