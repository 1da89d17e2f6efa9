package com.caltano.platform.framework.log

/** The names screens are tracked under. */
enum class ScreenName { StoreLocatorMap, StoreDetail, ExternalUrlEvent }
