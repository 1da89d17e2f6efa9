/*
 * Declares two empty classes; neither has a constructor argument, a field or a method.
 */
package com.caltano.platform.data.telemetry

// The telemetry data layer the loggers are built over. Its module (TelemetryDataModules) is not in
// the build and no logger is resolved, so these are the types alone.

class DefaultTelemetryRepository

class OkioBatcherPersistence
