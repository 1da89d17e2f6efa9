package app.closures

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.foodmaxx.App
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.PrivivanSdkConfig
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk

class PrivivanSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as PrivivanSdkConfig
                val environment = p2 as ServiceEnvironment

                DefaultAndroidPrivivanSdk(
                    application = app,
                    privivanSdkConfig = config,
                    environment = environment
                )
            }

            else -> {
                val state = capturedThis as SwiftlyVerticalListViewState
                val composer = p1 as Composer
                // changed carries change bits. With changed = 2, (2 and 3) != 2 is false and the
                // group may be skipped. With 0 or 1 it is true and the list is composed.
                val changed = p2 as Int
                // Composes the list only when needed, otherwise skips the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyVerticalList(
                        state,
                        Modifier.testTag(TestTag.SwiftlyVerticalListProductList),
                        composer,
                        0,
                        0,
                    )
                } else {
                    // A skipped group must still be stepped over, so the composer stays aligned
                    // with the groups it already recorded.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
