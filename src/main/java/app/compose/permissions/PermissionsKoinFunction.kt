/*
 * Puts two unrelated call shapes behind one two-argument function type, and the constructor used
 * decides which one runs. The no-argument form works as a Koin definition that builds a
 * PermissionsControllerImpl from the scope's Context. The Int form draws SwiftlyProp65SampleScreen
 * into the given Composer and returns Unit.
 */
package app.compose.permissions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyProp65SampleScreen
import dev.icerock.moko.permissions.PermissionsControllerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PermissionsKoinFunction : (Any?, Any?) -> Any? {
    /**
     * 0 selects the Koin branch and 1 selects the composable branch. It is fixed for the life of
     * the instance.
     */
    private val caseIndex: Int

    constructor() {
        caseIndex = 0
    }

    // Selects the composable case; the value of the argument is ignored.
    constructor(i: Int) {
        caseIndex = 1
    }

    override fun invoke(p1Any: Any?, p2Any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var scope: Scope = p1Any as Scope
                val p2ParametersHolder: ParametersHolder = p2Any as ParametersHolder
                return PermissionsControllerImpl(
                    scope.get<Context>()
                )
            }
            else -> {
                var composer: Composer = p1Any as Composer
                // The incoming Int is only cast. The screen always gets the changed flags computed
                // from 1.
                p2Any as Int
                SwiftlyProp65SampleScreen(updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
