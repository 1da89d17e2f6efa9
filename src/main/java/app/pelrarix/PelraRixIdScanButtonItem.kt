/*
 * Returns a lazy-list item that draws the scan button from the view state at full width, with a
 * test tag.
 */
package app.pelrarix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.util.testTag.TestTag

internal fun PelraRixIdScanButtonItem(
    viewState: PelraRixIdViewState): @Composable LazyItemScope.() -> Unit = {
                                SwiftlyButton(viewState.scanButton, Modifier.fillMaxWidth(1.0f).padding(horizontal = SwiftlySpacing.contentPadding).padding(top = SwiftlySpacing.verticalPadding, bottom = SwiftlySpacing.verticalPadding).testTag(TestTag.PelraRixIdScanButton));
                            }
