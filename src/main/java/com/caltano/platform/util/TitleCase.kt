package com.caltano.platform.util

/** Each word with its first letter in title case; the other letters stay as they are. */
fun String.titleCase(): String = split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
