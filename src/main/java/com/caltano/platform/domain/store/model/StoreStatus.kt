/*
 * Maps the store API's status text to open or closed.
 */
package com.caltano.platform.domain.store.model

/** Whether a store trades at all (a closed store is shut for a period, not just for the night). */
enum class StoreStatus {
    OPEN,
    CLOSED;

    /**
     * For example, "closed" gives CLOSED through ignoreCase, while null gives OPEN.
     */
    companion object {
        /** The status the store API names; anything but "CLOSED" counts as open. */
        fun fromName(name: String?): StoreStatus = if (name.equals("CLOSED", ignoreCase = true)) CLOSED else OPEN
    }
}
