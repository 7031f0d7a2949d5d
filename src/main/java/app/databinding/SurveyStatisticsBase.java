/*
 * Holds fixed references to the views of the survey statistics screen. A subclass passes every
 * view to the constructor once, after which each final field stays bound to its view.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the survey statistics: the three breakdown choices, show-all button, chart, options list, question, and the back, done, share and statistics buttons.
 */
public abstract class SurveyStatisticsBase extends ViewDataBinding {

    /**
     * Age, gender and overall are radio buttons; whether only one can be checked depends on the
     * group they sit in within the layout.
     */
    public final AppCompatRadioButton btnAge;

    public final AppCompatRadioButton btnGender;

    public final AppCompatRadioButton btnOverall;

    public final MaterialButton btnShowAllServey;

    public final BarChart barChart;

    public final RecyclerView rvSurveyOptions;

    /**
     * Typed as a plain View, so only generic calls such as click listeners and visibility apply to
     * it.
     */
    public final View ivBack;

    public final MaterialButton btnDone;

    public final MaterialButton btnShare;

    public final MaterialButton btnStatistics;

    public final MaterialTextView tvSurveyText;

    /**
     * The parameter order differs from the field order: tvSurveyText comes seventh, before ivBack.
     * Callers passing views by position must follow this order.
     */
    public SurveyStatisticsBase(Object bindingComponent, View root, AppCompatRadioButton btnAge, AppCompatRadioButton btnGender, AppCompatRadioButton btnOverall, MaterialButton btnShowAllServey, BarChart barChart, RecyclerView rvSurveyOptions, MaterialTextView tvSurveyText, View ivBack, MaterialButton btnDone, MaterialButton btnShare, MaterialButton btnStatistics) {
        // The zero tells ViewDataBinding to observe no fields, so the chart, list and texts are
        // filled by the screen.
        super(bindingComponent, root, 0);
        this.btnAge = btnAge;
        this.btnGender = btnGender;
        this.btnOverall = btnOverall;
        this.btnShowAllServey = btnShowAllServey;
        this.barChart = barChart;
        this.rvSurveyOptions = rvSurveyOptions;
        this.tvSurveyText = tvSurveyText;
        this.ivBack = ivBack;
        this.btnDone = btnDone;
        this.btnShare = btnShare;
        this.btnStatistics = btnStatistics;
    }
}
