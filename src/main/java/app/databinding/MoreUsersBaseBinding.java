/*
 * Abstract binding that stores a card view and a recycler view passed by a subclass constructor,
 * and registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MoreUsersBaseBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MoreUsersBaseBinding(Object _bindingComponent, View _root,
                                MaterialCardView cardView,
                                RecyclerView rvMoreUsers
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        // The rvMoreUsers argument is stored as recyclerView.
        this.recyclerView = rvMoreUsers;


    }


}
