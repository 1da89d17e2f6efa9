/*
 * Compares two nullable values with Kotlin ==, so two nulls are equal.
 */
package app.compare

class ObjectEqualityComparator : (Any?, Any?) -> Boolean {
    override fun invoke(left: Any?, right: Any?) = left == right
}
