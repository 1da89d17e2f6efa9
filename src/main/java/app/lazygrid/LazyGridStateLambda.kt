package app.lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridState

class LazyGridStateLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        // Restores a grid state from its saved first visible index and scroll offset
        0 -> {
            val list = arg as List<*>
            // The saved values may be any Number type; both are narrowed to Int.
            LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        else -> {
            arg as String
            Unit
        }
    }
}
