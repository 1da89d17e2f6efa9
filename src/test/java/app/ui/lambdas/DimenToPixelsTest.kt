/*
 * Checks dp-to-pixel conversion against the display density of a Robolectric device.
 */
package app.ui.lambdas

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The xhdpi qualifier gives a density of 2.0, so 10 dp must come out as 20 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class DimenToPixelsTest {
    @Test
    fun convertsDpWithTheDisplayDensity() {
        val toPixels = DimenToPixels(ApplicationProvider.getApplicationContext())
        assertEquals(20, toPixels(10))
    }
}
