/*
 * When arity is 0, it always throws whatever ThrowableFactory builds from the argument; otherwise
 * it expects a String and returns Unit.
 */
package app.compose.layouts

import animation.ThrowableFactory

class ExceptionThrower(val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> throw ThrowableFactory.create(p1)
            else -> {
                p1 as String
                return Unit
            }
        }
    }
}
