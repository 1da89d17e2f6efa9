/*
 * Reducers that fill screen state from incoming data. Category preview arguments replace four
 * preview fields, and a shopper account supplies the tenant login email.
 */
package app.state.reducers3

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewArguments
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState

/**
 * Copies the id, name, sections and share strategy from the arguments, replacing the current values.
 */
fun PreviewStateReducer(
    arguments: CategoryPreviewArguments
) = { state: CategoryPreviewModelState ->
    state.copy(
        categoryId = arguments.categoryId,
        categoryName = arguments.categoryName,
        sections = arguments.sections,
        shareStrategy = arguments.shareStrategy
    )
}

/**
 * A missing primary email yields an empty email rather than null, and every other field of the
 * state is kept. LoginReducer applies this reducer through the tenant view model's updateState.
 */
fun PreviewStateReducer(
    account: ShopperAccount
) = { state: DefaultTenantLoginViewModel.TenantLoginModelState ->
    state.copy(
        email = account.contacts.primaryEmail ?: "",
    )
}
