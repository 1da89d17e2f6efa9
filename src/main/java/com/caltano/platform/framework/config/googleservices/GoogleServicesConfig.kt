package com.caltano.platform.framework.config.googleservices

/** The Firebase project settings App.onCreate reads from the google-services JSON asset. */
data class GoogleServicesConfig(
    val applicationId: String,
    val apiKey: String,
    val projectId: String,
    val storageBucket: String,
) {
    /** A Firebase app id reads "1:<project number>:android:<hash>"; the project number is the sender id. */
    val gcmSenderId: String? get() = applicationId.split(':').getOrNull(1)
}
