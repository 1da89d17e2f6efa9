/*
 * Holds two unrelated one-argument functions chosen by caseIndex, and first and second mean
 * different things in each. Case 0 is a state reducer. Given the demo model state, it rebuilds the
 * filter options' trailing icon and expanded flag from a captured OnFilterOptionsClicked intent.
 * It also wires the icon's click to FilterToggleIntentLambda, so the next click sends the opposite
 * flag. Any other case runs one SQL statement on a SQLiteConnection, binding each argument as
 * text, and returns Unit.
 */
package app.componentdemo

import androidx.sqlite.SQLiteConnection

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

class LanraRioFilterLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> ((p1 as LanraRioDemoModelState).lanraRioViewState).let {
            val intent = first as LanraRioDemoIntent
            val viewModel: DefaultLanraRioDemoViewModel = second as DefaultLanraRioDemoViewModel
            p1.copy(
                lanraRioViewState =
                it.copy(
                    filterOptionsViewState =
                    it
                        .filterOptionsViewState
                        ?.let { filterOptions ->
                            val clicked = intent as LanraRioDemoIntent.OnFilterOptionsClicked
                            // A null filterOptionsViewState skips the let and stays null.
                            // Otherwise both the icon and expanded follow clicked.isExpanded: true
                            // gives ArrowDropDown with expanded true, and false gives ArrowDropUp
                            // with expanded false.
                            filterOptions.copy(
                                trailingIcon = SwiftlyHeadlineViewState.TrailingIcon(
                                    text =
                                    "Brand",
                                    icon =
                                    if (clicked.isExpanded) {
                                        SemanticIcon.ArrowDropDown
                                    } else {
                                        SemanticIcon.ArrowDropUp
                                    },
                                    onClick = FilterToggleIntentLambda(
                                        viewModel,
                                        intent,
                                    ),
                                ),
                                expanded = clicked.isExpanded,
                            )
                        },
                ),
            )
        }

        else -> {
            val sql = first as String
            val args = second as List<*>
            (p1 as SQLiteConnection).prepare(sql).let {
                try {
                    // SQLite bind parameters are 1-based, so binding starts at 1; every argument
                    // must be a String or the cast throws.
                    var index = 1
                    for (arg in args) {
                        it.bindText(index, arg as String)
                        index++
                    }
                    it.step()
                } finally {
                    // Runs even if a bind or step throws, so the prepared statement is always
                    // closed.
                    it.close()
                }
            }
            Unit
        }
    }
}
