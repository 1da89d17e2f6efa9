/*
 * Click handler that ignores its argument and reports an external-URL bottom-navigation click to
 * the wallet view model, pairing the entry's URL with a title.
 */
package actions

import com.caltano.platform.framework.config.WalletBottomNavigationEntry.ExternalUrl
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent.OnBottomNavigationExternalUrlClicked

class ExternalUrlClickHandler(
  val entry: ExternalUrl,
  val titles: List<Any>,
  val viewModel: DefaultWalletViewModel
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      val externalUrls = entry.externalUrls
      val url = externalUrls.url
      // The title is looked up at the entry's own index, so an index outside titles throws
      // IndexOutOfBoundsException.
      viewModel.onIntent(OnBottomNavigationExternalUrlClicked(titles[externalUrls.index] as String, url))
      return Unit
  }
}
