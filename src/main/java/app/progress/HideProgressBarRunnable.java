/*
 * Runnable that hides the captured ContentLoadingProgressBar.
 */
package app.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressBarRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public HideProgressBarRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int staticValue = ContentLoadingProgressBar.c;
        // 8 is View.GONE, so the bar stops drawing and also gives up its layout space.
        this.progressBar.setVisibility(8);
    }
}
