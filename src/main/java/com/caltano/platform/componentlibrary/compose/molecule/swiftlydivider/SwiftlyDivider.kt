/*
 * Draws a Material horizontal divider line in the caller's colour.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SwiftlyDivider(color: Color) = HorizontalDivider(color = color)
