/*
 * Click listener that passes its fixed position and score view to ScoreView.b. The clicked View is
 * ignored, and the position is set once, when the listener is built.
 */
package app.functions3;

import android.view.View;

import com.urbanairship.android.layout.view.ScoreView;

public final class ScoreDeselectClickListener implements View.OnClickListener {
    public final ScoreView scoreView;
    public final int position;

    public ScoreDeselectClickListener(int i, ScoreView scoreView2) {
        this.scoreView = scoreView2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ScoreView.b(this.position, this.scoreView);
    }
}
