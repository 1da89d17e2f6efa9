/*
 * Builds one of two log messages from one stored Iterable. Kind 0 reports an experiment-bucket
 * JSON that failed to parse. Other kinds describe schedules being cancelled.
 */
package app.airship;

import com.urbanairship.json.JsonMap;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScheduleCancelMessageSupplier implements Function0 {
    public final int kind;
    public final Iterable values;

    public ScheduleCancelMessageSupplier(Iterable iterable, int i) {
        this.kind = i;
        this.values = iterable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Iterable iterable = this.values;
        // Nonzero kinds need a List, which is passed with its prefix and suffix to a telemetry
        // helper.
        if (i != 0) {
            return com.exponea.sdk.telemetry.upload.b_2.a("Cancelling schedules ", ")", (List) iterable);
        }
        // This works because JsonMap is Iterable, so the same field can hold it; the map's
        // toString forms the message.
        return "failed to parse ExperimentBucket from json " + (JsonMap) iterable;
    }
}
