/*
 * Looks up a serializer for a generic class from the serializers of its type arguments and, when
 * one exists, wraps it so it also handles null.
 */
package app.lambdas4

import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class NullableParametrizedSerializerLookup : Function2<KClass<*>, List<KType>, KSerializer<*>?> {

    override fun invoke(serializerLambda: KClass<*>, p2:List<KType> ): KSerializer<*>? {

        // The true flag asks for failure when a type argument has no serializer; the !! also
        // throws if the list comes back null.
        val serializerList = EmptySerializersModule().serializersForParameters(p2, true)!!

        val parametrizedSerializer = serializerLambda.parametrizedSerializerOrNull(serializerList, FirstTypeArgumentClassifier(p2))
        if(parametrizedSerializer !=null) {
            return parametrizedSerializer.nullable
        }
        // The class has no parametrized serializer for these arguments, so no nullable wrapper is
        // built.
        return  null
    }
}
