package app.di11

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import com.caltano.platform.util.SystemTimeProvider
import kotlin.jvm.functions.Function2

// selector 0 provides the system time provider; any other value saves a scroller's offset and orientation
class TimeProviderAndScrollSaver(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Selector 0 ignores both arguments; other selectors expect p2 to be a
     * TextFieldScrollerPosition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when(selector) {
        0 -> {
            SystemTimeProvider.Companion
        }
        else -> {
            // The saved form is [offset, isVertical], so only vertical versus any other
            // orientation is kept.
            val textFieldScrollerPosition = p2 as TextFieldScrollerPosition
            listOf(
                textFieldScrollerPosition.offset,
                textFieldScrollerPosition.orientation == Orientation.Vertical
            )
        }
    }

}
