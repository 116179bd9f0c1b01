// Stand-in for the Mapbox Maps SDK's location component. Its settings are kept; its default
// location provider gives its consumers the device's locations from Android's LocationManager.
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

interface LocationConsumer {
  fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)? = null)
  fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)? = null)
  fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
  fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
}

interface LocationProvider {
  fun registerLocationConsumer(locationConsumer: LocationConsumer)
  fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

fun interface OnIndicatorPositionChangedListener { fun onIndicatorPositionChanged(point: Point) }
fun interface OnIndicatorBearingChangedListener { fun onIndicatorBearingChanged(bearing: Double) }
fun interface OnIndicatorAccuracyRadiusChangedListener { fun onIndicatorAccuracyRadiusChanged(radius: Double) }
fun interface PuckLocatedAtPointListener { fun onResult(isPuckLocatedAtPoint: Boolean) }
fun interface LocationCompassCalibrationListener { fun onCompassCalibrationNeeded() }

/** Listens to the GPS provider while it has consumers, and hands each fix on to them. */
internal class DefaultLocationProvider(context: Context) : LocationProvider, LocationListener {
  private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  private val consumers = mutableListOf<LocationConsumer>()

  @SuppressLint("MissingPermission")
  override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
    if (locationConsumer in consumers) return
    consumers.add(locationConsumer)
    if (consumers.size == 1) {
      try {
        // Uses only Android's GPS provider, with no minimum interval or distance; the SDK's
        // default provider goes through its location engine instead, which may use a fused source.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper())
      } catch (e: SecurityException) {
        // No location permission: no fixes come.
      }
    }
  }

  override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
    consumers.remove(locationConsumer)
    if (consumers.isEmpty()) locationManager.removeUpdates(this)
  }

  override fun onLocationChanged(location: Location) {
    consumers.toList().forEach { consumer ->
      consumer.onLocationUpdated(Point.fromLngLat(location.longitude, location.latitude))
      if (location.hasBearing()) consumer.onBearingUpdated(location.bearing.toDouble())
    }
  }
}

class LocationComponentPluginImpl {
  private val settings = LocationComponentSettings()
  var locationProvider: LocationProvider? = null
    internal set

  /**
   * Only stores the settings: turning enabled on registers no consumer and starts no location
   * updates, unlike the SDK, where enabling starts the puck.
   */
  fun updateSettings(block: LocationComponentSettings.() -> Unit) = settings.block()
}

val MapView.location: LocationComponentPluginImpl
  get() = plugin { LocationComponentPluginImpl().also { it.locationProvider = DefaultLocationProvider(context) } }
