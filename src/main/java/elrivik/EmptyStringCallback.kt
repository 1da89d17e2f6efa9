/*
 * A shared string callback that discards its argument and does nothing.
 */
package elrivik

internal val EmptyStringCallback: (String) -> Unit = {}
