/*
 * Standalone reducers for the account update, search history and category preview states, plus a
 * debug log callback. A Koin module builder binds the current store view model as a factory, so
 * each request gets a new instance.
 */
package app.state.reducers3

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.util.slog
import dm.NavigationRouterFactory
import org.koin.core.module.Module

fun NavigationClickAction() = { state: UpdateShopperAccountModelState ->
    state.copy(isSaving = false)
}

val viewAllButtonActionReducer = { state: SearchHistoryModelState ->
    state.copy(isExpanded = false)
}

/**
 * Restores the sections captured as initialSections and drops any sections set since.
 */
val categoryPreviewClearStateReducer = { state: CategoryPreviewModelState ->
    state.copy(sections = state.initialSections)
}

/**
 * The string argument is ignored.
 */
fun ViewAllButtonLogAction() = { _: String ->
    slog.d { "SwiftlyCircularCore 'Maximal Added' View All Button Action" }
}

// Registers the current store view model as a factory definition.
fun starter(): Module.() -> Unit = {
    factory<UsersCurrentStoreViewModel>(definition = NavigationRouterFactory(1))
}
