/*
 * Selector 0 wraps the scope's DefaultSearchViewModel, imported here as SearchScreenViewModel, in
 * an AndroidSearchScreenViewModel. Any other selector returns both arguments as a Pair.
 */
package app.di.modules5

import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel as SearchScreenViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchKoinDefinitions(
    private val selector: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                val delegate = context.get<SearchScreenViewModel>()
                AndroidSearchScreenViewModel(delegate)
            }
            else -> {
                // Neither argument is cast, so any values, including nulls, pass through
                // unchanged.
                p1 to p2
            }
        }
}
