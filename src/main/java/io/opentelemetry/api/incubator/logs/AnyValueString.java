/*
 * String-backed AnyValue whose only construction path, create, rejects null, so every instance
 * wraps a non-null string that is compared and hashed by content.
 */
package io.opentelemetry.api.incubator.logs;

import j$.util.Objects;

final class AnyValueString implements AnyValue<String> {
    public final String value;

    private AnyValueString(String value) {
        this.value = value;
    }

    public static AnyValue<String> create(String value) {
        // Checked here because the constructor is private and hashCode calls value.hashCode
        // without a null guard.
        Objects.requireNonNull(value, "value must not be null");
        return new AnyValueString(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnyValueString)) {
            return false;
        }
        return Objects.equals(this.value, ((AnyValueString) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // io.opentelemetry.api.incubator.logs.AnyValue
    public final String asString() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Wraps the raw text in AnyValueString{...} without quoting it.
        return "AnyValueString{" + this.value + "}";
    }
}
