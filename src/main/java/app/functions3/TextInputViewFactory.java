/*
 * Creates a new edit text in the input view's context each time it is invoked. The field scrolls
 * its own text, draws no background, clips to its outline and takes its id from the model's n
 * field.
 */
package app.functions3;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.urbanairship.android.layout.model.TextInputModel;
import com.urbanairship.android.layout.view.TextInputView;

import kotlin.jvm.functions.Function0;

public final class TextInputViewFactory implements Function0 {
    public final TextInputView view;
    public final TextInputModel model;

    public TextInputViewFactory(TextInputView textInputView, TextInputModel textInputModel) {
        this.view = textInputView;
        this.model = textInputModel;
    }

    @Override
    public final Object invoke() {
        View inputView = this.view;
        // Passing null attributes means only the theme's default edit text style applies.
        AppCompatEditText editText = new AppCompatEditText(inputView.getContext(), null);
        editText.setMovementMethod(new ScrollingMovementMethod());
        editText.setBackground(null);
        editText.setClipToOutline(true);
        editText.setId(this.model.n);
        return editText;
    }
}
