/*
 * One object serves two interfaces, and value must match whichever one is used: a View when it
 * acts as the insets listener, and a String when it acts as the predicate; using it the other way
 * throws ClassCastException.
 */
package app.functions3

import android.view.View

import androidx.core.util.Predicate
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.urbanairship.http.AuthToken

// Forwards insets to the held view, or matches auth tokens against the held string.
class InsetsAndTokenPredicate(val value: Any?) : OnApplyWindowInsetsListener, Predicate<Any?> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = value as View
        return ViewCompat.dispatchApplyWindowInsets(target, insets)
    }

    override fun test(t: Any?): Boolean {
        val expected = value as String
        return (t as AuthToken).b == expected
    }
}
