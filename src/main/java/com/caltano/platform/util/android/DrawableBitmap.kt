/*
 * Renders a drawable resource, tinted with one colour, into a new ARGB_8888 bitmap the size of the
 * drawable's intrinsic width and height.
 */
package com.caltano.platform.util.android

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Draws the drawable [id] tinted with [tint] (ARGB) into a bitmap of its intrinsic size; null when
 * there is no such drawable or it has no size.
 */
fun Resources.drawableToBitmapWithTint(@DrawableRes id: Int, tint: Int): Bitmap? {
    // mutate() gives this drawable its own state, so the tint does not spill onto other uses of
    // the same resource.
    val drawable = ResourcesCompat.getDrawable(this, id, null)?.mutate() ?: return null
    // Drawables such as plain colours report no intrinsic size (-1), and a bitmap cannot be
    // created with a non-positive dimension.
    if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
    DrawableCompat.setTint(drawable, tint)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    // The bounds match the bitmap so that the drawable fills it exactly.
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
