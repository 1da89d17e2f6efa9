package com.caltano.platform.util

import co.touchlab.kermit.Logger

/** The platform's logger; App.onCreate replaces it with its configured one. */
var slog: Logger = Logger.withTag("SwiftlySDK")

/** The SDK logger, under the name Java callers read. */
val logger: Logger get() = slog
