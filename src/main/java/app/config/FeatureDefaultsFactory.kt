package app.config

import com.caltano.platform.framework.config.FlagIconConfigurationBuilder

class FeatureDefaultsFactory(
    private val index: Int
) : () -> Any {

    /**
     * Callers get Any and must cast; index 0 is the flag icon config, and any other index throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> FlagIconConfigurationBuilder().apply {
            brandNameViewEnabled = false
            savingsTextViewEnabled = false
            saleTextViewEnabled = false
        }.build()
        else -> throw IllegalArgumentException("index $index")
    }
}
