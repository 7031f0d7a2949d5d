package com.zenrevel.android.activity.ui.survey.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingViewModelFragment
import app.databinding.ListBinding
import app.survey.SurveyCOAdapter
import app.ui.callbacks.FragmentResponseObserver
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SurveyCOList
import survey.viewmodel.SurveyViewModel

/**
 * Every survey of the user, answered or not. The first page comes from
 * getUserProfileSurveyAnsweredUnAnswered (FragmentResponseObserver fills the list and the ids of
 * all surveys); SurveyPaginationListener loads the next ids while scrolling, and a tap opens the
 * survey or its statistics (EventDispatcher kind 16).
 */
class AllSurveysFragment : BaseBindingViewModelFragment<SurveyViewModel, ListBinding>() {

    var surveyList: ArrayList<SurveyCOList>? = ArrayList()

    var surveyIdList: ArrayList<String>? = ArrayList()

    var layoutManager: LinearLayoutManager? = null

    var surveyAdapter: SurveyCOAdapter? = null

    // True while a page is being fetched, so scrolling asks for no second one.
    var isLoading = false

    // "Y" answered, "N" not answered; any other value lists both.
    var filterType = ""

    override fun getLayoutId(): Int = R.layout.fragment_all_surveys

    override fun getViewModelClass(): Class<SurveyViewModel> = SurveyViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = true
        viewModel.getUserProfileSurveyAnsweredUnAnswered()
            .observe(viewLifecycleOwner, FragmentResponseObserver(this, 20))
    }

    /** Redraws the rows already loaded (every id is loaded, nothing more to fetch). */
    fun refreshSurveys() {
        surveyAdapter?.refresh()
    }
}
