// Stand-in for the device's camera and its barcode reader (a device and an on-device service that
// can't run here): in place of the camera picture, a field where the code the camera would read is
// typed; its Done action hands the code on, as the reader does with each barcode it recognises.
package com.caltano.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** The camera preview; [onBarcode] gets each code read. */
@Composable
fun BarcodeCameraPreview(onBarcode: (String) -> Unit, modifier: Modifier = Modifier) {
    var code by remember { mutableStateOf("") }
    Box(modifier.fillMaxWidth().height(96.dp).background(Color(0xFF263238)), contentAlignment = Alignment.Center) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.padding(8.dp).background(Color.White),
            label = { Text("Barcode") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (code.isNotBlank()) onBarcode(code.trim()) }),
        )
    }
}
