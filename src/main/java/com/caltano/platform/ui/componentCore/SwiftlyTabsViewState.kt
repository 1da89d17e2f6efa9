/*
 * Models a tab row: tabs with their indexes and titles, the selected index (0 by default) and a
 * press callback that receives the pressed index.
 */
package com.caltano.platform.ui.componentCore

/** One tab: its position and its title. */
data class TabInfo(val index: Int, val title: String)

/** A row of tabs, the selected one, and what a press does; a skeleton shows placeholders while loading. */
data class SwiftlyTabsViewState(
    override val id: String = "",
    val tabs: List<TabInfo>,
    val selectedTabIndex: Int = 0,
    val onTabPressed: (Int) -> Unit = {},
    val isSkeleton: Boolean = false,
) : ViewState {
    // skeleton makes two untitled tabs, indexes 0 and 1, with isSkeleton set.
    companion object {
        /** Placeholder tabs shown while the content loads. */
        fun skeleton(id: String): SwiftlyTabsViewState =
            SwiftlyTabsViewState(id = id, tabs = listOf(TabInfo(0, ""), TabInfo(1, "")), isSkeleton = true)
    }
}
