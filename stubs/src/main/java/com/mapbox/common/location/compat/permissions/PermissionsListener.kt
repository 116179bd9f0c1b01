// Stand-in for the Mapbox Maps SDK's location permissions listener, as the .NET peer implements it.
package com.mapbox.common.location.compat.permissions

interface PermissionsListener {
  fun onExplanationNeeded(permissionsToExplain: List<String>)
  fun onPermissionResult(granted: Boolean)
}
