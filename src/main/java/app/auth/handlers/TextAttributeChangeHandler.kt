/*
 * Passes each edited text value to the callback, keyed by the attribute's key; a non-String
 * argument throws ClassCastException.
 */
package app.auth.handlers

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

public class TextAttributeChangeHandler(
    public val callback: Function2<String, String, Unit>,
    public val attribute: ShopperAttributeInput.Text,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        this.callback.invoke(attribute.key, p1 as String)
        return Unit
    }
}
