/*
 * Casts its argument to String and returns Unit, discarding the value.
 */
package app.core

class NoOpStringConsumer2 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val v = p1 as String
        return Unit
    }
}
