/*
 * Groups the moods-today screen's widgets into two nested holders, Toolbar and ContentLayout,
 * which callers build first and then pass, together with the coordinator root, to the outer
 * constructor. The outer fields only point at those holders, so a content view is reached in two
 * steps, for example contentLayout.ivMood. None of the three classes checks its arguments, so
 * whatever is passed, null included, is stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the moods-today screen (fragment_dashboard_new): the toolbar strip and the content
 * part, each reached as a group with its own root.
 */
public abstract class FragmentDashboardNewBinding extends ViewDataBinding {

    /** The toolbar strip at the top. */
    public static final class Toolbar {
        /**
         * Root of the toolbar strip, distinct from the outer rootLayout.
         */
        public final ConstraintLayout root;
        public final MaterialTextView tvTitle;

        public Toolbar(ConstraintLayout root, MaterialTextView tvTitle) {
            this.root = root;
            this.tvTitle = tvTitle;
        }
    }

    /** The content below the toolbar; container stays hidden until the watch list is loaded. */
    public static final class ContentLayout {
        /**
         * Root of the content part, held apart from container.
         */
        public final ConstraintLayout root;
        public final ConstraintLayout container;
        public final MaterialCardView cvMood;
        public final AppCompatImageView ivMood;
        public final MaterialTextView tvMood;
        public final MaterialButton btnMoodHistory;
        public final MaterialTextView tvWatchListTitle;
        /**
         * The older androidx ViewPager, which takes a PagerAdapter, unlike the ViewPager2 used by
         * DashboardBinding.
         */
        public final ViewPager moodPager;

        /**
         * Eight views are taken in field order; several share a type, so argument order is the
         * only guard against mixing them up.
         */
        public ContentLayout(ConstraintLayout root, ConstraintLayout container, MaterialCardView cvMood,
                             AppCompatImageView ivMood, MaterialTextView tvMood, MaterialButton btnMoodHistory,
                             MaterialTextView tvWatchListTitle, ViewPager moodPager) {
            this.root = root;
            this.container = container;
            this.cvMood = cvMood;
            this.ivMood = ivMood;
            this.tvMood = tvMood;
            this.btnMoodHistory = btnMoodHistory;
            this.tvWatchListTitle = tvWatchListTitle;
            this.moodPager = moodPager;
        }
    }

    public final CoordinatorLayout rootLayout;

    public final Toolbar toolbar;

    public final ContentLayout contentLayout;

    public FragmentDashboardNewBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout,
                                       Toolbar toolbar, ContentLayout contentLayout) {
        // Zero local fields: the binding observes nothing, so refreshing these views is left to
        // callers.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }
}
