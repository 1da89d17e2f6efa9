package actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletMultiFunction(val kind: Int) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      return when (kind) {
          0 -> {
              (p1 as WalletModelState
                  ).run {
                  // Hides the static image and advances the selected page by one, so page 2
                  // becomes 3.
                  copy(
                      showBottomSegmentStaticImage = false,
                      selectedBottomSegmentNavPage = selectedBottomSegmentNavPage + 1
                  )
              }
          }
          1 -> {
              // Kind 1 edits the nav argument in place and allows it to be null.
              val builder = p1 as NavArgumentBuilder
              builder.type = NavType.StringType
              builder.nullable = true
              Unit
          }
          2 -> {
              // Kind 2 ignores p1 and returns the same UnknownError object every time.
              UnknownError
          }
          else -> {
              SwiftlyHCouponCardViewState.Content.Failed.withTitle(p1 as String)
          }
      }
  }
}
