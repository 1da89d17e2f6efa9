/*
 * Renders the update shopper account body from a view model held by an object of the composable
 * function type. It collects the view model's state flow and passes each state to
 * UpdateShopperAccountScreenContent. That screen's user events go back to the view model, whose
 * next emission closes the loop. The extension below exposes the object as a ColumnScope receiver
 * lambda.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContent
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Shares the view model resolved by UpdateShopperAccountScreenLambda, so the screen and its body
 * act on one instance.
 */
internal class UpdateShopperAccountScreenContentLambda(
    private val viewModel: AndroidUpdateShopperAccountViewModel,
) : @Composable (ColumnScope, UpdateShopperAccountViewState) -> Unit {
    @Composable
    override fun invoke(
        columnScopeInstance: ColumnScope,
        updateShopperAccountViewState: UpdateShopperAccountViewState,
    ) {
        // Until the flow emits, this shows an empty common state, an empty list and an Inactive,
        // Primary, Tall button with empty text.
        val viewState by viewModel.viewStateFlow.collectAsState(
            UpdateShopperAccountViewState(
                CommonViewState(),
                CommonScreenViewState(),
                emptyList(),
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(""),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Inactive,
                    height = SwiftlyButtonHeight.Tall,
                ),
                false,
                null,
            ),
        )
        // Handlers are bound references on the held view model. Clicks, refresh, save, cancel and
        // input edits go straight to it, and subscribeToInViewState is handed over as the state
        // change subscriber.
        UpdateShopperAccountScreenContent(
            viewState = viewState,
            onStateChangeSubscriber = viewModel::subscribeToInViewState,
            onClick = viewModel::handleClick,
            onRefresh = viewModel::handleRefreshRequest,
            onSaveClick = viewModel::handleSubmit,
            onCancelClick = viewModel::handleCancel,
            onInputChange = viewModel::onInputChange,
        )
    }
}

/** This content as a composable lambda, for the Java destination that hands it on as the screen's content. */
internal val UpdateShopperAccountScreenContentLambda.lambda: @Composable ColumnScope.(UpdateShopperAccountViewState) -> Unit
    get() = { this@lambda(this, it) }
