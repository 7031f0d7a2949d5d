/*
 * Holds the moods today sheet's widgets as final fields set once from the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.ui.dashboard.HeightWrappingViewPager;
import com.zenrevel.android.activity.ui.utils.bubbleindicator.BubblePageIndicator;

/**
 * Views of the moods today sheet: pager with its indicator, next and previous buttons and close card.
 */
public abstract class MoodsTodayBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * btnNext and btnPrev arrive as arguments and are stored as nextButton and previousButton;
     * both are AppCompatImageButton, so swapping their positions would wire them backwards.
     */
    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton previousButton;

    public final MaterialCardView cvClose;

    /**
     * The indicator and the pager are app classes kept as separate fields; this binding does not
     * connect them.
     */
    public final BubblePageIndicator indicator;

    public final HeightWrappingViewPager viewPager;

    public MoodsTodayBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, AppCompatImageButton btnNext, AppCompatImageButton btnPrev, MaterialCardView cvClose, BubblePageIndicator indicator, HeightWrappingViewPager viewPager) {
        // Zero local fields: no observable fields are watched.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nextButton = btnNext;
        this.previousButton = btnPrev;
        this.cvClose = cvClose;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
