/*
 * Prunes a recompose scope's tracked instances after a composition pass. When invoked with the
 * composition, it removes each instance recorded under a token other than the captured one. Each
 * removed instance stops being observed by the scope, and a derived state also leaves the
 * composition's derived-state records once nothing observes it.
 */
package app.compose.scope

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl

class ScopeInvalidateLambda(
    private val scope: RecomposeScopeImpl,
    private val token: Int,
    private val map: MutableObjectIntMap<Any>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val composition = p1 as Composition
        // A token change means the scope has started a newer pass, so this stale callback must
        // leave the map alone.
        if (scope.currentToken == token) {
            val trackedScope = map
            val currentScope = scope
            // The map must still be the scope's live tracked set, and only CompositionImpl exposes
            // observations and derivedStates.
            if (trackedScope == currentScope.trackedInstances && composition is CompositionImpl) {
                // Walks the map's control bytes (a full slot has its high bit clear) and drops
                // every instance that was recorded under another token.
                val metadata = trackedScope.metadata
                val groups = metadata.size - 2
                // With fewer than two metadata words there is no group to scan.
                if (groups < 0) return Unit
                var slotGroup = 0
                while (true) {
                    var maskedSlots = metadata[slotGroup]
                    // Skips a group of eight control bytes in which no slot is full.
                    if ((maskedSlots.inv() shl 7) and maskedSlots and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80L) {
                        var slotModified = false
                        var slot = 0
                        // Earlier groups scan 8 slots and the last group (slotGroup == groups)
                        // scans 7. A negative difference inverts to a non-negative value that
                        // shifts down to 0, while a zero difference inverts to -1 and shifts down
                        // to 1.
                        while (slot < 8 - ((slotGroup - groups).inv() ushr 31)) {
                            if (maskedSlots and 0xffL < 128L) {
                                val keyIndex = (slotGroup shl 3) + slot
                                val key = trackedScope.keys[keyIndex] as Any
                                // A different token means the instance was not read in this pass.
                                if (trackedScope.values[keyIndex] != token) {
                                    val observations = composition.observations
                                    observations.remove(key, currentScope)
                                    if (key is DerivedState<*>) {
                                        // A derived state is unregistered only after its last
                                        // observer is gone.
                                        if (!observations.contains(key)) {
                                            composition.derivedStates.removeScope(key)
                                        }
                                        currentScope.trackedDependencies?.remove(key)
                                    }
                                    slotModified = true
                                }
                                if (slotModified) {
                                    // The scan keeps reading from its local copy of the group, so
                                    // this removal does not change which slots the loop visits.
                                    trackedScope.removeValueAt(keyIndex)
                                }
                            }
                            maskedSlots = maskedSlots shr 8
                            slotModified = false
                            slot++
                        }
                        // Fewer than 8 slots scanned means the last group was just handled.
                        if (slot != 8) {
                            break
                        }
                    }
                    if (slotGroup == groups) {
                        break
                    }
                    slotGroup++
                }
            }
        }
        return Unit
    }
}
