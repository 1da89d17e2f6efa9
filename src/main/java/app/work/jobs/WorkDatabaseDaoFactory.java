/*
 * Defers one of two results behind a no-argument function chosen by kind: kind 0 creates a new
 * system-id info DAO for the WorkManager database, and any other kind returns a fresh iterator
 * over the stored list.
 */
package app.work.jobs;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseDaoFactory implements Function0 {
    public final int kind;
    public final Object target;

    public WorkDatabaseDaoFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new SystemIdInfoDao_Impl((WorkDatabase_Impl) obj);
            default:
                return ((ArrayList) obj).iterator();
        }
    }
}
