/*
 * Hands the single name ShoppingList to a callback and returns Unit.
 */
package app.di.factories

class ShoppingListEmitter : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val emit = p1 as Function1<Any?, Any?>
        emit("ShoppingList")
        return Unit
    }
}
