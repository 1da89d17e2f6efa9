/*
 * Runs one of four unrelated operations chosen by id. Id 0 takes the first taxonomy node, id 1
 * resets a code verification countdown, id 2 reads every constraints row into ConstraintEntity
 * objects, and any other id adds five sample reward cards to a lazy list. Ids 0 to 2 return their
 * result; the list branch returns Unit.
 */
package app.functions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltano.platform.compose.lanrarel.ui.SwiftlyRewardCardSample
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.urbanairship.automation.limits.storage.ConstraintEntity

class MultiFunctionLambda(val id: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (id) {
			0 -> {
				p1 as List<TaxonomyNode>
				// first() throws NoSuchElementException on an empty list.
				return p1.first()
			}
			1 -> {
				p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
				// Keeps every field except the two countdown values, which are reset
				return p1.copy(countdownJob = null, countdownValue = 0L)
			}
			2 -> {
				p1 as SQLiteConnection
				val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM constraints")
				try {
					// Column indexes are looked up once before the loop, so a missing column
					// throws before any row is read.
					val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
					val _columnIndexOfConstraintId: Int = getColumnIndexOrThrow(_stmt, "constraintId")
					val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
					val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
					val _result: MutableList<ConstraintEntity> = mutableListOf()
					while (_stmt.step()) {
						val _item: ConstraintEntity
						_item = ConstraintEntity()
						// id and count are read as Long and narrowed with toInt, so 4294967297
						// becomes 1. range keeps the full Long, and a SQL NULL constraintId
						// becomes null.
						_item.id = _stmt.getLong(_columnIndexOfId).toInt()
						_item.constraintId = if (_stmt.isNull(_columnIndexOfConstraintId)) null else _stmt.getText(_columnIndexOfConstraintId)
						_item.count = _stmt.getLong(_columnIndexOfCount).toInt()
						_item.range = _stmt.getLong(_columnIndexOfRange)
						_result.add(_item)
					}
					return _result
				} finally {
					// The finally block closes the statement whether the loop returns rows,
					// returns an empty list for an empty table, or throws.
					_stmt.close()
				}
			}
			else -> {
				p1 as LazyListScope
				p1.item { SwiftlyRewardCardSample() }
				p1.item { SwiftlyRewardCardSample() }
				p1.item { SwiftlyRewardCardSample() }
				p1.item { SwiftlyRewardCardSample() }
				p1.item { SwiftlyRewardCardSample() }
			}
		}
		return Unit
	}
}
