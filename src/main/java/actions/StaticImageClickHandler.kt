/*
 * Click handler that ignores its argument and sends OnStaticImageClicked to the wallet view model,
 * carrying the action URL of the configured bottom static image.
 */
package actions

import com.caltano.platform.framework.config.BottomSegmentStaticImage.Remote
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent.OnStaticImageClicked
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class StaticImageClickHandler(
  val viewModel: DefaultWalletViewModel,
  val state: WalletModelState
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      // The safe cast gives null for any image that is not Remote, so those images also take the
      // fallback below.
      val remote = state.walletConfig.bottomSegmentStaticImage as? Remote
      // falls back to an empty string when the image has no remote link
      val url = remote?.actionUrl
          ?: (viewModel.dependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_empty)
      // The fallback path needs the string provider to be an AndroidSwiftlyStringProvider, or that
      // cast throws before any intent is sent.
      viewModel.onIntent(
          OnStaticImageClicked(
              url
          )
      )
      return Unit
  }
}
