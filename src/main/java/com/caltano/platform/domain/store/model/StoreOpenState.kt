/*
 * Lists the open states a store can show at a given moment.
 */
package com.caltano.platform.domain.store.model

/**
 * Whether a store is open at a given moment. Callers match on the declaration order: the two open
 * states first, then open all day, closing soon, closed now, closed all day and unknown.
 */
enum class StoreOpenState {
    OpenNow,
    OpenNowWithinYesterdaysTime,
    Open24hrs,
    ClosingSoon,
    ClosedNow,
    ClosedAllDay,
    Unknown,
}
