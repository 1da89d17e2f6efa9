/*
 * Builds the rebates settings for index 0, with products grouped by category.
 */
package app.config

import com.caltano.platform.framework.config.RebatesConfigurationBuilder

class RebatesConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Index 0 gives the RebatesConfiguration; any other index throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> RebatesConfigurationBuilder().apply {
            groupProductsByCategory = true
        }.build()

        else -> throw IllegalArgumentException("index $index")
    }
}
