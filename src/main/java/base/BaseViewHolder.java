package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's list adapters: the adapter hands it a position and the holder shows
 * that item. Subclasses override bind (also named onBindViewHolder or bindPosition).
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the adapter's item at position in this row. */
    public void bind(int position) {
        onBindViewHolder(position);
    }

    public void onBindViewHolder(int position) {
        bindPosition(position);
    }

    public void bindPosition(int position) {
    }
}
