/*
 * Kind 0 takes a Boolean and returns Unit; other kinds return the form state copied with isEnabled
 * set to false.
 */
package app.core

class FormStateLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            p1 as Boolean
            Unit
        }

        else -> (p1 as com.urbanairship.android.layout.environment.State.Form).copy(isEnabled = false)
    }
}
