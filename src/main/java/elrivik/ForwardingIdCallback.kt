/*
 * A function object that passes each received ID unchanged to the wrapped callback.
 */
package elrivik

internal class ForwardingIdCallback(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(id: String) = callback(id)
}
