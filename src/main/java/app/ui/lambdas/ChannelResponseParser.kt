/*
 * Turns a channel-creation HTTP response into a Channel, and also forwards pager scroll positions
 * into a channel producer. The one target is cast to whatever type the called interface needs.
 * Parsing needs a UrlBuilder target and scrolling needs a ProducerScope, so calling the other
 * interface throws ClassCastException.
 */
package app.ui.lambdas

import com.urbanairship.android.layout.util.PagerScrollEvent
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.channel.Channel
import com.urbanairship.config.UrlBuilder
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.json.requireField
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelResponseParser(
    private val target: Any
) : ResponseParser<Channel>, PagerView.OnScrollListener {
    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        body: String
    ): Channel? {
        val urlBuilder = target as UrlBuilder
        // Integer division treats every 2xx code as success: 201 / 100 is 2, while 302 / 100 is 3
        // and returns null.
        if (status / 100 == 2) {
            val channelId = JsonValue.parseString(body).requireMap()
                .requireField<String>("channel_id")

            // When urlBuilder.a is null, the id is not added to the path, but the Channel is still
            // built from the builder's output.
            urlBuilder.a?.appendPath(channelId)
            val channelLocation = urlBuilder.build().toString()
            return Channel(channelId, channelLocation)
        } else {
            return null
        }
    }

    override fun onScrollTo(
        position: Int,
        fromUser: Boolean
    ) {
        // trySend never suspends and its result is ignored, so an event the channel cannot take is
        // dropped rather than waited on.
        @Suppress("UNCHECKED_CAST")
        (target as ProducerScope<PagerScrollEvent>).trySend(
            PagerScrollEvent(position, fromUser)
        )
    }
}
