/*
 * Kind 0 returns Unit without using its argument; other kinds cast the argument to String first.
 */
package app.lazygrid

class PlacementLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        // Places nothing
        0 -> Unit
        else -> {
            arg as String
            Unit
        }
    }
}
