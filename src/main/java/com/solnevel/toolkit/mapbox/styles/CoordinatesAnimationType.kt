/*
 * CameraTest passes both kinds to setCenterPointAnimated, EaseTo and then FlyTo.
 */
package com.solnevel.toolkit.mapbox.styles

/**
 * How the camera moves to a new center: easing along the way, or flying out and back in.
 */
enum class CoordinatesAnimationType {
    EaseTo,
    FlyTo
}
