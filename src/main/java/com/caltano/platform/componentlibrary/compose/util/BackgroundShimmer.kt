/*
 * Gives any node a pulsing grey background for loading placeholders.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

/** A placeholder background that pulses between two greys while content loads. */
fun Modifier.backgroundShimmer(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // composed gives each use its own infinite transition. Alpha runs linearly from 0.2 to 0.6
    // over 800 ms and back, so one full pulse takes 1.6 s.
    val alpha = transition.animateFloat(
        initialValue = 0.2f,
        targetValue = 0.6f,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    // Reading alpha.value here recomposes the modifier on every frame of the animation.
    background(Color.Gray.copy(alpha = alpha.value))
}
