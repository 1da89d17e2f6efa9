package com.caltano.platform.feature.core.forceudpate.model

/** An update the shopper must install before going on ([Required]), or may skip ([Recommended]). */
enum class ForceUpdateType { Required, Recommended }

/** The version to update to, and how strongly. */
data class ForceUpdate(val version: String, val type: ForceUpdateType)
