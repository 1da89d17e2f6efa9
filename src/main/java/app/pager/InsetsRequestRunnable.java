package app.pager;

import androidx.core.view.ViewCompat;

import com.urbanairship.android.layout.widget.PagerAdapter;

/** Asks for window insets to be applied again to the holder's item view. */
public final class InsetsRequestRunnable implements Runnable {

    public final PagerAdapter.ViewHolder holder;

    public InsetsRequestRunnable(PagerAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Goes through ViewCompat so the request works across API levels, and touches only this
        // holder's item view.
        ViewCompat.requestApplyInsets(holder.itemView);
    }
}
