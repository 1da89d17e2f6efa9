/*
 * Maps semantic icons and images to drawable resource ids by building the resource name and
 * looking it up by reflection.
 */
package com.caltano.platform.componentlibrary.compose

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.mercatustechnologies.foodmaxx.R

/** An icon drawn from a drawable resource. */
data class SwiftlyAndroidIcon(val resId: Int)

/** An image drawn from a drawable resource. */
data class SwiftlyAndroidImage(val resId: Int)

/** The bundled drawable of an icon: R.drawable.semantic_icon_ plus its name in lower case. */
fun SemanticIcon.resID(): Int = drawable("semantic_icon_" + name.lowercase())

/** The bundled drawable of an image: R.drawable.semantic_image_ plus its name in lower case. */
fun SemanticImage.resID(): Int = drawable("semantic_image_" + name.lowercase())

/**
 * Reads the static int field of that name from R.drawable; a name with no such drawable throws
 * NoSuchFieldException.
 */
private fun drawable(name: String): Int = R.drawable::class.java.getField(name).getInt(null)
