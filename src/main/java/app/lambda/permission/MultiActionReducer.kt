/*
 * Four updates live here: a camera permission result, a page error, an automation schedule
 * invalidation, and a product-list category and title. Each case casts both the payload and the
 * state to its own concrete types. A case paired with the wrong payload or state therefore throws
 * ClassCastException.
 */
package app.lambda.permission

import com.caltano.platform.feature.products.presentation.productlist.ProductListArguments
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.permissions.SwiftlyPermissionController.PermissionState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

/**
 * Applies one of several state updates, chosen by `reductionCase`, using
 * `associatedData` as the payload.
 */
class MultiActionReducer<
        StateType : Any,
    >(
    private val associatedData: Any,
    private val reductionCase: Int,
) : (StateType) -> StateType {

    /**
     * The final cast back to StateType is unchecked because of erasure, so a mismatched StateType
     * fails later at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: StateType): StateType {
        return when (reductionCase) {
            0 -> {
                val status = associatedData as PermissionState
                val castedState = state as CameraPermissionModelState
                // isGranted is set to true whatever PermissionState the payload holds.
                castedState.copy(permissionState = status, isGranted = true) as StateType
            }

            1 -> {
                val error = associatedData as Error
                val castedState = state as BriveTecPageProductGridModelState
                // The error goes into the nested commonState; every other field at both levels
                // carries over.
                castedState.copy(
                    commonState = castedState.commonState.copy(error = error)
                ) as StateType
            }

            2 -> {
                val rule = associatedData as AutomationEngine
                rule.i
                val scheduleData = state as AutomationScheduleData
                // The current wall-clock time in milliseconds is passed to executionInvalidated,
                // and the same scheduleData instance that came in is returned.
                val time = System.currentTimeMillis()
                scheduleData.executionInvalidated(time)
                scheduleData as StateType
            }

            else -> {
                val associatedData = associatedData as ProductListArguments
                val castedState = state as ProductListModelState
                castedState.copy(
                    categoryId = associatedData.categoryId,
                    title = associatedData.title,
                ) as StateType
            }
        }
    }
}
