/*
 * Casts its argument to String, then ignores it and returns Unit.
 */
package app.state.reducers

class IgnoreStringLambda : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    p1 as String
    return kotlin.Unit
  }
}
