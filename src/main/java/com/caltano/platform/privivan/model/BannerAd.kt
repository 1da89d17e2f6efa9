package com.caltano.platform.privivan.model

/** A banner ad placement: its id and what it hands on once it loads. */
class BannerAd(val id: String, @JvmField val payload: Any?)
