/*
 * Renders one demo list row: a remote banner image in a two-to-one size ratio, followed by a
 * vertical gap of SwiftlySpacing.e so the next row does not touch it.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
fun LazyItemScope.BannerImageItem() {
    // The view state is built inline on every recomposition, and the two trailing nulls are
    // positional, so their meaning follows SwiftlyBannerImage's parameter order.
    SwiftlyBannerImage(
        SwiftlyBannerImageViewState(
            "1",
            SwiftlyImageSource.Remote(
                "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png"
            ),
            BannerImageSizeRatio.TwoToOne,
            true,
            108
        ),
        null,
        null
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.e))
}
