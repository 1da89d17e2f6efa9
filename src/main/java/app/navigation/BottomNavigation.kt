/*
 * Forward every argument unchanged to Material's BottomNavigation and to the Compose height
 * modifier, under fixed JVM names.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The names BottomNavigationContent calls: the library's own JVM names for these (with their
// value-class suffixes) can't be written in Java.

@Composable
@JvmName("BottomNavigation_PEIptTM")
fun BottomNavigationBar(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    content: @Composable RowScope.() -> Unit,
) = BottomNavigation(modifier, backgroundColor, contentColor, elevation, content)

/**
 * Returns a new Modifier with the height added. Compose modifiers are immutable, so the receiver
 * is unchanged.
 */
@JvmName("height_3ABfNKs")
fun Modifier.barHeight(height: Dp) = height(height)
