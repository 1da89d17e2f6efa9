package app.scan.di

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

import com.caltano.platform.di.baseNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.scope.Scope

// index picks the result: 0 resolves a navigation router from the scope, others fetch the input method manager
class ScanServiceProvider(
    val target: Any?,
    val index: Int
) : () -> Any {

    /**
     * Index 0 uses Koin's get, which throws if no BaseNavigationRouter is defined under this
     * qualifier. Any other index looks up the input method service, and if that lookup returns
     * null, the cast throws instead of returning null.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> {
                val scope = target as Scope
                scope.get<BaseNavigationRouter>(baseNavigationRouterQualifier)
            }
            else -> (target as InputMethodManagerImpl).view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
}
