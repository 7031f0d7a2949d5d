/*
 * Holds the dashboard home's widgets as final fields under their layout-id names, each stored once
 * from the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the dashboard home: login button, search card, floating action button, mood icon, tabs and pager.
 */
public abstract class HomeBaseBinding2 extends ViewDataBinding {

    public final MaterialButton btnLogin;

    /**
     * Search is a card, so its click target is the card itself.
     */
    public final MaterialCardView cvSearch;

    public final ExtendedFloatingActionButton fab;

    public final AppCompatImageView ivMood;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabs;

    /**
     * The ViewPager2 and the TabLayout are separate fields; nothing in this binding links them,
     * which TabLayoutMediator can do.
     */
    public final ViewPager2 viewpager;

    public HomeBaseBinding2(Object bindingComponent, View root, MaterialButton btnLogin, MaterialCardView cvSearch, ExtendedFloatingActionButton fab, AppCompatImageView ivMood, ConstraintLayout rootLayout, TabLayout tabs, ViewPager2 viewpager) {
        // Zero local fields, so ViewDataBinding tracks no observables; arguments are stored
        // without null checks.
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.cvSearch = cvSearch;
        this.fab = fab;
        this.ivMood = ivMood;
        this.rootLayout = rootLayout;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }
}
