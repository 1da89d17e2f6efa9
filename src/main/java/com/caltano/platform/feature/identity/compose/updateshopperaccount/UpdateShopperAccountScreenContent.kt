/*
 * Lays out the account form from its view state: one text field per text attribute, then save,
 * cancel and an optional message. Field edits, save and cancel go out through the callbacks passed
 * in. Save takes its look from the view state's button, while cancel is built here.
 */
package com.caltano.platform.feature.identity.compose.updateshopperaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.identity.compose.shopperattributes.ShopperAttributeInputs
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R

/**
 * The account form: a field for each text attribute, save, and cancel (which puts the saved
 * values back); the message says the account is saved, or what went wrong.
 */
@Composable
fun UpdateShopperAccountScreenContent(
    viewState: UpdateShopperAccountViewState,
    onStateChangeSubscriber: () -> Unit,
    onClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onInputChange: (String, String) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        // Each edit arrives as an attribute key and its new value.
        ShopperAttributeInputs(viewState.attributes, onInputChange)
        SwiftlyButton(viewState.saveButton, Modifier.fillMaxWidth(), onClick = onSaveClick)
        // Cancel's label comes from the string resources rather than the view state.
        val cancel = stringResource(R.string.common_cancel)
        // The Tertiary style sets cancel apart from save, and onCancelClick is its only action.
        SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(cancel), style = SwiftlyButtonStyle.Tertiary), Modifier.fillMaxWidth(), onCancelClick)
        // A null message adds no row below the buttons.
        viewState.message?.let { SwiftlyText(it) }
    }
}
