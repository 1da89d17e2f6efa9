/*
 * Passes the submitted text to the callback under the attribute's key; the value must be a String
 * or the cast throws.
 */
package app.auth.handlers

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

public class TextAttributeSubmitHandler(
    public val callback: Function2<String, String, Unit>,
    public val attribute: ShopperAttributeInput.Text,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        this.callback.invoke(attribute.key, p1 as String)
        return Unit
    }
}
