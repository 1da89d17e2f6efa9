package landing

import com.caltano.platform.framework.mvi.sample.SampleModelState

/**
 * Variant 0 is a sample state reducer that always fails; any other variant emits the "SearchHistory" name.
 */
class SearchHistoryEmitter(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                // The cast runs first, so a value that isn't a SampleModelState fails with
                // ClassCastException instead.
                value as SampleModelState
                throw NullPointerException()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val emit = value as (String) -> Any?
                emit("SearchHistory")
                // The emitter's return value is dropped; callers always get Unit.
                Unit
            }
        }
}
