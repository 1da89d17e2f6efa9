/*
 * A two-argument callback that casts its arguments to String and Boolean, then returns Unit.
 */
package app.cashback.state

internal class IgnoredFlagCallback : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as String
        p2 as Boolean
        return Unit
    }
}
