/*
 * One captured object and a kind select among three unrelated tasks, and the input p1 is cast to
 * whatever the chosen branch expects.
 */
package app.callbacks3

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import android.view.ViewGroup
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto

// Kind 0 maps category DTOs, kind 1 detaches the banner from its parent, any other kind forwards to the selection manager.
class CallbackFunction(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (captured as DefaultCouponsRemoteDataSource).run {
                (p1 as List<CouponCategoryDto>).map {
                    CouponCategory(
                        it.id,
                        it.displayName,
                        it.imageUrl ?: "",
                    )
                }
            }
        }
        1 -> (captured as BannerAdView).run {
            (getParent() as? ViewGroup)?.removeView(this)
            this
        }
        else -> TextFieldSelectionManager.a(captured as TextFieldSelectionManager, p1 as LayoutCoordinates)
    }
}
