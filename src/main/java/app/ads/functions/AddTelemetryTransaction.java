/*
 * Inserts one pending ads telemetry row as the body of an SQLDelight transaction, using event
 * fields captured when the object is built. The caller runs it by passing the transaction scope to
 * invoke, which writes through the database's pending telemetry queries. Any exception from that
 * insert is caught and logged at Info as a skipped duplicate rather than rethrown. Because of
 * that, the transaction body always returns Unit normally.
 */
package app.ads.functions;

import app.cash.sqldelight.TransactionWithoutReturn;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb;
import com.caltano.platform.util.SlogKt;

import app.logging.MessageFormatter;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.Instant;

public final class AddTelemetryTransaction implements Function1 {
    public final String $details;
    public final String $eventName;
    public final String $source;
    public final String $subtype;
    public final Instant $timestamp;
    public final String $type;
    public final LinkedHashMap $properties;
    public final SwiftlyAdsPendingTelemetryDb $telemetryDb;

    public AddTelemetryTransaction(SwiftlyAdsPendingTelemetryDb swiftlyAdsPendingTelemetryDb, String str, Instant instant, String str2, String str3, String str4, String str5, LinkedHashMap map) {
        this.$telemetryDb = swiftlyAdsPendingTelemetryDb;
        this.$eventName = str;
        this.$timestamp = instant;
        this.$source = str2;
        this.$type = str3;
        this.$subtype = str4;
        this.$details = str5;
        this.$properties = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransactionWithoutReturn transaction = (TransactionWithoutReturn) obj;
        try {
            // The timestamp is stored as whole epoch seconds, so events at 12:00:00.100 and
            // 12:00:00.900 of the same minute get the same stored value.
            this.$telemetryDb.getPendingTelemetryQueries().addTelemetry(this.$eventName, this.$timestamp.getEpochSeconds(), this.$source, this.$type, this.$subtype, this.$details, this.$properties);
        } catch (Exception e) {
            Logger logger = SlogKt.getLogger();
            String message = MessageFormatter.concat("Did not add duplicate: ", this.$eventName, " - ", this.$details);
            String tag = logger.getTag();
            Severity severity = Severity.Info;
            // The message is built first but emitted only when the configured minimum severity is
            // Info or lower, since compareTo returns at most 0 exactly then.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, tag, null, message);
            }
        }
        return Unit.INSTANCE;
    }
}
