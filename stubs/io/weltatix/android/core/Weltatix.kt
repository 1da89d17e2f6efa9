// Stand-in for the Weltatix SDK (not served by the registry): only the members the app calls. The
// built instance keeps its context and does nothing else.
package io.weltatix.android.core

import android.content.Context

class Weltatix private constructor(val context: Context) {
    class Builder(private val context: Context) {
        fun build() = Weltatix(context.applicationContext)
    }
}
