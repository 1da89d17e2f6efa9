/*
 * Passes the table name "Product" to the given callback on each invocation.
 */
package app.di.factories

class ProductTableNotifier : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit("Product")
    }
}
