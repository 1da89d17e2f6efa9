/*
 * Same dispatch as its sibling: arity 0 throws the factory-built throwable, and any other arity
 * type-checks a String and returns Unit.
 */
package app.compose.layouts

import animation.ThrowableFactory

class ExceptionThrowerAlt(val arity: Int) : (Any?) -> Any? {
    override fun invoke(l: Any?): Any? {
        when (arity) {
            0 -> throw ThrowableFactory.create(l)
            else -> {
                l as String
                return Unit
            }
        }
    }
}
