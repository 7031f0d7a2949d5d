/*
 * Gathers the mood charts screen's widgets into final fields set once by the constructor: one
 * container per chart, each chart view with its info label, and the scroll view, list, placeholder
 * and progress bar around them.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the mood charts screen: the bar and line chart cards with their info labels, the line entries list and the empty message.
 */
public abstract class ChartsBase extends ViewDataBinding {

    public final ConstraintLayout barChartContainer;

    public final ConstraintLayout lineChartContainer;

    /**
     * Both info fields are MaterialTextView instances, so they take text, not an image drawable.
     */
    public final MaterialTextView ivInfoBar;

    public final MaterialTextView ivInfoLine;

    /**
     * The chart views come from the charting library's LineChart and BarChart classes; the
     * constructor takes the line chart before the bar chart, the reverse of the container order,
     * so argument positions must follow that.
     */
    public final LineChart lineChart;

    public final BarChart barChart;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerView;

    public final MaterialTextView placeholderView;

    /**
     * A plain platform ProgressBar, not a Material progress indicator.
     */
    public final ProgressBar progressBar;

    public ChartsBase(Object bindingComponent, View root, ConstraintLayout barChartContainer, ConstraintLayout lineChartContainer, MaterialTextView ivInfoBar, MaterialTextView ivInfoLine, LineChart lineChart, BarChart barChart, NestedScrollView nestedScrollView, RecyclerView recyclerView, MaterialTextView placeholderView, ProgressBar progressBar) {
        // Local field count 0: no observable fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.barChartContainer = barChartContainer;
        this.lineChartContainer = lineChartContainer;
        this.ivInfoBar = ivInfoBar;
        this.ivInfoLine = ivInfoLine;
        this.lineChart = lineChart;
        this.barChart = barChart;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.progressBar = progressBar;
    }
}
