/*
 * Shows an anonymous survey identified by the surveyId navigation argument. onViewCreated reads
 * the id, asks SurveyViewModel for that survey and hands each reply to ResponseObserver, which
 * fills this fragment's lateinit survey fields. Those fields stay unset until the first reply
 * arrives, so any code that reads them must run after it.
 */
package com.zenrevel.android.activity.ui.survey.fragments

import android.os.Bundle
import android.view.View
import app.base.BaseBindingViewModelFragment
import app.databinding.SurveyBaseBinding
import preferences.PreferenceHelper
import app.survey.QuestionOptionAdapter
import app.survey.SingleChoiceAdapter
import app.survey.nav.AnonymousSurveyFragmentArgs
import app.ui.callbacks.ResponseObserver
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.SurveyOption
import javax.inject.Inject
import survey.viewmodel.SurveyViewModel

class AnonymousSurveyFragment : BaseBindingViewModelFragment<SurveyViewModel, SurveyBaseBinding>() {

    lateinit var surveyHelper: QuestionOptionAdapter

    @Inject
    lateinit var viewModelFactory4: PreferenceHelper

    lateinit var surveyAdapter: SingleChoiceAdapter

    /**
     * Reading any of these lateinit fields before the reply has set them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var surveyOptions: ArrayList<SurveyOption>
    lateinit var surveyCO: SurveyCOList
    lateinit var surveyId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the arguments carry a null surveyId, so the fragment can only be opened
        // with an id.
        surveyId = AnonymousSurveyFragmentArgs.fromBundle(requireArguments()).surveyId!!
        // The reply fills surveyCO, surveyOptions and the options list, and wires the submit button.
        viewModel.getAnonymousSurvey(surveyId).observe(viewLifecycleOwner, ResponseObserver(this, 23))
    }



    override fun getLayoutId(): Int = R.layout.fragment_anonymous_survey


    override fun getViewModelClass(): Class<SurveyViewModel> = SurveyViewModel::class.java

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
