package app.compose.lazylist

import androidx.compose.runtime.snapshots.SnapshotIdSet

/** Ignores its argument: a snapshot id set for variant 0, a string otherwise. */
class SnapshotIdSetOrStringIgnorer(val variant: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        when (variant) {
            // The cast is the only effect: an argument of the wrong type throws
            // ClassCastException.
            0 -> option as SnapshotIdSet
            else -> option as String
        }
    }
}
