/*
 * No-op string callback for slots whose action is ignored.
 */
package app.lanrarel.demo

val ignoreStringAction: (String) -> Unit = {}
