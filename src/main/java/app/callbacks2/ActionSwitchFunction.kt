/*
 * Runs one of three actions chosen by tag: 0 copies an ads state with showAfterTimer off, 1 reads
 * the distinct work spec ids from SystemIdInfo, and any other tag records a custom event in
 * Airship analytics.
 */
package app.callbacks2

import androidx.sqlite.SQLiteConnection

import com.caltano.platform.presentation.ads.AdsModelState
import com.urbanairship.Airship
import com.urbanairship.analytics.Analytics
import com.urbanairship.analytics.CustomEvent

import java.util.ArrayList

internal class ActionSwitchFunction(
    private val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> (p1 as AdsModelState).copy(
            showAfterTimer = false,
        )
        // Collects column 0 of each row until step() returns false; use closes the statement
        // afterwards.
        1 -> (p1 as SQLiteConnection).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo").use { stmt ->
            ArrayList<String>().apply { while (stmt.step()) add(stmt.getText(0)) }
        }
        else -> {
            Airship.requireReadyInstance().requireComponent(Analytics::class.java).addEvent(p1 as CustomEvent)
            Unit
        }
    }
}
