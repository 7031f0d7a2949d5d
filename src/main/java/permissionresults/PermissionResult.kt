package permissionresults

/**
 * The answer to a runtime permission request, tagged with the request code it was asked with.
 */
sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)

    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)

    class ShouldShowRationale(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
}
