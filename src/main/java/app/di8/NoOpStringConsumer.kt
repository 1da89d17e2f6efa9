/*
 * Selector 0 returns its argument unchanged. Any other selector requires a String and returns
 * Unit.
 */
package app.di8

class NoOpStringConsumer(private val selector: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val scope = p1
                scope
            }
            else -> {
                val input = p1 as String
                Unit
            }
        }
}
