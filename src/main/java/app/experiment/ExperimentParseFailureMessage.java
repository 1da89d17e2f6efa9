/*
 * Builds a log message on demand saying an Experiment could not be parsed, with the offending JSON
 * map's string form appended.
 */
package app.experiment;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class ExperimentParseFailureMessage implements Function0 {
    public final JsonMap json;

    public ExperimentParseFailureMessage(JsonMap json) {
        this.json = json;
    }

    @Override
    public final Object invoke() {
        return "failed to parse Experiment from json " + json;
    }
}
