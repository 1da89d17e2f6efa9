/*
 * Packs two unrelated actions into one (Any?) -> Any? function, chosen by which constructor ran.
 * The arguments form copies couponId, isRebate and useGlobalCtaButton from BraleVoArguments onto
 * an incoming BraleVoModelState. The node form takes an AnnotatedString and inserts it into the
 * text field when the y and z check passes, returning true, and otherwise returns false.
 */
package gardezo

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.loyalty.bralevo.BraleVoArguments
import com.caltano.platform.ui.loyalty.bralevo.BraleVoModelState

internal class BraleVoActionHandler private constructor(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    constructor(arguments: BraleVoArguments) : this(0, arguments)
    /**
     * The receiver is not stored; only the node becomes the target.
     */
    constructor(node: CoreTextFieldSemanticsModifierNode, receiver: SemanticsPropertyReceiver) : this(1, node)
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            with(target as BraleVoArguments) {
                (input as BraleVoModelState).copy(
                    couponId = couponId,
                    isRebate = isRebate,
                    useGlobalCtaButton = useGlobalCtaButton,
                )
            }
        }
        else -> {
            with(target as CoreTextFieldSemanticsModifierNode) {
                input as AnnotatedString
                var result = false

                // Insertion happens only when y is false and z is true; otherwise the field is
                // left untouched.
                if (!y && z) {
                    val textInputSession = x.e
                    if (textInputSession != null) {
                        // Finishing the composition first makes the commit replace the selection
                        // rather than a pending composing region.
                        val compositionCommand = FinishComposingTextCommand()
                        // A newCursorPosition of 1 leaves the cursor just after the committed
                        // text, as the fallback branch does.
                        val commitCommand = CommitTextCommand(text = input, newCursorPosition = 1)
                        val editCommands = listOf<EditCommand>(compositionCommand, commitCommand)
                        val value = x.d.apply(editCommands)
                        textInputSession.updateState(oldValue = null, newValue = value)
                        x.v(value)
                    } else {
                        /* no session found */
                        val newText = with(w) {
                            // For text "abcd", selection 1..3 and input "X", this gives "aXd".
                            text.replaceRange(
                                selection.start,
                                selection.end,
                                input,
                            ).toString()
                        }

                        // Cursor goes right after the inserted text
                        val cursorPosition = w.selection.start + input.text.length
                        // Continuing the example, start 1 plus length 1 places a collapsed cursor
                        // at 2.
                        val newSelection = TextRange(cursorPosition, cursorPosition)
                        val newTextFieldValueState = TextFieldValue(
                            text = newText,
                            selection = newSelection,
                        )

                        x.v(newTextFieldValueState)
                    }

                    result = true
                }

                result
            }
        }
    }
}
