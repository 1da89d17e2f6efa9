/*
 * Graphql argument that wraps a CustomSerialization under the fixed name "attributes"; two
 * instances are equal exactly when their serializations are equal.
 */
package com.caltano.platform.net.graphql

import serialization.CustomSerialization

internal class GraphqlCustomArgument(
    val customSerialization: CustomSerialization,
) : GraphqlArgument {

    override val name: String = "attributes" // TODO make it generic

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphqlCustomArgument) return false
        return customSerialization == other.customSerialization
    }

    /**
     * name is the same constant for every instance, so hashing it keeps this consistent with
     * equals.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + customSerialization.hashCode()

    override fun toString(): String =
        "GraphqlCustomArgument(name=$name, customSerialization=$customSerialization)"
}
