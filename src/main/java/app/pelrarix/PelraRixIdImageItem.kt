/*
 * Returns a lazy-list item that draws the view state's image across the full width.
 */
package app.pelrarix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.util.testTag.TestTag

internal fun PelraRixIdImageItem(
    viewState: PelraRixIdViewState): @Composable LazyItemScope.() -> Unit = {
                                SwiftlyFullWidthImage(viewState.image, Modifier.fillMaxWidth(1.0f).testTag(TestTag.PelraRixIdImage));
                            }
