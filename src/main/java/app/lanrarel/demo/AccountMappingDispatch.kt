package app.lanrarel.demo

import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue

internal class AccountMappingDispatch(
	val id: Int
) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? = when (id) {
		0 -> run {
			value as Boolean
			Unit
		}
		else -> run {
			(value as AccountValue).toDomain()
		}
	}
}
