package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** What a scan is for: a scanned product is looked up and shown. */
enum class ScanPurpose { ProductSearch }

/** Opens the scanner. */
object ScanStartEvent : ExternalEvent
