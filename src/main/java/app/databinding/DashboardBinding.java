/*
 * Exposes the home screen's widgets under names that differ from their layout ids, mapping each
 * constructor argument once to a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_dashboard_main that the home screen and its dispatchers use.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    /** Back to the own dashboard in friends mode (btnLogin). */
    public final MaterialButton backButton;

    public final ConstraintLayout clMood;

    public final MaterialCardView cvMood;

    /** Today's mood (ivMood). */
    public final AppCompatImageView moodButton;

    /** Search (ivSearch). */
    public final AppCompatImageView homeButton;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    /**
     * A ViewPager2, so its adapter is a RecyclerView.Adapter, for example a FragmentStateAdapter,
     * rather than a PagerAdapter.
     */
    public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position, not by name: btnLogin becomes backButton and the two
     * AppCompatImageView arguments go to moodButton and then homeButton, so swapping two arguments
     * of the same type silently wires the wrong view.
     */
    public DashboardBinding(Object bindingComponent, View root, MaterialButton btnLogin, ConstraintLayout clMoodIn, MaterialCardView cvMoodIn, AppCompatImageView ivMood, AppCompatImageView ivSearch, ConstraintLayout rootLayoutIn, TabLayout tabs, ViewPager2 viewpager) {
        // 0 local fields: no observable fields are tracked.
        super(bindingComponent, root, 0);
        backButton = btnLogin;
        clMood = clMoodIn;
        cvMood = cvMoodIn;
        moodButton = ivMood;
        homeButton = ivSearch;
        rootLayout = rootLayoutIn;
        tabLayout = tabs;
        viewPager = viewpager;
    }
}
