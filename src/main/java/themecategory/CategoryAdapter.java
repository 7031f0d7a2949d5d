/*
 * RecyclerView adapter that shows one text row per CategoryList entry, labelled with its category
 * code. The list is kept by reference, so the item count and bound labels follow whatever that
 * list holds when RecyclerView asks. Each view holder installs its click listener once, when it is
 * created.
 */
package themecategory;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.CategoryList;

import app.ui.clicks.ClickDispatcher;

import listeners.Callback;
import listeners.ClickListenerWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CategoryAdapter
extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final List<CategoryList> categories;
    public final Callback<CategoryList> onItemClick;

    public CategoryAdapter(List<CategoryList> categories, Callback<CategoryList> callback) {
        this.categories = categories;
        this.onItemClick = callback;
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = android.support.v4.media.c_2.e(parent, R.layout.item_theme_category_old, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        // position comes from RecyclerView and must lie within the list, else get throws
        // IndexOutOfBoundsException.
        final CategoryList category = categories.get(position);
        holder.label.setText(category.getCatCode());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Inner rather than static, so every holder keeps a reference to its adapter.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView label;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvTheme);
            label.setOnClickListener(
                    new ClickListenerWrapper(new ClickDispatcher(this, 1))
            );
        }
    }
}
