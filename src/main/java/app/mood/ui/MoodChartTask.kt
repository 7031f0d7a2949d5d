/*
 * Builds a two-bar chart of positive versus negative moods and an energy line chart from a mood
 * history list, then shows both in the fragment's layout. The work runs through
 * ExecutorBackgroundService's hooks: onPreExecute shows the loaders, doInBackground is empty, and
 * onPostExecute calls buildCharts before it fills the fragment's list and swaps the progress bar
 * for the chart containers. State lives on the fragment rather than the task. The binding, date
 * formats, axis labels, chart entries and the total used by the bar formatter are read or written
 * there, so the fragment's view binding must be set whenever these hooks run.
 */
package app.mood.ui

import app.databinding.ChartsBase
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.utils.Utils
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment
import com.zenrevel.android.activity.ui.utils.ExecutorBackgroundService
import com.zenrevel.android.activity.ui.utils.PercentValueFormatter
import com.zenrevel.android.activity.ui.utils.Utilities
import java.util.TimeZone

/**
 * Fills both charts from the history. onPreExecute shows the loader, and onPostExecute configures the
 * bar and line charts by touching their views directly, then fills the list and
 * reveals the containers.
 */
class MoodChartTask(
    private val fragment: MoodHistoryFragment,
    private val history: List<UserMoodHistory>
) : ExecutorBackgroundService() {

    /**
     * Read again from the fragment on each access. The !! throws if the fragment's binding is
     * null, and the cast throws if the binding is not a ChartsBase, so every hook here needs the
     * fragment's view to be alive.
     */
    private val binding: ChartsBase
        get() = fragment.binding!! as ChartsBase

    override fun onPreExecute() {
        fragment.showLoading()
        // Both loaders are shown here, and onPostExecute hides them in reverse order, progress bar
        // first.
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Left empty, so nothing happens between the two hooks and the history is read only in
     * onPostExecute.
     */
    override fun doInBackground() {
    }

    /**
     * Styles and fills the bar chart first. It then builds the line chart's labels and entries on
     * the fragment, styles the line chart, and either updates its existing data set or creates a
     * new one.
     */
    private fun buildCharts() {
        val moodHistories = history
        val responseGraph = moodHistories

        binding.let {
            (binding).barChart.setScaleEnabled(false)
            (binding).barChart.setPinchZoom(false)

            (binding).barChart.setExtraBottomOffset(10f)
            val xAxis: XAxis = (binding).barChart.xAxis

            xAxis.d = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireActivity(), R.font.montserrat_bold)
            xAxis.a(15f)
            xAxis.c(5f)
            xAxis.b(5f)
            xAxis.H = XAxis.XAxisPosition.BOTTOM
            xAxis.s = false
            xAxis.t = true
            xAxis.x = false
            xAxis.k()
            val left = (binding).barChart.axisRight
            left.s = false
            left.j(0f)
            left.u = false
            left.s = false
            left.t = false
            val right = (binding).barChart.axisLeft
            right.j(0f)
            right.u = false
            right.s = false
            right.t = false
            (binding).barChart.legend.a = false
            (binding).barChart.m()
            (binding).barChart.invalidate()
        }

        // This is the count of every entry, including those that fall in neither bar. It is passed
        // to PercentValueFormatter below.
        fragment.xAxisOffset = moodHistories.size.toFloat()

        // count positive and negative moods for the bar chart
        val valueSet1 = ArrayList<BarEntry>()
        var goodCount = 0
        var badCount = 0
        // Example: positivities 3, -2, 0 and 5 give goodCount 2 and badCount 1. An entry whose
        // positivity is 0 after toInt() counts in neither bar, so the two bars can sum to less
        // than the history size, here 3 out of 4.
        for (item in moodHistories) {
            if (item.positivity.toInt() > 0)
                goodCount++
            else if (item.positivity.toInt() < 0)
                badCount++
        }
        // The fixed x positions 0 and 1 give exactly two bars, in the same order as the colors
        // below.
        valueSet1.add(BarEntry(0f, goodCount.toFloat()))
        valueSet1.add(BarEntry(1f, badCount.toFloat()))

        // The max visible value count is valueSet1.size + 1, which is 3 for the two bars.
        binding.let {
            (binding).barChart.setMaxVisibleValueCount(valueSet1.size + 1)

            val set1: BarDataSet
            set1 = BarDataSet(valueSet1)


            val colors = ArrayList<Int>()
            val green = androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.good_green_color)
            val red = androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.good_red_color)
            // Green is added before red, so the first color goes with the positive count at x 0
            // and the second with the negative count at x 1.
            colors.add(green)
            colors.add(red)
            set1.a = colors

            set1.a(PercentValueFormatter(fragment.xAxisOffset))
            // The labels are cut to the size of set1.p. quadrantLabels must hold at least that many
            // entries, or subList throws.
            val dataList = listOf(*fragment.quadrantLabels)
                .subList(0, set1.p.size)
            (binding).barChart.xAxis.g = IndexAxisValueFormatter(dataList)
            set1.e = false

            val data = BarData(set1)
            data.h(11f)
            data.j = 0.5f
            data.i(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireActivity(), R.font.montserrat_bold))

            (binding).barChart.data = data

            (binding).barChart.description.a = false
            (binding).barChart.invalidate()
        }

        val list: List<UserMoodHistory> = responseGraph
        // Both lists are replaced with fresh ones on every run, so entries left on the fragment
        // from earlier are dropped.
        fragment.chartEntries = ArrayList()
        fragment.changeList = ArrayList()
        // walk the history in reverse order
        list.asReversed().forEachIndexed { index, item ->
            fragment.dateTimeFormat.timeZone = TimeZone.getTimeZone(Utilities.getServerTimeZone(item.createdDate))
            // The shared dateTimeFormat has its time zone switched on the line above, so each
            // createdDate is parsed in the zone derived from that same string. The date!! below
            // throws if parse yields null.
            val date = fragment.dateTimeFormat.parse(item.createdDate)

            // Labels are appended to the fragment's list, and this method never clears it. Label i
            // therefore matches the entry at x i only when lineXAxisValues starts empty.
            fragment.lineXAxisValues.add(fragment.shortDateFormat.format(date!!))
            // x is the index in reversed order, so for a history A, B, C, item C gets x 0 and A
            // gets x 2. y is the energy value, and the whole item is attached as the entry's data.
            fragment.chartEntries!!.add(BarEntry(index.toFloat(), item.energy.toFloat(), item))
        }

        binding.let {
            (binding).lineChart.setOnChartValueSelectedListener(fragment)
            (binding).lineChart.description.a = false
            // enable touch gestures
            (binding).lineChart.setTouchEnabled(true)
            // enable scaling and dragging
            (binding).lineChart.dragDecelerationFrictionCoef = 0.9f
            (binding).lineChart.isDragEnabled = true
            (binding).lineChart.setScaleEnabled(true)
            (binding).lineChart.setDrawGridBackground(false)
            (binding).lineChart.isHighlightPerDragEnabled = true
            // if disabled, scaling can be done on x- and y-axis separately
            (binding).lineChart.setPinchZoom(true)
            (binding).lineChart.setExtraBottomOffset(10f)

            val l = (binding).lineChart.legend

            // modify the legend ...
            l.m = Legend.LegendForm.LINE
            l.a(0.1f)
            l.f = Color.BLACK

            l.i = Legend.LegendVerticalAlignment.TOP
            l.h = Legend.LegendHorizontalAlignment.LEFT
            l.j = Legend.LegendOrientation.VERTICAL
            l.k = true
            l.a = false

            (binding).lineChart.description.d = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireActivity(), R.font.montserrat_regular)
            (binding).lineChart.description.a = false
            (binding).lineChart.description.b(10f)
            (binding).lineChart.description.c(10f)
        }

        binding.let {
            (binding).lineChart.axisLeft.d = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireActivity(), R.font.montserrat_regular)
            (binding).lineChart.axisLeft.i(6f)
            (binding).lineChart.axisLeft.j(-6f)
            (binding).lineChart.axisLeft.a(12f)
            (binding).lineChart.axisLeft.f = Color.BLACK
            (binding).lineChart.axisLeft.H = false


            (binding).lineChart.axisLeft.r = true
            (binding).lineChart.axisLeft.k()
            (binding).lineChart.axisLeft.s = false
            (binding).lineChart.axisLeft.k = Utils.c(2f)

            (binding).lineChart.axisLeft.t = false
            (binding).lineChart.axisLeft.u = false
            (binding).lineChart.axisLeft.j = Color.BLACK
            (binding).lineChart.axisLeft.x = false

            (binding).lineChart.axisRight.f = Color.RED
            (binding).lineChart.axisRight.i(6f)
            (binding).lineChart.axisRight.j(-6f)

            (binding).lineChart.axisRight.H = false
            (binding).lineChart.axisRight.r = false
            (binding).lineChart.axisRight.s = false
            (binding).lineChart.axisRight.u = false
            (binding).lineChart.axisRight.x = false
            (binding).lineChart.axisRight.t = false

            (binding).lineChart.xAxis.f = Color.BLACK
            (binding).lineChart.xAxis.i(fragment.lineXAxisValues.size)
            (binding).lineChart.xAxis.j(0f)
            (binding).lineChart.xAxis.d = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireActivity(), R.font.montserrat_regular)
            (binding).lineChart.xAxis.a(12f)

            (binding).lineChart.xAxis.k = Utils.c(2f)

            (binding).lineChart.xAxis.H = XAxis.XAxisPosition.BOTTOM
            (binding).lineChart.xAxis.s = false
            (binding).lineChart.xAxis.t = false
            (binding).lineChart.xAxis.u = true
            (binding).lineChart.xAxis.x = false
            (binding).lineChart.xAxis.k()
            (binding).lineChart.xAxis.G = -40f
            (binding).lineChart.xAxis.j = Color.BLACK
            (binding).lineChart.xAxis.v = true

            val xAxisList = IndexAxisValueFormatter(fragment.lineXAxisValues)
            (binding).lineChart.xAxis.g = xAxisList

            (binding).lineChart.setDrawGridBackground(false)
        }

        // At most 10 x units show at once, so with 25 dated entries the rest are reached by
        // dragging.
        binding.lineChart.setVisibleXRangeMaximum(10f)

        // move the viewport to the start of the x-axis, now or once the chart has its size
        val chart: LineChart = (binding).lineChart
        val info = chart.u
        val leftAxisTrans = chart.a(YAxis.AxisDependency.LEFT)
        val job = MoveViewJob.i.b() as MoveViewJob
        job.d = info
        job.e = 0f
        job.f = 0f
        job.g = leftAxisTrans
        job.h = chart
        // The job is posted to the view at once only when both chart.u.d and chart.u.c are above
        // zero. Otherwise it is added to chart.F.
        if (chart.u.d > 0f && chart.u.c > 0f) {
            chart.post(job)
        } else {
            chart.F.add(job)
        }

        binding.lineChart.setScaleYEnabled(false)

        // When the chart has data and data.c() is above zero, the first data set is reused and its
        // entries are swapped for chartEntries. Otherwise a new LineDataSet is built with the
        // styling below.
        if (binding.lineChart.data != null && binding.lineChart.data.c() > 0) {
            val set1 = binding.lineChart.data.b(0) as LineDataSet

            set1.p = fragment.chartEntries

            set1.k0()
            (binding).lineChart.data.a()
            (binding).lineChart.m()
        } else {

            // create a dataset and give it a type
            val values: MutableList<Entry> = ArrayList()
            val set1 = LineDataSet(fragment.chartEntries)
            set1.d = YAxis.AxisDependency.LEFT
            val lineColor = androidx.core.content.ContextCompat.getColor(fragment.hostContext, R.color.color_black)
            // A null list is created and an existing one is emptied, so exactly one line color is
            // left. The circle colors below follow the same pattern.
            if (set1.a == null) {
                set1.a = ArrayList()
            }
            set1.a.clear()
            set1.a.add(lineColor)
            val circleColor = androidx.core.content.ContextCompat.getColor(fragment.hostContext, R.color.color_black)
            if (set1.C == null) {
                set1.C = ArrayList()
            }
            set1.C.clear()
            set1.C.add(circleColor)
            set1.A = Utils.c(1.5f)
            set1.E = Utils.c(6f)

            set1.u = androidx.core.content.ContextCompat.getColor(fragment.hostContext, R.color.color_black)
            set1.J = false
            set1.B = LineDataSet.Mode.CUBIC_BEZIER

            set1.e = false
            // The lookup result is cast to a nullable LoginResponse. When it is null, the
            // name-based description below is skipped.
            val sharedPrefs =
                android.support.v4.media.a_2.b(
                    fragment.chartMarker,
                    "key_user_object",
                    com.google.gson.Gson(),
                    LoginResponse::class.java
                ) as LoginResponse?

            if (sharedPrefs != null) {
                binding.let {
                    // firstName is joined with a fixed suffix, so a first name X gives "X's Mood
                    // Flow".
                    binding.lineChart.description.g = sharedPrefs.firstName + "'s Mood Flow"
                }
            }
            // create a data object with the data sets
            val data = LineData(set1)
            val lineDataSets = data.i
            for (dataSet in lineDataSets) dataSet.P()
            data.h(0f)

            // set data
            (binding).lineChart.setData(data)


        }
    }

    /**
     * The charts are built before the list is filled and the containers are shown, so they appear
     * already holding data. adapter!! throws if the fragment has no adapter yet, and the
     * containers then stay hidden.
     */
    override fun onPostExecute() {

        buildCharts()
        // history is appended to dataList rather than replacing it, so items already in the list
        // stay ahead of it.
        fragment.dataList.addAll(history)
        fragment.adapter!!.notifyDataSetChanged()
        binding.barChartContainer.visibility = View.VISIBLE
        binding.lineChartContainer.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.lineChart.setBackgroundColor(Color.TRANSPARENT)
        // This follows a call that sets the color to transparent, and only this second call,
        // white, stays in effect.
        binding.lineChart.setBackgroundColor(Color.WHITE)
        fragment.hideLoading()
    }
}
