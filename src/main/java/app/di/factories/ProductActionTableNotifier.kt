/*
 * Passes the table name "ProductAction" to the supplied callback once per call.
 */
package app.di.factories

class ProductActionTableNotifier : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit("ProductAction")
    }
}
