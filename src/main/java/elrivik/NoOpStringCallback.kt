/*
 * A singleton string callback whose invocation ignores the value and returns Unit.
 */
package elrivik

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) { /* no-op */ }
}
