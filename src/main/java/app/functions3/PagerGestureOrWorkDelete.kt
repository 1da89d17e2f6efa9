/*
 * Index 0 forwards a pager gesture into the channel behind the pager view's listener, index 1
 * deletes one work spec row by id, and any other index sets up a boolean navigation argument whose
 * default comes from the captured event.
 */
package app.functions3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.util.`ViewExtensionsKt$pagerGestures$1$listener$1`
import com.urbanairship.android.layout.view.PagerView
import kotlinx.coroutines.channels.ProducerScope

class PagerGestureOrWorkDelete(
    val arg: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> {
            val pagerView = arg as PagerView
            val event = it as PagerGestureEvent
            val listener = pagerView.c
            // With no listener attached the gesture is dropped; trySend never suspends, and a
            // failed send is ignored.
            if (listener != null) {
                // Forwards the gesture into the flow's channel.
                val gesturesListener = listener as `ViewExtensionsKt$pagerGestures$1$listener$1`
                (gesturesListener.a as ProducerScope<PagerGestureEvent>).trySend(event)
            }
            Unit
        }

        1 -> {
            val sql = "DELETE FROM workspec WHERE id=?"
            val connection = it as SQLiteConnection
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are 1-based; the captured arg is the id, and close in finally
                // frees the statement even when step throws.
                statement.bindText(1, arg as String)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        else -> {
            val event = arg as ExternalEvent
            val builder = it as NavArgumentBuilder
            builder.type = NavType.BoolType
            val url = if (event is WebViewStartEvent.Url) event else null
            // Defaults to true only for a WebViewStartEvent.Url with isModal set; every other
            // event type gives false.
            builder.defaultValue = if (url != null) url.isModal else false
            Unit
        }
    }
}
