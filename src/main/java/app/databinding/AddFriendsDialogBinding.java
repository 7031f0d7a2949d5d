/*
 * Binds the add-friends dialog layout to its views. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated hierarchy into a 15-slot array, and the private
 * constructor passes typed slots to the parent class and registers five included layouts as child
 * bindings. Slot 0 is the root, slot 1 is the ConstraintLayout that holds the includes, slots 2 to
 * 6 are the included layouts and slots 7 to 14 are plain views found by id. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding first and
 * then pass the same call to all five children, so the whole tree stays in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;


public final class AddFriendsDialogBinding extends AppreciateMessageComposeBinding {

    /**
     * Include table that mapBindings reads to build child bindings for the include tags; it is
     * filled once, in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument, 1, says the includes sit inside the view in slot 1, and the nth
        // layout name gets the nth slot index; for example, include_chip_layout ends up in slot 5
        // and is cast to ChipGroupBaseBinding in the private constructor.
        sIncludes.setIncludes(1
            , new String[] {"include_compose_message_layout_old", "item_theme_category_old", "include_search_action_layout_old", "include_chip_layout", "include_search_layout"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {com.zenrevel.android.activity.R.layout.include_compose_message_layout_old,
                    com.zenrevel.android.activity.R.layout.item_theme_category_old,
                    com.zenrevel.android.activity.R.layout.include_search_action_layout_old,
                    com.zenrevel.android.activity.R.layout.include_chip_layout,
                    com.zenrevel.android.activity.R.layout.include_search_layout});
        // Maps a view id to its slot for views found by id; for example, R.id.btnAddMoreFriends
        // maps to 14, which is cast to MaterialButton and passed first to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline29, 7);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline28, 8);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline8, 9);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline16, 10);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.materialCardView, 11);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvSearchLabel, 12);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 13);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnAddMoreFriends, 14);
    }
    /**
     * Starts with all 64 bits set (-1), so the binding already counts as dirty before the
     * constructor calls invalidateAll; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AddFriendsDialogBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 15 entries, slots 0 to 14, so any slot added to sIncludes or sViewsWithIds
        // must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddFriendsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in its own parameter order, not in slot order. Each cast
        // must match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root,(com.google.android.material.button.MaterialButton) bindings[14]
                                , (ChipGroupBaseBinding) bindings[5]
                                , (ComposerBinding) bindings[2]
                                , (InputBarBinding) bindings[4]
                                , (ListSearchBaseBinding) bindings[6]
                                , (TitleTextBinding) bindings[3]
                                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                                );
        // views without a field, cast only to check their types
        Guideline guideline16 = (Guideline) bindings[10];
        Guideline guideline28 = (Guideline) bindings[8];
        Guideline guideline29 = (Guideline) bindings[7];
        Guideline guideline8 = (Guideline) bindings[9];
        MaterialCardView materialCardView = (MaterialCardView) bindings[11];
        // link the included bindings back to this one
        if (this.searchBarCompose != null) {
            // A contained binding is tied to this one, so it is rebound along with it; the null
            // checks skip any include the parent did not store.
            setContainedBinding(searchBarCompose);
        }
        if (this.tagsLayout != null) {
            setContainedBinding(tagsLayout);
        }
        if (this.labelSearch != null) {
            setContainedBinding(labelSearch);
        }
        if (this.searchBarMessage != null) {
            setContainedBinding(searchBarMessage);
        }
        if (this.searchLayout != null) {
            setContainedBinding(searchLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single nonzero bit, which is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so one call marks the whole tree dirty.
        tagsLayout.invalidateAll();
        searchLayout.invalidateAll();
        labelSearch.invalidateAll();
        searchBarCompose.invalidateAll();
        searchBarMessage.invalidateAll();
        // Schedules executeBindings for later instead of running it now; it is called after the
        // lock is released.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then copied to each included layout, so all
        // of them share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tagsLayout.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        labelSearch.setLifecycleOwner(lifecycleOwner);
        searchBarCompose.setLifecycleOwner(lifecycleOwner);
        searchBarMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the children are asked only
            // afterwards, outside it, and the first dirty one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagsLayout.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (labelSearch.hasPendingBindings()) {
            return true;
        }
        if (searchBarCompose.hasPendingBindings()) {
            return true;
        }
        if (searchBarMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the children run, so an invalidation that arrives
                // during this call sets them again and is not lost.
                this.mDirtyFlags = 0;
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(tagsLayout);
        executeBindingsOn(searchLayout);
        executeBindingsOn(labelSearch);
        executeBindingsOn(searchBarCompose);
        executeBindingsOn(searchBarMessage);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field triggers a rebind.
        return false;
    }
}
