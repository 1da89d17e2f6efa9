package com.caltano.platform.framework.mvi

/** Something a screen reports to its router: a request to leave it or to open another. */
interface ExternalEvent
