/*
 * Shows a survey's option texts and a bar chart of how many answers each option got. onViewCreated
 * styles the chart once. It then binds the survey from the navigation arguments directly, or first
 * fetches it by id when it arrived without options. bindSurvey fills the list and buttons and
 * requests the graph data. Each reply refills surveyState, which loadChartData turns into bars
 * that setupChart labels with letters and draws. Later replies only replace the chart data, not
 * its styling.
 */
package com.zenrevel.android.activity.ui.survey.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.base.BaseBindingViewModelFragment
import app.databinding.SurveyStatisticsBase
import app.survey.StatisticSurveyAdapter
import app.survey.nav.StatisticsSurveyFragmentArgs
import listeners.ClickListenerWrapper
import survey.viewmodel.SurveyViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.StatisticSurveyRequest
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.ui.utils.MyXAxisRenderer
import com.zenrevel.android.activity.ui.utils.PercentValueFormatter

class StatisticsSurveyFragment : BaseBindingViewModelFragment<SurveyViewModel, SurveyStatisticsBase>() {
    @JvmField var loadingDialog: Dialog? = null

    /**
     * Total of all counts from the last loadChartData run, given to PercentValueFormatter. For
     * counts 3 and 1 it is 4.
     */
    private var maxValue = 0f

    /**
     * Answer count per option in reply order; index i becomes the bar at x = i.
     */
    val surveyState = ArrayList<Float>()

    val barValues = ArrayList<FloatArray>()
    val percentValues = ArrayList<FloatArray>()

    /**
     * Bar labels: the bar at index i is labelled letters[i].
     */
    private val letters =
        arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With scaling and pinch zoom off the chart stays at its laid-out size.
        binding.barChart.setScaleEnabled(false)
        binding.barChart.setPinchZoom(false)

        binding.barChart.setExtraBottomOffset(10F)
        binding.barChart.setXAxisRenderer(
            MyXAxisRenderer(
                requireActivity(),
                binding.barChart.viewPortHandler,
                binding.barChart.getXAxis(),
                binding.barChart.a(YAxis.AxisDependency.RIGHT)
            )
        )

        val xl = binding.barChart.getXAxis()
        xl.d = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold)
        xl.a(15F)
        xl.c(20F)
        xl.b(20F)
        xl.H = XAxis.XAxisPosition.BOTTOM
        xl.s = false
        xl.t = false
        xl.x = true
        xl.k()

        val rightIy = binding.barChart.getAxisRight()
        rightIy.s = false
        rightIy.j(0f)
        rightIy.u = false
        rightIy.s = true
        rightIy.t = false

        val leftIy = binding.barChart.getAxisLeft()
        leftIy.j(0f)
        leftIy.u = false
        leftIy.s = false
        leftIy.t = false

        val l = binding.barChart.getLegend()
        l.a = false

        binding.barChart.m()
        binding.barChart.invalidate()

        val navArgs2 = StatisticsSurveyFragmentArgs.fromBundle(requireArguments())
        // fromBundle refuses a missing or null survey.
        val surveyObj = navArgs2.survey!!

        // A survey passed with options is shown at once; one without options is fetched first so
        // that its options exist.
        if (surveyObj.surveyOption != null && !surveyObj.surveyOption.isNullOrEmpty()) {
            bindSurvey(surveyObj)
        } else {
            val surveyId: String = surveyObj.id
            viewModel.getAnonymousSurvey(surveyId).observe(viewLifecycleOwner) { data ->
                // Only a finished reply that holds a survey is shown; its first survey is used.
                val survey = data.body?.surveyCOList?.firstOrNull()
                if (!data.loading && survey != null) {
                    bindSurvey(survey)
                }
            }
        }
    }

    /**
     * Fills the option list, survey text and buttons from one survey, then requests its per-option
     * counts and redraws the chart on each reply.
     */
    fun bindSurvey(surveyObjMain: SurveyCOList) {
        // The adapter lists the option texts.
        val itemAdapter = StatisticSurveyAdapter(surveyObjMain.surveyOption.mapTo(ArrayList()) { it.name })
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvSurveyOptions.isNestedScrollingEnabled = false
        binding.rvSurveyOptions.layoutManager = layoutManager
        binding.rvSurveyOptions.adapter = itemAdapter

        binding.tvSurveyText.text = surveyObjMain.surveyText

        binding.ivBack.setOnClickListener(ClickListenerWrapper {
            Navigation.findNavController(it).navigateUp()
        })

        binding.btnDone.setOnClickListener(ClickListenerWrapper {
            Navigation.findNavController(it).navigateUp()
        })

        binding.btnShare.setOnClickListener(ClickListenerWrapper {
        })

        binding.btnStatistics.setOnClickListener(ClickListenerWrapper {
        })

        // Builds the option id list with a trailing comma; ids 4 and 7 give "4,7,".
        val sb = StringBuilder()
        for (s in surveyObjMain.surveyOptionIds) {
            sb.append(s).append(",")
        }
        val request = StatisticSurveyRequest()
        // Integer.valueOf throws NumberFormatException if the survey id is not a whole number.
        request.setSurveyId(Integer.valueOf(surveyObjMain.id))
        request.setScreenId("10")
        request.setOptionId(sb.toString())
        request.setServiceName("getSurveyGraphData")
        val statisticSurvey = viewModel.statisticsSurveyUpdate(request)
        statisticSurvey.observe(viewLifecycleOwner) { data ->
            surveyState.clear()
            barValues.clear()
            percentValues.clear()
            for (gs in data) {
                surveyState.add(gs.count.toFloat())
            }
            loadChartData()
        }
    }

    override fun getViewModelClass(): Class<SurveyViewModel> {
        return SurveyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_statistic_survey
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Turns surveyState into one bar entry per option and sums the counts into maxValue. It resets
     * the total first so that repeated calls do not accumulate.
     */
    fun loadChartData() {
        maxValue = 0f

        val values = ArrayList<BarEntry>()

        for (i in surveyState.indices) {
            values.add(BarEntry(i.toFloat(), surveyState[i]))
            maxValue += surveyState[i]
        }

        // One more than the bar count, so the chart's value-label limit is never reached by these
        // bars.
        binding.barChart.setMaxVisibleValueCount(values.size + 1)

        val set1: BarDataSet
        set1 = BarDataSet(values)

        val tempColors = ArrayList<Int>()
        tempColors.add(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        tempColors.add(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        set1.a = tempColors

        set1.a(PercentValueFormatter(maxValue))
        setupChart(set1, true)
    }

    /**
     * Labels the bars with the leading letters, wraps the set in BarData with a bold font and
     * replaces the chart's data. It animates only when animate is true, which is how loadChartData
     * calls it.
     */
    fun setupChart(set1: BarDataSet, animate: Boolean) {
        val tempLetters: List<String?> = listOf(*letters).subList(0, set1.p.size)
        val xAxis = binding.barChart.getXAxis()
        xAxis.g = IndexAxisValueFormatter(tempLetters)
        set1.e = false
        val data = BarData(set1)
        data.h(11f)
        data.j = 0.5f
        val typeBold = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold)
        data.i(typeBold)

        // setData replaces any earlier data, so the chart shows only the latest reply.
        binding.barChart.setData(data)

        if (animate) {
            binding.barChart.f()
        }
        binding.barChart.getDescription().a = false

        // invalidate redraws the chart with the new data.
        binding.barChart.invalidate()
    }
}
