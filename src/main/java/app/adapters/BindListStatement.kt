package app.adapters

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds each value at its index, then the last value right after them.
class BindListStatement(val last: String, val values: ArrayList<*>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as SqlPreparedStatement).run {
        // Example: values [a, b] bind at 0 and 1, last at 2.
        values.forEachIndexed { index, value -> bindString(index, value as String?) }
        bindString(values.size, last)
    }
}
