package app.adapters

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds each name at its index, then the last value right after them.
class BindNamesStatement(val names: Collection<*>, val last: String) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as SqlPreparedStatement).run {
        // Example: names [a, b] bind at 0 and 1, last at 2.
        names.forEachIndexed { index, name -> bindString(index, name as String?) }
        bindString(names.size, last)
    }
}
