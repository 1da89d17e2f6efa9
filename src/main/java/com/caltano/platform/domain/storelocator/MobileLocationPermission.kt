/*
 * Wraps the device location permission for the permissions controller. request hands the private
 * location permission to the controller's request helper and returns its boolean answer. The
 * permission's delegate names both fine and coarse location, so one request covers both Android
 * permissions.
 */
package com.caltano.platform.domain.storelocator

import android.Manifest
import android.content.Context
import com.caltano.platform.permissions.request
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController

/** The device location permission (fine or coarse), asked through the permissions controller. */
class MobileLocationPermission(
    val permissionsController: PermissionsController,
) {
    /**
     * Every instance uses the same private object, so every instance asks for the same pair of
     * platform permissions.
     */
    val permission: Permission = LocationPermission

    /** Asks for the permission when it is not yet granted; true when it is granted. */
    suspend fun request(): Boolean = permissionsController.request(permission)

    /** Location access as the Android permissions name it. */
    private object LocationPermission : Permission {
        override val delegate: PermissionDelegate = object : PermissionDelegate {
            override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

            override fun getPlatformPermission(): List<String> =
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
