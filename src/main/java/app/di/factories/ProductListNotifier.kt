/*
 * Passes the table name "Product" to the supplied callback once per call.
 */
package app.di.factories

class ProductListNotifier : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit("Product")
    }
}
