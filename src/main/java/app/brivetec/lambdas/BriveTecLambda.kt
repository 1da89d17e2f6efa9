package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.ui.componentCore.FakeSwiftlyFlagViewState

/**
 * i picks the behaviour. 0 sets a nav argument's type, 1 reads a cursor row, and any other value
 * adds one item per FakeSwiftlyFlagViewState.
 */
class BriveTecLambda(val i: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (i) {
        0 -> {
            (p1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        // Throws if column 0 is null.
        1 -> (p1 as SqlCursor).getLong(0)!!
        else -> (p1 as LazyListScope).run {
            FakeSwiftlyFlagViewState.entries.forEach { data ->
                item {
                    BriveTecItemContent(data, 1)(this)
                }
            }
        }
    }

}
