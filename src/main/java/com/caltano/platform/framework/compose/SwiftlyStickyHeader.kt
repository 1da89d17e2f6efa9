/*
 * Wraps the experimental stickyHeader so callers add sticky headers without opting into
 * ExperimentalFoundationApi themselves.
 */
package com.caltano.platform.framework.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.swiftlyStickyHeader(
    content: @Composable LazyItemScope.() -> Unit
) {
    // Every header added here shares a null key and one content type.
    stickyHeader(null, contentType = "sticky-header") {
        content()
    }
}
