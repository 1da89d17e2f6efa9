/*
 * Returns Json.Default when built with no arguments, which is how SharedModuleInitializer
 * registers it under jsonQualifier. The Int constructor switches to mode 1, which renders
 * SwiftlySelleLioSampleScreen with the receiver as the Composer and returns Unit.
 */
package app.di4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlySelleLioSampleScreen
import kotlinx.serialization.json.Json

class JsonProviderFactory : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    val mode: Int

    constructor() {
        mode = 0
    }

    /**
     * Any variant value selects mode 1.
     */
    constructor(variant: Int) {
        mode = 1
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (mode) {
            0 -> Json.Default
            else -> {
                SwiftlySelleLioSampleScreen(updateChangedFlags(1), receiver as Composer)
                Unit
            }
        }
    }
}
