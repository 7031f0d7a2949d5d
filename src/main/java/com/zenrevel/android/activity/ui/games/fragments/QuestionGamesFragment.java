/*
 * A bottom sheet that lists question games. onCreate observes the view model's action stream for
 * the fragment's life and stores a fixed help text. onActivityCreated reads the optional
 * navigation arguments, sets up the list and its floating button, and calls observeQuestions,
 * which reattaches any cached adapter and requests the play group names. Dismissing the sheet
 * resets the view model.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.QuestionsGamesBaseBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.zenrevel.android.activity.R;

import app.ui.clicks.DispatchingClickListener;

import app.adapters.QuestionGamesAdapter;

import listeners.ClickListenerWrapper;

import app.games.ui.FloatingActionButtonScrollListener;
import app.games.ui.ScrollVisibilityListener;
import app.games.ui.QuestionGamesFragmentArgs;

import app.viewmodel.PlayGroupActivityViewModel;

import app.ui.callbacks.LiveDataObserver;

import app.activity.observer.ResponseObserver2;

import app.base.BaseBindingBottomSheetFragment;

import preferences.PreferenceHelper;

public class QuestionGamesFragment extends BaseBindingBottomSheetFragment<PlayGroupActivityViewModel, QuestionsGamesBaseBinding> {

    public static final int INITIAL_POSITION = 0;

    /**
     * clubId and highlightId stay null unless the arguments supply them.
     */
    public String clubId;
    public String highlightId;
    public RecyclerView recyclerView;
    public String description = "";
    public PreferenceHelper preferenceHelper;
    public QuestionGamesAdapter questionAdapter;

    public QuestionGamesFragment() {
        // Required empty public constructor
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_question_games;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.action.observe(this, new LiveDataObserver(this, 12));
        // Replaces the empty default with a fixed help text; this is repeated on every onCreate.
        description = "O-Clubs are groups to play questions in. Ask questions every day to initiate fun or meaningful conversations. Every member has to answer to see other answers. \n \n Different kinds of O-Clubs - \n \n \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67 Friends and Family: Discuss memories, opinions, life updates to stay in touch. \n \n \u2764\ufe0f Spouse/Partner: Add spice or depth in your relationship by asking fun or meaningful questions to each other.\n\n \ud83d\udcbc Colleagues: A new way of team building. Ask questions to build healthier relations between colleagues. \n\n \ud83d\udc69\ud83c\udffd\u200d\ud83c\udf93 Class of Students: Know your classmates through fun questions.\n\n \ud83d\udeb4\u200d\u2640\ufe0f Hobby groups: Learn about people with whom you share interests.";
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs whether the user or the code closes the sheet, so the view model is reset
        // in both cases.
        viewModel.reset();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            final QuestionGamesFragmentArgs args = QuestionGamesFragmentArgs.fromBundle(arguments);
            // A null playGroupId or an empty isFrom leaves that field unchanged, which is null on
            // first creation.
            if (args.getPlayGroupId() != null)
                clubId = args.getPlayGroupId();
            if (!TextUtils.isEmpty(args.getIsFrom()))
                highlightId = args.getIsFrom();
        }

        // requireView is safe to call here because onActivityCreated runs after the view has been
        // created.
        recyclerView = requireView().findViewById(R.id.rvQuestionsGames);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        final ExtendedFloatingActionButton fab = requireView().findViewById(R.id.fab);
        // The scroll listener receives the button; the button's clicks go through a dispatcher
        // bound to this fragment.
        recyclerView.addOnScrollListener(new FloatingActionButtonScrollListener(fab));
        fab.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 26)));

        observeQuestions(true);
    }

    /**
     * Attaches any cached adapter first so earlier rows show while the request runs, and passes
     * hideProgress on to the observer. Each call adds another observer, and it replaces the
     * scroll-change listener, since a view holds only one.
     */
    public final void observeQuestions(boolean hideProgress) {
        if (questionAdapter != null)
            recyclerView.setAdapter(questionAdapter);
        viewModel.getPlayGroupNames().observe(getViewLifecycleOwner(), new ResponseObserver2(this, hideProgress, 2));

        binding.scrollView.setOnScrollChangeListener(new ScrollVisibilityListener(this));
    }

}
