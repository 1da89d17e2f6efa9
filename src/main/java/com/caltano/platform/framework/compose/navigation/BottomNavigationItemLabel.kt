/*
 * Draws a tab's label in the bottom bar from the title in its TabConfig, in bold while the tab is
 * selected and in normal weight otherwise.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A tab's title under its icon; bold while the tab is shown. */
@Composable
fun BottomNavigationItemLabel(tabConfig: TabNavigationContextConfig, selected: Boolean) {
    Text(tabConfig.tabConfig.title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
}
