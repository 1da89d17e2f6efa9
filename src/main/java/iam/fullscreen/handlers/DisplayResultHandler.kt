/*
 * Forwards each display result to the fullscreen delegate, resuming its e with a successful
 * Result.
 */
package iam.fullscreen.handlers

import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.fullscreen.FullscreenDisplayDelegate

class DisplayResultHandler(
    private val delegate: FullscreenDisplayDelegate,
) : (DisplayResult) -> Unit {
    override fun invoke(result: DisplayResult) {
        // When e is null, the safe call skips it and the result is dropped.
        delegate.e?.resumeWith(Result.success(result))
    }
}
