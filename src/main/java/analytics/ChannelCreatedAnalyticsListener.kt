/*
 * On channel creation, schedules an analytics event upload, but only when isEnabled reports the
 * given PrivacyManager feature as enabled.
 */
package analytics

import com.urbanairship.PrivacyManager.Feature
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannelListener

class ChannelCreatedAnalyticsListener(private val analytics: Analytics) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        if (analytics.d.isEnabled(Feature.e)) {
            analytics.g.scheduleEventUpload(Analytics.x)
        }
    }
}
