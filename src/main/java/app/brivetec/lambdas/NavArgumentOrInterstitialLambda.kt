package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * Branch 0 sets a nav argument type; any other branch passes the string to
 * Interstitial.ignoreSingleWrite.
 */
class NavArgumentOrInterstitialLambda(
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when(branch) {
        0 -> p1.let { it as NavArgumentBuilder }.let {
            it.type = NavType.StringType
        }
        else -> SwiftlyAdPlacementViewState.Interstitial.ignoreSingleWrite(p1 as String)
    }
}
