package com.zenrevel.android.activity.arch.helper

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.models.StatisticSurveyResponse
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment

/**
 * Observer of a screen's request; [kind] selects the screen. Kind 10: the graph data of a guest's
 * survey (GuestStatisticsSurveyFragment).
 */
class LiveDataObserverDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val fragment = target as GuestStatisticsSurveyFragment
        val response = value as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess && response.body != null) {
            fragment.hideLoading()
            val body = response.body as StatisticSurveyResponse
            if (body.errorCode.equals("000", ignoreCase = true)) {
                // Each row is "x,a1,a2,a3,a4,b1,b2,b3,b4,b5": the bar value, then the four- and
                // five-value entries. The lists are refilled, not merged.
                fragment.values.clear()
                fragment.seriesValues.clear()
                fragment.extraValues.clear()
                for (row in body.graphDataList ?: emptyList()) {
                    val fields = row.split(",")
                    fragment.values.add(fields[0].toFloat())
                    fragment.seriesValues.add(FloatArray(4) { fields[it + 1].toFloat() })
                    fragment.extraValues.add(FloatArray(5) { fields[it + 5].toFloat() })
                }
                fragment.buildChart()
            } else {
                fragment.showError(body.errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showError(response.errorMessage)
        }
    }
}
