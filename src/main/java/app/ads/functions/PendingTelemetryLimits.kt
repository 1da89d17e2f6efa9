package app.ads.functions

/** Tries after which a queued ad event that could not be sent is dropped. */
const val MAX_RETRY_COUNT: Long = 3
