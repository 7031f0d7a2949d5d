package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R.ViewIds;
import app.resources.BindingTags;

public final class AudioGamesBinding extends EditBaseBinding {

    /**
     * Slots 1 to 5. Slot 0 is a SwipeRefreshLayout root rather than a ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set so changes are pending until i() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.parent, 1);
        viewIds.put(ViewIds.constraintLayout8, 2);
        viewIds.put(ViewIds.edtSearchQuery, 3);
        viewIds.put(ViewIds.rvAudioGames, 4);
        viewIds.put(ViewIds.tvMessage, 5);
    }

    public AudioGamesBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the highest slot (5) plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }
    private AudioGamesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The edit text (3), list (4), root refresh layout (0) and message (5) follow the
        // superclass parameter order. The root doubles as the refresh view.
        super(bindingComponent, view, (AppCompatEditText) bindings[3],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[0],
                (MaterialTextView) bindings[5]);
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        // Registers this binding on its root.
        view.setTag(BindingTags.dataBinding, this);
        i();
    }

    @Override
    public void c() {
        synchronized (this) {
            // Clears all flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Pending while any bit is set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // One bit, then m().
            dirtyFlags = 0x1L;
        }
        m();
    }
}
