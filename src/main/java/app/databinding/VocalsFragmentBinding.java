/*
 * Holds fixed references to the views of the vocals main screen. A subclass passes every view to
 * the constructor once, and the final fields keep those views for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_vocals_main: tabs over the vocals pager, the message line, its refresh icon, the search button and the add button.
 */
public abstract class VocalsFragmentBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ExtendedFloatingActionButton fab;

    public final MaterialTextView messageText;

    public final ViewPager2 pager;

    /**
     * Typed as an image view, so it has no refresh-layout behaviour of its own; any refresh is
     * done by a click listener on it.
     */
    public final AppCompatImageView swipeRefresh;

    public final TabLayout tabs;

    /**
     * The parameters carry an In suffix so that the plain assignments below need no this prefix.
     */
    public VocalsFragmentBinding(Object bindingComponent, View root, MaterialButton buttonIn, ExtendedFloatingActionButton fabIn, MaterialTextView messageTextIn, ViewPager2 pagerIn, AppCompatImageView swipeRefreshIn, TabLayout tabsIn) {
        // The zero means this binding observes no fields; tabs, pager and message are set up by
        // the fragment.
        super(bindingComponent, root, 0);
        button = buttonIn;
        fab = fabIn;
        messageText = messageTextIn;
        pager = pagerIn;
        swipeRefresh = swipeRefreshIn;
        tabs = tabsIn;
    }
}
