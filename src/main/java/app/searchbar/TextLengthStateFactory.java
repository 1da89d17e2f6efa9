/*
 * Creates an int snapshot state seeded with the view state's current text length, for example 4
 * for four characters of text. It is a new state each call, so later changes to the view state's
 * text do not update it.
 */
package app.searchbar;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class TextLengthStateFactory implements Function0 {

    public final SwiftlySearchBarViewState viewState;

    public TextLengthStateFactory(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.viewState = swiftlySearchBarViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(this.viewState.getText().length());
    }
}
