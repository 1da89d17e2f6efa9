package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

/** Text in each of the design system's typographies, under its name. */
@Composable
fun SwiftlyTextSampleScreen() {
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.screenPadding)) {
        items(SwiftlyTypography.entries) { typography ->
            SwiftlyText(typography.name, Modifier.padding(vertical = SwiftlySpacing.small), SwiftlyTextStyle(typography))
        }
    }
}
