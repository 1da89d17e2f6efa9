/*
 * Toggles the filter options on click: it sends the view model a new OnFilterOptionsClicked intent
 * carrying the inverse of the captured intent's expanded flag.
 */
package app.componentdemo

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent

class FilterToggleIntentLambda(
    private val viewModel: DefaultLanraRioDemoViewModel,
    private val intent: LanraRioDemoIntent,
) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // A non-String argument throws ClassCastException here; apart from this check the value is
        // ignored.
        p1 as String
        // Sends the opposite expanded state of the clicked filter options.
        viewModel.onIntent(
            LanraRioDemoIntent.OnFilterOptionsClicked(
                (intent as LanraRioDemoIntent.OnFilterOptionsClicked).isExpanded.not(),
            ),
        )
        return Unit
    }
}
