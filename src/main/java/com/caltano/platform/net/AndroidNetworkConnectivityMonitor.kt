package com.caltano.platform.net

/** The connectivity monitor the logging checker is built with; no logger is resolved in the build yet, so it is the type alone. */
class AndroidNetworkConnectivityMonitor
