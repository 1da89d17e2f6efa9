/*
 * Takes a String and returns Unit; a non-String argument throws ClassCastException.
 */
package app.core

class IgnoreStringAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as String
        return Unit
    }
}
