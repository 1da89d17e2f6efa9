/*
 * The launcher activity hands all of its UI to the SDK's navigation inside the app theme, and
 * passes the launch intent's data URI as the starting link.
 */
package com.caltano.foodmaxx

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme

/** The launcher activity: shows the app's navigation, opened at the link it was started with. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SwiftlyTheme {
                // dataString is null when the activity starts without a link. The ?. operator also
                // gives null if there is no intent.
                AndroidSwiftlySdk.SetupNavigation(this, intent?.dataString)
            }
        }
    }
}
