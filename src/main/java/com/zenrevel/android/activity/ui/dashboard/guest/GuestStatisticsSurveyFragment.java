/*
 * Draws a guest user's survey results as a bar chart. onViewCreated configures the chart and its
 * axes, then requests the survey data with the session's auth token and passes the result to
 * ObserverDispatcher2 with code 12. buildChart needs values to be filled first. It makes one bar
 * per value, sums the values into totalValue for the percentage formatter, and hands the data set
 * to setChartData, which labels the bars with letters and draws the chart.
 */
package com.zenrevel.android.activity.ui.dashboard.guest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.AnonymousSurveyRequest;
import com.zenrevel.android.activity.ui.utils.MyXAxisRenderer;
import com.zenrevel.android.activity.ui.utils.PercentValueFormatter;

import app.base.BaseBindingViewModelFragment;
import app.games.dashboard.GuestStatisticsSurveyFragmentArgs;
import app.databinding.SurveyStatisticsBase;
import app.http.HeaderMap;
import app.network.AuthHeaderBuilder;
import app.onboarding.repository.DeleteRequestHolder;
import survey.viewmodel.SurveyViewModel;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GuestStatisticsSurveyFragment extends BaseBindingViewModelFragment<SurveyViewModel, SurveyStatisticsBase> {

    public static final int DEFAULT_VALUE = 0;


    /**
     * One float per bar, in order: the value at index i becomes the bar at x position i.
     */
    public final ArrayList<Float> values = new ArrayList<>();
    public final ArrayList<float[]> seriesValues = new ArrayList<>();
    public final ArrayList<float[]> extraValues = new ArrayList<>();
    public float totalValue;
    /**
     * Bars are labelled A, B, C and so on. setChartData takes subList(0, n) of these 26 letters,
     * so a chart can have at most 26 bars.
     */
    public String[] axisLabels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public Dialog progressDialog = null;

    /**
     * Builds an IndexAxisValueFormatter from the leading letters of axisLabels, so bar 0 reads
     * "A", bar 1 reads "B", and so on, then sets the data on the chart and redraws it.
     */
    public final void setChartData(BarDataSet set1, boolean refresh) {

        List<String> list = Arrays.asList(axisLabels).subList(0, set1.p.size());
        binding.barChart.getXAxis().g = new IndexAxisValueFormatter(list);
        set1.e = false;
        BarData data = new BarData(set1);
        data.h(11f);
        data.j = 0.5f;
        data.i(ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold));
        binding.barChart.setData(data);

        if (refresh)
            binding.barChart.f();

        binding.barChart.getDescription().a = false;

        binding.barChart.invalidate();
    }

    public final void buildChart() {

        // The total is reset before summing so that repeated builds do not add onto the previous
        // total. For example, values [2, 3, 5] give bars at x 0, 1 and 2 and a totalValue of 10.
        totalValue = 0;
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
            totalValue += values.get(i);
        }
        // The cap is one more than the number of bars, so every bar keeps its value label.
        binding.barChart.setMaxVisibleValueCount(entries.size() + 1);

        BarDataSet set;

        set = new BarDataSet(entries);

        // Both entries added to the color list are colorPrimary.
        int color2 = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(color2);
        colors.add(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

        set.a = colors;

        // The formatter gets the freshly computed total, so it follows the current values.
        set.a(new PercentValueFormatter(totalValue));

        setChartData(set, true);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scaling and pinch zoom are turned off, 10 units of extra space are added below the
        // chart, and MyXAxisRenderer is installed before the X axis is configured.
        binding.barChart.setScaleEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setExtraBottomOffset(10f);
        binding.barChart.setXAxisRenderer(new MyXAxisRenderer(requireActivity(), binding.barChart.getViewPortHandler(), binding.barChart.getXAxis(), binding.barChart.a(YAxis.AxisDependency.RIGHT)));


        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.d = ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold);

        xAxis.a(15f);
        xAxis.c(20f);
        xAxis.b(20f);
        xAxis.H = XAxis.XAxisPosition.BOTTOM;
        xAxis.s = false;
        xAxis.t = false;
        xAxis.x = true;
        xAxis.k();

        YAxis axisRight = binding.barChart.getAxisRight();
        axisRight.s = false;
        axisRight.j(0f);
        axisRight.u = false;
        axisRight.s = true;
        axisRight.t = false;


        YAxis axisLeft = binding.barChart.getAxisLeft();
        axisLeft.j(0f);
        axisLeft.u = false;
        axisLeft.s = false;
        axisLeft.t = false;


        binding.barChart.getLegend().a = false;
        binding.barChart.m();
        binding.barChart.invalidate();

        // The survey id comes from the navigation arguments.
        String surveyId = GuestStatisticsSurveyFragmentArgs.fromBundle(getArguments()).getSurvey();

        DeleteRequestHolder surveyRepository = viewModel.getSurveyRepository();
        AnonymousSurveyRequest request = new AnonymousSurveyRequest();
        request.setSurveyId(surveyId);
        // The request names screen "9" and the getSurveyDataForGuestUser service. The header is
        // built from the "key_auth_token" string held in the repository's session.
        request.setScreenId("9");
        request.setServiceName("getSurveyDataForGuestUser");
        HeaderMap headerHolder = new AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token"));
        // The returned LiveData is observed with the view lifecycle. Its result goes to
        // ObserverDispatcher2 with code 12.
        LiveData data = surveyRepository.api.getSurveyDataForGuestUser((Map) headerHolder.value, request);
        data.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 12));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_statistic_survey;
    }

    @Override
    public final Class<SurveyViewModel> getViewModelClass() {
        return SurveyViewModel.class;
    }
}
