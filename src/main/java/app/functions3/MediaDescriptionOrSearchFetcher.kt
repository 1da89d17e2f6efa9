/*
 * Index 0 applies a content description to a web view and may mark it important for accessibility
 * based on the captured media model; any other index reads the search history rows for a key and
 * returns them ranked by count inside a Success.
 */
package app.functions3

import android.view.View
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB
import com.caltano.platform.framework.outcome.Outcome.Success
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.model.MediaModel
import com.urbanairship.android.layout.widget.TouchAwareWebView

class MediaDescriptionOrSearchFetcher(
    val index: Int,
    val arg0: Any?,
    val arg1: Any?
) : Function1<Any?, Any?> {
    override fun invoke(fetchAllQuery: Any?): Any? = when (index) {
        0 -> {
            val webView = arg0 as TouchAwareWebView
            val model = arg1 as MediaModel
            val contentDescription = fetchAllQuery as String
            webView.setContentDescription(contentDescription)
            val mediaInfo = model.a as MediaInfo
            // The check is against a nullable Boolean, so null and false both take the branch;
            // only true leaves importance unchanged.
            if (mediaInfo.b.c != true) {
                webView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            Unit
        }

        else -> {
            val swiftlySearchHistoryDB = arg0 as SwiftlySearchHistoryDB
            val searchKey = arg1 as String
            val executeAsList = swiftlySearchHistoryDB
                .searchHistoryQueries
                .fetchAll(searchKey)
                .executeAsList()
            val mappedList = executeAsList.map { row ->
                Pair(row.term, row.count)
            }
            // Highest count first: rows (a, 2) and (b, 5) give [(b, 5), (a, 2)], and no rows give
            // Success of an empty list.
            val sortedList = mappedList.sortedByDescending { pair -> pair.second }
            Success(sortedList)
        }
    }
}
