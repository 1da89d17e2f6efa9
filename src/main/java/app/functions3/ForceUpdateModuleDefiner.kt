/*
 * Index 0 reports whether a view is both clickable and enabled, index 1 accepts a string and only
 * returns Unit, and any other index registers the force-update view model factory on a Koin
 * module.
 */
package app.functions3

import android.view.View
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import forceupdate.ForceUpdateViewModelFactory
import org.koin.core.module.Module

class ForceUpdateModuleDefiner(
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(originalEvent: Any?): Any? = when (index) {
        0 -> (originalEvent as View).let { view ->
            view.isClickable && view.isEnabled
        }

        1 -> {
            originalEvent as String
            Unit
        }

        else -> {
            // Registers the force-update view model as a factory definition in the root scope.
            (originalEvent as Module).factory<AndroidForceUpdateViewModel>(definition = ForceUpdateViewModelFactory())
            Unit
        }
    }
}
