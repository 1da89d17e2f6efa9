/*
 * Builds the wallet settings for index 0 from four suppliers (anonymous state, bottom segment,
 * card and bottom navigation entries), plus a starting entry index of 3.
 */
package app.config

import com.caltano.platform.framework.config.BottomSegmentStaticImage
import com.caltano.platform.framework.config.WalletConfigBuilder

class WalletConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Index 0 gives the WalletConfig; any other index throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> WalletConfigBuilder().apply {
            AnonymousStateProvider(0).invoke().also { anonymousStateConfig = it }
            // Throws ClassCastException when the supplier gives a bottom segment other than
            // BottomSegmentStaticImage.
            RebatesResponseSupplier(0).invoke().also { bottomSegmentConfig = it as BottomSegmentStaticImage }
            CardDefaultsSupplier(0).invoke().also { card = it }
            WalletNavigationDefaultsSupplier(0).invoke().also { enabledBottomNavigationEntries = it }
            initialEntryIndex = 3
        }.build()

        else -> throw IllegalArgumentException("index $index")
    }
}
