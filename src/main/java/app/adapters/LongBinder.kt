package app.adapters

import app.cash.sqldelight.driver.android.AndroidStatement

class LongBinder(val value: Long) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as AndroidStatement).run {
        // Binds the single value at index 0, the first parameter.
        bindLong(0, value)
    }
}
