/*
 * Kind 0 resets WorkManager scheduling: it cancels system jobs, runs a reset query on stored work,
 * then hands the database to the configured schedulers. Any other kind reports whether an
 * OffsetProvider currently gives a specified offset.
 */
package app.work.jobs;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.room.util.DBUtil;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import workdb.ResetScheduledStateQuery;

public final class WorkManagerRescheduleAction implements Function0 {
    public final int kind;
    public final Object target;

    public WorkManagerRescheduleAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) obj;
                // Jobs are cancelled in every namespace first, so the system scheduler holds no
                // stale jobs when work is scheduled again below.
                SystemJobScheduler.cancelAllInAllNamespaces(workManagerImpl.mContext);
                WorkDatabase workDatabase = workManagerImpl.mWorkDatabase;
                ((Number) DBUtil.performBlocking(workDatabase.workSpecDao().__db, false, true, new ResetScheduledStateQuery())).intValue();
                Schedulers.schedule(workManagerImpl.mConfiguration, workDatabase, workManagerImpl.mSchedulers);
                return Unit.INSTANCE;
            default:
                // true unless the packed offset equals the unspecified marker
                return Boolean.valueOf((((OffsetProvider) obj).provide_F1C5BW0() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
