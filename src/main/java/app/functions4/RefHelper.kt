@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions4

import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

abstract class RefHelper {
    companion object {
        // Rethrows the exception of a failed result, then hands out an empty object ref
        @JvmStatic
        fun newRef(value: Any?): Ref.ObjectRef<Any?> {
            value.throwOnFailure()
            // The ref starts null; the argument is never stored in it.
            return Ref.ObjectRef<Any?>()
        }
    }
}
