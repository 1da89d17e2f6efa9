/*
 * For kind 0 the argument is cast to Int and -1 is returned; any other kind casts it to String and
 * returns Unit.
 */
package app.lazygrid

class GridDefaultLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            arg as Int
            -1
        }
        1 -> {
            arg as String
            Unit
        }
        else -> {
            arg as String
            Unit
        }
    }
}
