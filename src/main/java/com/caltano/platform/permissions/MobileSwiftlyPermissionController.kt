/*
 * Asks for runtime permissions through moko-permissions. A controller bound to the shown activity
 * requests the permission, and the request helper turns the result into a Boolean. The
 * notification permission is declared here with a delegate that reports it as granted on Android
 * versions before 13, so the request succeeds there without asking. BindToActivity connects the
 * controller to the activity of the screen that calls it, from which the system prompt is shown.
 */
package com.caltano.platform.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.RequestCanceledException

/** The app's runtime permissions that view models ask for, through the app's permissions controller. */
class MobileSwiftlyPermissionController(private val permissionsController: PermissionsController) {
    /** Asks Android to let the app show notifications when it does not yet; true once it may. */
    suspend fun requestNotificationPermission(): Boolean = permissionsController.request(NotificationPermission)

    /** Posting notifications, a permission the shopper gives from Android 13 on (granted before). */
    private object NotificationPermission : Permission {
        override val delegate: PermissionDelegate = object : PermissionDelegate {
            // Null on Android 13 and later leaves the state to the system's own answer.
            override fun getPermissionStateOverride(applicationContext: Context): PermissionState? =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) PermissionState.Granted else null

            // Android's POST_NOTIFICATIONS permission, which the system asks for on the versions
            // where it exists.
            override fun getPlatformPermission(): List<String> = listOf(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

/** Asks for [permission] when it is not yet granted; true when it is granted, false when refused. */
suspend fun PermissionsController.request(permission: Permission): Boolean =
    try {
        // Returns normally when the permission is granted, at once if it already was.
        providePermission(permission)
        true
    } catch (exception: DeniedException) {
        // A refusal gives false, as does a cancelled request below; any other exception propagates
        // to the caller.
        false
    } catch (exception: RequestCanceledException) {
        false
    }

/** Lets [permissionsController] ask the system through the activity that the calling screen is shown in. */
@Composable
fun BindToActivity(permissionsController: PermissionsController) {
    val activity = LocalActivity.current
    // Keyed on both values, so the effect binds again when the controller or the activity changes.
    LaunchedEffect(permissionsController, activity) {
        // Only a ComponentActivity can be bound; in any other host the controller stays unbound.
        if (activity is ComponentActivity) {
            permissionsController.bind(activity)
        }
    }
}
