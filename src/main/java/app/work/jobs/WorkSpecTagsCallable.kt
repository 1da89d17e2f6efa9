/*
 * Copies a work spec's tags into the caller's list and returns the spec, reading both through the
 * WorkDatabase held by the Processor.
 */
package app.work.jobs

import androidx.room.util.performBlocking
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTagDao_Impl
import app.workquery.WorkTagsQuery
import java.util.concurrent.Callable

class WorkSpecTagsCallable(private val processor: Processor, private val tagList: ArrayList<String>, private val workSpecId: String) : Callable<WorkSpec?> {
    override fun call(): WorkSpec? {
        val workDatabase: WorkDatabase = processor.e
        val workTagDao: WorkTagDao_Impl = workDatabase.workTagDao()
        // Read-only query, run outside a transaction
        @Suppress("UNCHECKED_CAST")
        val tags = performBlocking(workTagDao.a, true, false, WorkTagsQuery(workSpecId)) as List<String>
        // Appends rather than replaces, so earlier entries in tagList stay and a repeated call
        // adds the same tags again.
        tagList.addAll(tags)
        // Null when no spec has this id; the tag list has already been updated before this lookup
        // either way.
        return workDatabase.workSpecDao().getWorkSpec(workSpecId)
    }

}
