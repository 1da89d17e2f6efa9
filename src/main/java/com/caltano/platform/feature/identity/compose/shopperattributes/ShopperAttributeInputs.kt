/*
 * Turns the form's attribute list into text fields and skips every attribute that is not text.
 * Each field's change handler is remembered per attribute key and callback, so it is rebuilt only
 * when one of those changes.
 */
package com.caltano.platform.feature.identity.compose.shopperattributes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.auth.handlers.TextAttributeChangeHandler
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/** A field for each text attribute of the account form; a change reports the attribute's key and value. */
@Composable
fun ShopperAttributeInputs(attributes: List<ShopperAttributeInput>, onInputChange: (String, String) -> Unit) {
    // Other kinds of attribute render nothing here.
    attributes.filterIsInstance<ShopperAttributeInput.Text>().forEach { attribute ->
        val onChange = remember(attribute.key, onInputChange) { TextAttributeChangeHandler(onInputChange, attribute) }
        // Each typed value goes through the remembered handler, which was built from onInputChange
        // and this attribute.
        SwiftlyTextInput(SwiftlyTextInputViewState.Default(attribute.value, attribute.label), { onChange(it) }, Modifier.fillMaxWidth())
    }
}
