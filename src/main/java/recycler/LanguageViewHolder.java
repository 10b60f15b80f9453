/*
 * Wraps one language row without caching any child view, so the code that binds the row must find
 * its views itself.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one row of RvLanguageAdapter (layout rvlandesign).
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
