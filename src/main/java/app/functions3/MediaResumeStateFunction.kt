/*
 * Returns a copy of a pager state with media paused set to false, the opposite of index 0 in
 * PagerPauseOrFlagToggle.
 */
package app.functions3

import com.urbanairship.android.layout.environment.State.Pager

class MediaResumeStateFunction : Function1<Any?, Any?> {
    override fun invoke(pages: Any?): Any? {
        val pager = pages as Pager
        val result = pager.copyWithMediaPaused(false)
        return result
    }
}
