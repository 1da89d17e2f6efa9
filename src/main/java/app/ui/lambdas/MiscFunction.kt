/*
 * Dispatches on kind to one of five small callbacks over one untyped argument. The callbacks build
 * a mailto link from an email string, log a debug line, register search interactors in a Koin
 * module, ignore a string, or return a copy of a pager state with isStoryPaused false. Every
 * branch casts its argument first, so a wrong type throws ClassCastException even in branches that
 * otherwise do nothing.
 */
package app.ui.lambdas

import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.util.logger
import com.urbanairship.android.layout.environment.State
import org.koin.core.module.Module
import app.koin.search.SearchHistoryInteractorDefinition
import app.koin.search.SearchInteractorDefinition
import links.MailtoLinkBuilder

internal class MiscFunction(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val email = p1 as String
                MailtoLinkBuilder.build(email, "email", "mailto:", email)
            }
            1 -> {
                p1 as String
                logger.d { "OldSwiftlyShoppingListItemViewState 'Simple' onCheckClicked" }
                Unit
            }
            2 -> {
                val module = p1 as Module
                // With single, Koin keeps one instance of each interactor per container, created
                // by the given definition when first requested.
                module.single<DefaultSearchInteractor>(definition = SearchInteractorDefinition())
                module.single<DefaultSearchHistoryInteractor>(definition = SearchHistoryInteractorDefinition())
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            else -> (p1 as State.Pager).copy(isStoryPaused = false)
        }
    }
}
