package com.caltano.platform.app

import android.content.res.Resources

/** The app's resources as App.getResources hands them out, built once over the base resources. */
@Suppress("DEPRECATION")
class FirebaseResourcesWrapper(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
