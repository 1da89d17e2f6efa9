/*
 * Returns a lazy-list item that draws the continue button from the view state at full width, with
 * the shared content padding on every side and a test tag.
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

internal fun PelraRixIdContinueButtonItem(
    viewState: PelraRixIdViewState): @Composable LazyItemScope.() -> Unit = {
                                SwiftlyButton(viewState.continueButton, Modifier.fillMaxWidth(1.0f).padding(SwiftlySpacing.contentPadding).testTag(TestTag.PelraRixIdContinueButton));
                            }
