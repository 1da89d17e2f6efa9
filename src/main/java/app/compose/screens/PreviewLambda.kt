/*
 * Dispatches on caseIndex across unrelated conversions: a nullable string navigation argument,
 * no-loyalty-card state with loading cleared, GET set on a request builder, a camera preview view,
 * or formatted clipped coupon text.
 */
package app.compose.screens

import android.content.Context
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.net.client.HttpMethod
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class PreviewLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
                nullable = true
            }
            1 -> return (p1 as NoLoyaltyCardModelState).copy(isLoading = false)
            2 -> {
                (p1 as KtorRequestBuilderAdapter).setMethod(HttpMethod.Get)
                return Unit
            }
            3 -> return (p1 as Context).run {
                PreviewView(this, null).apply {
                    // FILL_CENTER scales the camera image to fill the view while keeping it
                    // centered, cropping whatever overflows.
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the
                    // preview fills its parent.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    // COMPATIBLE makes the preview draw through a TextureView instead of a
                    // SurfaceView.
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }
            }
            else -> return SwiftlyHCouponCardViewState.Content.Clipped.format(p1 as String)
        }
    }
}
