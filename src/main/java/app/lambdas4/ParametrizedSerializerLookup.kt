/*
 * Same lookup as the nullable variant but returns the parametrized serializer unwrapped, or null
 * when the class has none; serializers for every type argument are resolved first and must all
 * exist.
 */
package app.lambdas4

import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class ParametrizedSerializerLookup : Function2<KClass<*>, List<KType>, KSerializer<*>?> {

    override fun invoke(serializerLambda: KClass<*>, p2:List<KType> ) : KSerializer<*>? {
        val serializerList = EmptySerializersModule().serializersForParameters(p2, true)!!
        return serializerLambda.parametrizedSerializerOrNull(serializerList, FirstTypeClassifier(p2))
    }
}
