/*
 * Lays out the given content in a horizontally centred column whose width comes from the large
 * image size and whose height is fixed at 332 dp.
 */
package ui.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.image.getValue
import com.caltano.platform.ui.componentCore.SwiftlyImageSize

@Composable
fun imageColumnContent(content: @Composable (ColumnScope.() -> Unit)) {
    // The Large size's number is used as dp, so the column is exactly that many
    // density-independent pixels wide.
    val swiftlyImageSize = SwiftlyImageSize.Large.getValue()
    Column(
        modifier = Modifier.width(swiftlyImageSize.dp).height(332.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
