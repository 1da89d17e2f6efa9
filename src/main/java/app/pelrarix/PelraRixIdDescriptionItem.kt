/*
 * Returns a lazy-list item that shows the description text at full width, capped at three lines.
 */
package app.pelrarix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState

internal fun PelraRixIdDescriptionItem(
    viewState: PelraRixIdViewState): @Composable LazyItemScope.() -> Unit = {
                                SwiftlyText(viewState.description, Modifier.fillMaxWidth(1.0f).padding(start = SwiftlySpacing.contentPadding, end = SwiftlySpacing.contentPadding), maxLines = 3);
                            }
