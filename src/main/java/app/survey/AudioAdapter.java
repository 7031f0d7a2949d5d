package app.survey;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewHolder;

/**
 * Paged list adapter of the app's lists (comments, users, conversations, songs). It shows the
 * caller's list itself, not a copy, so rows the caller adds to it appear on the next notify.
 * While a page loads a loading row sits at the end (showLoading / hideLoading); a footer row can
 * carry a message once the list is complete (addFooter / setFooterMessage). Both rows hold a
 * blank item that the subclass makes (createLoadingItem / createEmptyItem under the names the
 * subclasses use), so the list keeps one element type.
 * Subclasses make their row holder in createItemViewHolder or onCreateItemViewHolder, or
 * override onCreateViewHolder itself.
 */
public abstract class AudioAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    public final List<T> items;
    public Object loadingItem;
    public Object footerItem;
    private String footerMessage;

    public AudioAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    /* ---------------------------------------------------------------- placeholder items */

    /** The blank item of the loading row. */
    public Object createLoadingItem() {
        return createPlaceholderItem();
    }

    public Object createPlaceholderItem() {
        return getItem();
    }

    public Object getItem() {
        return null;
    }

    /** The blank item of the footer row. */
    public Object createEmptyItem() {
        return createNewItem();
    }

    public Object createNewItem() {
        return getEmptyItem();
    }

    public Object getEmptyItem() {
        return createLoadingItem();
    }

    private boolean isPlaceholder(Object item) {
        return item != null && (item == loadingItem || item == footerItem);
    }

    /* ---------------------------------------------------------------- holders */

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new PlaceholderViewHolder(frame);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PlaceholderViewHolder(view);
        }
        return createItemViewHolder(parent, viewType);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no row holder");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = items.get(position);
        if (isPlaceholder(item)) {
            if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText(item == footerItem ? footerMessage : null);
            } else if (!(holder instanceof PlaceholderViewHolder)) {
                // A subclass that makes its own holders for every type gets a hidden row here.
                holder.itemView.setVisibility(View.GONE);
            }
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item != null && item == loadingItem) {
            return VIEW_TYPE_LOADING;
        }
        if (item != null && item == footerItem) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Rows that hold real items, without the loading and footer rows. */
    public int loadedCount() {
        int count = 0;
        for (Object item : items) {
            if (!isPlaceholder(item)) {
                count++;
            }
        }
        return count;
    }

    /* ---------------------------------------------------------------- loading and footer rows */

    @SuppressWarnings("unchecked")
    public void showLoading() {
        if (loadingItem != null) {
            return;
        }
        loadingItem = createLoadingItem();
        if (loadingItem == null) {
            return;
        }
        items.add((T) loadingItem);
        notifyItemInserted(items.size() - 1);
    }

    public void hideLoading() {
        if (loadingItem == null) {
            return;
        }
        int index = indexOfIdentity(loadingItem);
        loadingItem = null;
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void addLoading() {
        showLoading();
    }

    public void removeLoading() {
        hideLoading();
    }

    public void addLoadingFooter() {
        showLoading();
    }

    public void removeLoadingFooter() {
        hideLoading();
    }

    public void stopLoading() {
        hideLoading();
    }

    /** Ends the list with a row showing message (the one row is kept and its text replaced). */
    @SuppressWarnings("unchecked")
    public void addFooter(String message) {
        footerMessage = message;
        if (footerItem != null) {
            int index = indexOfIdentity(footerItem);
            if (index != -1) {
                notifyItemChanged(index);
                return;
            }
        }
        footerItem = createEmptyItem();
        if (footerItem == null) {
            return;
        }
        items.add((T) footerItem);
        notifyItemInserted(items.size() - 1);
    }

    public void setFooterMessage(String message) {
        addFooter(message);
    }

    private void removeFooter() {
        if (footerItem == null) {
            return;
        }
        int index = indexOfIdentity(footerItem);
        footerItem = null;
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    private int indexOfIdentity(Object item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /* ---------------------------------------------------------------- items */

    /** Appends a page: the loading row goes first, then the new items follow the present ones. */
    @SuppressWarnings("unchecked")
    public void addItems(List<?> newItems) {
        hideLoading();
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        if (footerItem != null && indexOfIdentity(footerItem) == start - 1) {
            start--;
        }
        items.addAll(start, (List<T>) newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** Replaces every row with list. */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> list) {
        loadingItem = null;
        footerItem = null;
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll((List<T>) list);
            }
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        loadingItem = null;
        footerItem = null;
        items.clear();
        notifyDataSetChanged();
    }

    /** Whether item stands for the same entry as the row item (songs: the same audio id). */
    protected boolean isSameItem(Object rowItem, Object item) {
        if (rowItem instanceof Song && item instanceof Song) {
            String id = ((Song) rowItem).audioId;
            return id != null && id.equals(((Song) item).audioId);
        }
        return rowItem != null && rowItem.equals(item);
    }

    /** Position of the row showing item, or -1. */
    public int indexOfItem(Object item) {
        for (int i = 0; i < items.size(); i++) {
            Object rowItem = items.get(i);
            if (!isPlaceholder(rowItem) && isSameItem(rowItem, item)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts item in place of the row standing for the same entry and redraws that row. */
    @SuppressWarnings("unchecked")
    public void updateItem(Object item) {
        int index = indexOfItem(item);
        if (index == -1) {
            return;
        }
        items.set(index, (T) item);
        notifyItemChanged(index);
    }

    /** A song's state (playing, liked, privacy...) changed: its row shows the new instance. */
    public void updateSong(Song song) {
        updateItem(song);
    }

    public void onSongUpdated(Song song) {
        updateItem(song);
    }

    /** Marks every song row as neither playing nor paused. */
    public void stopAudio() {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof Song && (((Song) item).isPlaying || ((Song) item).isPaused)) {
                ((Song) item).isPlaying = false;
                ((Song) item).isPaused = false;
                notifyItemChanged(i);
            }
        }
    }

    /** The screen lets go of the adapter: playback marks are cleared, loading and footer rows dropped. */
    public void release() {
        stopAudio();
        hideLoading();
        removeFooter();
    }

    /** Holder of the loading and footer rows. */
    public static final class PlaceholderViewHolder extends BaseViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
