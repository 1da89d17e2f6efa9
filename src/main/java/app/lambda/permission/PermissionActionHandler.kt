package app.lambda.permission

import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionModelState
import com.caltano.platform.util.logger

/**
 * Case 0 clears the granted flag of a camera permission state; the other cases
 * consume a string and return Unit.
 */
class PermissionActionHandler(
    private val actionType: Int
) : (Any) -> Any {

    /**
     * Only case 0 returns a new state. All other cases return Unit.
     */
    override fun invoke(input: Any): Any {
        return when (actionType) {
            0 -> {
                val cameraState = input as CameraPermissionModelState
                cameraState.copy(isGranted = false)
            }

            1 -> {
                Unit
            }

            2 -> {
                // The input must be a String or the cast throws. The logged text is fixed.
                val message = input as String
                logger.d("SwiftlyHProductCard 'New Price' tapped")
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
