/*
 * Pairs the static string sets of CancelSchedulesAction, ScheduleAction and LandingPageAction with
 * three suppliers, each built with kind 1. The constructor passes the pairs to MapsKt.f and keeps
 * the result, and getManifest returns it cast to the manifest map type.
 */
package com.urbanairship.automation;

import app.lambdas.general.ReceiptLazyValueA;

import app.lambdas.loyalty.MixedEntrySupplier;
import app.lambdas.loyalty.MixedLandingSupplier;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionsManifest;
import com.urbanairship.iam.actions.CancelSchedulesAction;
import com.urbanairship.iam.actions.LandingPageAction;
import com.urbanairship.iam.actions.ScheduleAction;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class AutomationActionsManifest implements ActionsManifest {

    public final Object a;

    public AutomationActionsManifest() {
        super();
        // Sized for exactly the three pairs filled below. Another action needs a larger array, or
        // the write past index 2 throws.
        Pair[] pairs = new Pair[3];

        Set set1 = CancelSchedulesAction.b;
        pairs[0] = new Pair(set1, new ReceiptLazyValueA(1));

        Set set2 = ScheduleAction.b;
        pairs[1] = new Pair(set2,new MixedEntrySupplier(1));

        Set set3 = LandingPageAction.e;
        pairs[2] = new Pair(set3,new MixedLandingSupplier(1));


        a = MapsKt.f(pairs);
    }

    @Override
    @NotNull
    public final Map<Set<String>, Function0<ActionRegistry.Entry>> getManifest() {
        // The cast is unchecked, and every call returns the same stored object rather than a copy.
        return (Map<Set<String>, Function0<ActionRegistry.Entry>>)a;
    }
}
