/*
 * Applies a Compose test tag built from the TestTag's name.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.ui.Modifier
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.ui.platform.testTag as tag

fun Modifier.testTag(testTag: TestTag): Modifier = tag(testTag.name)
