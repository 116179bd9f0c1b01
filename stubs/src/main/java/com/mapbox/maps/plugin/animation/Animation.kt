// Stand-in for the Mapbox Maps SDK's camera animations plugin. Nothing is drawn, so an animation
// ends at once at its target camera.
package com.mapbox.maps.plugin.animation

import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

enum class CameraAnimatorType

interface CameraAnimatorChangeListener<T> { fun onChanged(updatedValue: T) }
interface CameraAnimatorNullableChangeListener<T> { fun onChanged(updatedValue: T?) }

interface CameraAnimationsLifecycleListener {
  fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
  fun onAnimatorInterrupting(type: CameraAnimatorType, runningAnimator: ValueAnimator, runningAnimatorOwner: String?, newAnimator: ValueAnimator, newAnimatorOwner: String?)
  fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
  fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
}

class MapAnimationOptions private constructor(val duration: Long?) {
  class Builder {
    private var duration: Long? = null
    fun duration(duration: Long) = apply { this.duration = duration }
    fun build() = MapAnimationOptions(duration)
  }
}

class CameraAnimationsPluginImpl

/**
 * Both easeTo and flyTo jump straight to the camera and ignore animationOptions, where the SDK
 * animates and returns a Cancelable.
 */
fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) = setCamera(cameraOptions)

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) = setCamera(cameraOptions)
