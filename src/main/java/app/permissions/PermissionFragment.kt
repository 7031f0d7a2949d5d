/*
 * Turns the result of a permission request into one of three PermissionResult outcomes for
 * subclasses. The request counts as granted only if the results are non-empty and every entry is
 * granted. Otherwise the denied permissions are collected, and the outcome is ShouldShowRationale
 * when a rationale should be shown for any requested permission, else PermissionDenied.
 */
package app.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import permissionresults.PermissionResult

abstract class PermissionFragment : Fragment() {

    abstract fun onPermissionResult(result: PermissionResult)

    /**
     * Final, so subclasses cannot skip keeping the instance across configuration changes.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionResult(PermissionResult.PermissionGranted(requestCode))
        } else {
            val shouldShowRequestPermissionRationale =
                permissions.any { shouldShowRequestPermissionRationale(it) }
            val deniedPermissions = mutableListOf<String>()
            // Example: results [GRANTED, DENIED] fail the all-granted check, so only the second
            // permission is added to the denied list.
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permission)
                }
            }
            if (shouldShowRequestPermissionRationale) {
                onPermissionResult(PermissionResult.ShouldShowRationale(requestCode, deniedPermissions))
            } else {
                onPermissionResult(PermissionResult.PermissionDenied(requestCode, deniedPermissions))
            }
        }
    }

}
