/*
 * Lazily builds the serial descriptor for an object serializer. On invoke, it calls
 * buildSerialDescriptor with the stored serial name, the OBJECT structure kind, no type
 * parameters, and a builder action that wraps the stored serializer.
 */
package app.serialization.descriptors;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ObjectDescriptorBuilder implements Function0 {
    public final String serialName;
    public final ObjectSerializer serializer;

    public ObjectDescriptorBuilder(String serialName, ObjectSerializer serializer) {
        this.serialName = serialName;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        // An object type takes no generic parameters, so an empty descriptor array is passed.
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // buildSerialDescriptor applies this action to its builder before it returns the finished
        // descriptor.
        ObjectDescriptorBuilderAction builderAction = new ObjectDescriptorBuilderAction(this.serializer);
        return SerialDescriptorsKt.buildSerialDescriptor(this.serialName, StructureKind.OBJECT.INSTANCE, typeParameters, builderAction);
    }
}
