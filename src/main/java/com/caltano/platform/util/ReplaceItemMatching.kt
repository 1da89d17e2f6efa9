package com.caltano.platform.util

/** This list with each item that matches [predicate] replaced by [transform] of it. */
fun <T> List<T>.replaceItemMatching(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }
