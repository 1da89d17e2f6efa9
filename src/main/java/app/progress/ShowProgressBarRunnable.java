/*
 * Runnable that makes the captured ContentLoadingProgressBar visible, the counterpart of the hide
 * runnable.
 */
package app.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressBarRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public ShowProgressBarRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int staticValue = ContentLoadingProgressBar.c;
        System.currentTimeMillis();
        // 0 is View.VISIBLE, which undoes the GONE set by the hide runnable.
        this.progressBar.setVisibility(0);
    }
}
