/*
 * Reducers that record a failure in the tenant login state and copy a new subtitle into the
 * category preview state.
 */
package app.state.reducers3

import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.framework.errors.Error

/**
 * Copying commonState keeps its other fields, and isSubmitting goes false so the form is no longer
 * marked as submitting.
 */
fun ErrorStateReducer(error: Error) = { state: DefaultTenantLoginViewModel.TenantLoginModelState ->
    state.copy(commonState = state.commonState.copy(error = error), isSubmitting = false)
}

fun IncomingProductListReducer(newListState: ProductComponentViewState) = { state: CategoryPreviewModelState ->
    state.copy(
        subtitle = newListState.subtitle,
    )
}
