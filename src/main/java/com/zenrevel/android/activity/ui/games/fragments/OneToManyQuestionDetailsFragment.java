/*
 * Shows one question with its image or video marker and a paged list of responses, and lets the
 * user answer it or forward it to friends. Navigation arguments supply the question, the play
 * group and the game or response to highlight. loadResponses asks the screen's view model for
 * responses. refreshList then rebuilds the adapter, finds the highlighted row, starts participant
 * lookups and attaches an endless-scroll pager that requests the participant ids not yet shown.
 * isLastPage and isLoadingMore are shared between that pager, loadMore and showEmptyMessage, and
 * the text on tvPlay decides what onActionButtonClicked does.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemActionObserver;

import app.base.BaseBindingViewModelFragment;

import app.ui.clicks.ClickListener;
import app.ui.clicks.EventDispatcher;

import app.callbacks.ClickHandler;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.utils.Utilities;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import app.databinding.OneToManyQuestionDetailsBinding;

import navigation.NavGraphDirections;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.games.ui.AnswerDialogFragment;
import app.games.ui.GameCommentAdapter;
import app.games.ui.GameDetailsClickListener;
import app.games.ui.GameResponseObserver;
import app.games.ui.OneToManyQuestionDetailsFragmentArgs;
import games.ParticipantObserver;
import app.games.ui.QuestionDetailsScrollListener;
import games.ResponseEventObserver;

import preferences.PreferenceHelper;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.clicks.ResponseStatusObserver;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ResponseObserver;

import com.bumptech.glide.request.RequestOptions;

import com.zenrevel.android.activity.models.UserList;

import app.tasks.CallbackRunnable;

import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import app.viewmodel.GameResponseViewModel2;
import app.viewmodel.GameResponseViewModel;
import app.viewmodel.SelectionViewModel;

import listeners.EndlessScrollListener;
import listeners.ClickListenerWrapper;

public class OneToManyQuestionDetailsFragment extends BaseBindingViewModelFragment<GameResponseViewModel2, OneToManyQuestionDetailsBinding> {

    public static final int START_OFFSET = 0;

    /**
     * Crops the image to fill the view, then rounds its corners with a 15 px radius; the same
     * placeholder drawable is shown while loading and on failure.
     */
    public final RequestOptions imageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);
    public PreferenceHelper preferenceHelper;
    /**
     * Set in onViewCreated: 2 when the question has a video URL, otherwise 1.
     */
    public int mediaType;
    public LoginDayActivityInfoList activityInfo;
    public PlayGroup playGroup;
    public BottomSheetViewModel gameViewModel;
    public GameCommentAdapter answerAdapter;
    /**
     * Never reassigned, so the adapter built in refreshList and the paging code read from one
     * list. loadMore takes the timestamp for the next page from responses.get(0), so this list
     * must not be empty while participantIds has entries.
     */
    public final ArrayList<ActivityGameOneToManyResList> responses = new ArrayList<>();
    /**
     * Participant ids in list order. loadMore requests the ids from the adapter's current item
     * count to the end, and refreshList passes the first id to getLatestResponse for play groups
     * other than AAA, YYY and ZZZ.
     */
    public final ArrayList<Integer> participantIds = new ArrayList<>();
    public ArrayList itemList;
    /** The user's friends, for asking them this question. */
    public ArrayList<UserList> userList;
    public String gameId;
    public String gameResponseId;
    public SelectionViewModel answerViewModel;
    public PlayGroupActivityViewModel activityTypeViewModel;
    // Shared with the games lists: tells them whether this screen changed what they show.
    public GameResponseViewModel sharedViewModel;
    public LinearLayoutManager layoutManager;
    /**
     * Returned to the EndlessScrollListener through isLastPage() and isLoading(). loadMore sets
     * isLoadingMore before it requests anything, showEmptyMessage clears it, and onViewCreated
     * resets both flags to false.
     */
    public boolean isLastPage;
    public boolean isLoadingMore;
    /**
     * Index of the row to highlight, or -1 when refreshList finds no match; the delayed scroll
     * reads it later.
     */
    public int scrollPosition;
    public boolean fromDeepLink;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_one_to_many_question_details;
    }

    @Override
    public final Class<GameResponseViewModel2> getViewModelClass() {
        return GameResponseViewModel2.class;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // All four view models come from the activity's store, so fragments of the same activity
        // that ask for these classes get the same instances and share their LiveData.
        gameViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        activityTypeViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel.class);
        answerViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        // These observers are bound to the fragment's lifecycle rather than the view's, so they
        // stay registered while the view is destroyed and recreated.
        answerViewModel.selection.observe(this, new LiveDataObserver(this, 10));

        viewModel.responseLiveData.observe(this, new ResponseEventObserver(this, 0));
        activityTypeViewModel.getUserList().observe(this, new ResponseObserver(this, 13));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The arguments are read again on every view creation, so the play group and the highlight
        // ids always come from the navigation bundle.
        OneToManyQuestionDetailsFragmentArgs args = OneToManyQuestionDetailsFragmentArgs.fromBundle(getArguments());
        activityInfo = args.getQuestion();
        playGroup = args.getPlayGroup();
        gameId = args.getGameIdToHighlight();
        gameResponseId = args.getGameActivityResIdToHighlight();
        fromDeepLink = args.isFromQuestionListing();

        binding.title.setText(activityInfo.getActivityText());
        // requireNonNull throws a NullPointerException when the activity type is null, before any
        // icon lookup.
        binding.activityIcon.setImageResource(ActivityType.getActivityTypeIcon(Objects.requireNonNull(activityInfo.getActivityType())));
        binding.tvPlay.setOnClickListener(new ClickListenerWrapper(new GameDetailsClickListener(this, 0)));
        binding.activityIcon.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 24)));

        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            binding.imgQuestion.setVisibility(View.VISIBLE);

            FragmentActivity activity = requireActivity();
            com.bumptech.glide.Glide.with(activity).load(activityInfo.getActivityImageLargeUrl()).apply(imageOptions).into(binding.imgQuestion);
        } else {
            binding.imgQuestion.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(activityInfo.getQuestionVideoUrl())) {
            binding.imgPlay.setVisibility(View.VISIBLE);
            mediaType = 2;
        } else {
            mediaType = 1;
            binding.imgPlay.setVisibility(View.GONE);
        }

        binding.imgQuestion.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 21)));

        gameViewModel.actionLiveData.observe(getViewLifecycleOwner(), new app.ui.callbacks.FragmentResponseObserver(this, 14));

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // answerAdapter is a fragment field and outlives the view. When the view is recreated from
        // the back stack, the existing adapter is reattached and no new load is made.
        if (answerAdapter == null)
            loadResponses(true);
        else
            binding.recyclerView.setAdapter(answerAdapter);

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.addOnScrollListener(new QuestionDetailsScrollListener(this));

        // The ids AAA, FFF, YYY and ZZZ, compared ignoring case, get the plain label; any other id
        // gets the club label.
        if (playGroup.getPlayGroupId().equalsIgnoreCase("AAA") || playGroup.getPlayGroupId().equalsIgnoreCase("FFF") || playGroup.getPlayGroupId().equalsIgnoreCase("YYY") || playGroup.getPlayGroupId().equalsIgnoreCase("ZZZ")) {
            binding.tvAllQuestions.setText("All Questions");
        } else {
            binding.tvAllQuestions.setText("All O-Club Questions");
        }

        binding.tvAllQuestions.setOnClickListener(new ClickListenerWrapper(new GameDetailsClickListener(this, 1)));
        // The filter is cleared and both paging flags are reset, so a recreated view starts with
        // no page marked as last or loading.
        viewModel.setFilterText("");
        isLastPage = false;
        isLoadingMore = false;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView() so other fragments sharing this SelectionViewModel do not see
        // this screen's pick.
        answerViewModel.clearSelection();

        // The activity-scoped updating flag is raised only for questions whose type is 1toM,
        // ignoring case, and other screens holding PlayGroupActivityViewModel can observe it.
        if (activityInfo.getActivityType().equalsIgnoreCase("1toM")) {
            activityTypeViewModel.updating.setValue(Boolean.TRUE);
        }

        super.onDestroyView();
    }

    /**
     * Chooses the request by play group. An empty id or "0" is treated as AAA. AAA, YYY and ZZZ
     * fetch by activity id and gameId; any other id fetches group responses with getPlayGroupCode,
     * the question's response id and the highlighted response id. showLoading is only passed on to
     * the observer. Example: the id "0" becomes AAA and calls getResponsesByGame.
     */
    public final void loadResponses(boolean showLoading) {
        String playGroupId = playGroup.getPlayGroupId();

        if (TextUtils.isEmpty(playGroupId) || playGroupId.equalsIgnoreCase("0")) {
            playGroupId = "AAA";
        }

        if (playGroupId.equalsIgnoreCase("AAA") || playGroupId.equalsIgnoreCase("YYY") || playGroupId.equalsIgnoreCase("ZZZ")) {
            viewModel.getResponsesByGame(activityInfo.getActivityId(), gameId).observe(getViewLifecycleOwner(), new app.games.dashboard.ResponseObserver(this, showLoading, 2));
        } else {
            viewModel.getGroupResponses(activityInfo.getActivityId(), getPlayGroupCode(), activityInfo.getActivityGameResponseId(), gameResponseId).observe(getViewLifecycleOwner(), new app.games.ui.FragmentResponseObserver(this, showLoading, 0));
        }
    }

    /**
     * More than one response, or exactly one whose participant status is "Y", gives the
     * ask-friends label. No responses, or one with any other status such as "N", gives the answer
     * label. onActionButtonClicked relies on this text.
     */
    public final void updateActionButtonText() {
        int size = responses != null && !responses.isEmpty() ? responses.size() : 0;

        if (size > 1) {
            binding.tvPlay.setText(getString(R.string.label_ask_this_to_friends));
        } else if (size == 1 && "Y".equals(responses.get(0).getParticipantResponseStatus())) {
            binding.tvPlay.setText(getString(R.string.label_ask_this_to_friends));
        } else {
            binding.tvPlay.setText(getString(R.string.label_answer_question));
        }
    }

    /**
     * Rebuilds the list from the current responses and participantIds: it finds the row to
     * highlight, starts participant lookups, installs a new adapter and pager, sets the tvPlay
     * label and schedules a scroll.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList() {
        scrollPosition = -1;
        // The search runs only when there are rows and at least one highlight id.
        if (!responses.isEmpty() && (!TextUtils.isEmpty(gameResponseId) || !TextUtils.isEmpty(gameId))) {
            for (int i = 0; i < responses.size(); i++) {
                ActivityGameOneToManyResList response = responses.get(i);

                // A response id match ends the search at once; a gameId match counts only when no
                // response id was given. Example: with gameResponseId empty, gameId "g7" and the
                // third row's game id "G7", scrollPosition becomes 2, because the compare ignores
                // case.
                if (!TextUtils.isEmpty(gameResponseId) && response.getActivityGameResponseId().equalsIgnoreCase(gameResponseId)) {
                    scrollPosition = i;
                    break;
                }

                if (!TextUtils.isEmpty(response.getGameId()) && response.getGameId().equalsIgnoreCase(gameId) && TextUtils.isEmpty(gameResponseId)) {
                    scrollPosition = i;
                    break;
                }
            }
        }

        // Lookups start only when participant ids are known. As in loadResponses, an empty id or
        // "0" counts as AAA. AAA, YYY and ZZZ ask for all participants; other groups ask for the
        // latest response of the first id.
        if (!participantIds.isEmpty()) {
            viewModel.getParticipantResponses(activityInfo.getActivityId(), "", activityInfo.getActivityType(),
                    getPlayGroupCode(), activityInfo.getActivityGameResponseId()).observe(getViewLifecycleOwner(), new ParticipantObserver(this, 0));

            String playGroupId = playGroup.getPlayGroupId();

            if (TextUtils.isEmpty(playGroupId) || playGroupId.equalsIgnoreCase("0")) {
                playGroupId = "AAA";
            }

            if (playGroupId.equalsIgnoreCase("AAA") || playGroupId.equalsIgnoreCase("YYY") || playGroupId.equalsIgnoreCase("ZZZ")) {
                viewModel.getParticipants(activityInfo.getActivityId()).observe(getViewLifecycleOwner(), ResponseStatusObserver.INSTANCE);
            } else {
                viewModel.getLatestResponse(activityInfo.getActivityId(), getPlayGroupCode(), participantIds.get(0).toString()).observe(getViewLifecycleOwner(), ResponseStatusObserver.INSTANCE);
            }
        }

        // Captured before the adapter is built; it equals the current row count, which is 0 when
        // the list is empty.
        final int LOAD_SIZE = responses.isEmpty() ? 0 : responses.size();
        answerAdapter = new GameCommentAdapter(gameId, gameResponseId, responses, (listeners.Callback) new EventDispatcher(this, 9));
        binding.recyclerView.setAdapter(answerAdapter);

        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final boolean isLastPage() {
                return OneToManyQuestionDetailsFragment.this.isLastPage;
            }

            @Override
            public final boolean isLoading() {
                return OneToManyQuestionDetailsFragment.this.isLoadingMore;
            }

            // Requests, in one call, every participant id from the adapter's item count up to the
            // end, joined with commas and sent with the first response's last-seen timestamp.
            // Example: with 3 rows shown and 8 ids, the ids at indexes 3 to 7 are sent. When every
            // id is already shown, or there are no ids, the page is marked last and the info
            // message is shown instead.
            @Override
            public final void loadMore() {
                isLoadingMore = true;

                if (participantIds != null && !participantIds.isEmpty()) {
                    int startIndex = answerAdapter.getItemCount();
                    int endIndex = participantIds.size();

                    if (startIndex >= endIndex) {
                        isLastPage = true;
                        isLoadingMore = false;

                        showEmptyMessage();
                    } else {
                        ArrayList<Integer> list1 = new ArrayList<>();

                        for (int i = startIndex; i < endIndex; i++) {
                            list1.add(participantIds.get(i));
                        }

                        viewModel.getMoreResponses(getPlayGroupCode(), Utilities.getTokenSeparatedString(list1, ","), responses.get(0).getLastSeenTimeStamp()).observe(getViewLifecycleOwner(), new GameResponseObserver(OneToManyQuestionDetailsFragment.this, 1));
                    }
                } else {
                    isLastPage = true;
                    isLoadingMore = false;

                    showEmptyMessage();
                }
            }
        });

        // Uses the same rule as updateActionButtonText, but checks the first row and its status
        // for null before comparing.
        if (LOAD_SIZE > 1) {
            binding.tvPlay.setText(getString(R.string.label_ask_this_to_friends));
        } else if (LOAD_SIZE == 1 && (responses.get(0) != null && responses.get(0).getParticipantResponseStatus() != null && responses.get(0).getParticipantResponseStatus().equals("Y"))) {
            binding.tvPlay.setText(getString(R.string.label_ask_this_to_friends));
        } else {
            binding.tvPlay.setText(getString(R.string.label_answer_question));
        }

        // The smooth scroll runs 300 ms after the new adapter is set and is skipped when no row
        // matched.
        if (scrollPosition >= 0) {
            binding.recyclerView.postDelayed(() -> binding.recyclerView.smoothScrollToPosition(scrollPosition), 300L);
        }
    }

    // Maps the play group id to the code the API expects.
    public final String getPlayGroupCode() {
        // Matching ignores case: AAA gives "0", YYY gives "1", ZZZ gives "2", and BBB or any other
        // id is returned unchanged, so "Q9" stays "Q9". A null id throws on the first compare.
        String playId = playGroup.getPlayGroupId();
        String playGroupCode = playId;

        if (playId.equalsIgnoreCase("AAA"))
            playGroupCode = "0";
        else if (!playId.equalsIgnoreCase("BBB")) {
            if (playId.equalsIgnoreCase("YYY"))
                playGroupCode = "1";
            else if (playId.equalsIgnoreCase("ZZZ"))
                playGroupCode = "2";
        }

        return playGroupCode;
    }

    public final void onActionButtonClicked() {
        // The label text picks the action. Ask-friends opens the ask-questions sheet with this
        // question and the play group id; answer-question shows AnswerDialogFragment under the tag
        // "Answer"; any other text does nothing.
        if (binding.tvPlay.getText().toString().equalsIgnoreCase(getString(R.string.label_ask_this_to_friends))) {
            navController.navigate(NavGraphDirections.askQuestionsSheet(activityInfo, false, playGroup.getPlayGroupId()));
        } else if (binding.tvPlay.getText().toString().equalsIgnoreCase(getString(R.string.label_answer_question))) {
            AnswerDialogFragment.newInstance(activityInfo, playGroup, new ItemActionObserver(this, 9)).show(requireActivity().getSupportFragmentManager(), "Answer");
        }
    }

    public final void showEmptyMessage() {
        // Cleared before the null check, so the loading flag is released even when the list was
        // never built.
        isLoadingMore = false;

        if (answerAdapter == null)
            return;

        // The message depends on the adapter count and the first response's status. No rows, or
        // one row with "N", gives the start-by-answering text. One row with "Y" gives the
        // no-friend-has-answered text. Anything else, such as two rows or one row with another
        // status, gives the forward-to-more text. The first entry of responses is assumed to match
        // the adapter's first item.
        String infoMessage = answerAdapter.getItemCount() == 0 ||
                (answerAdapter.getItemCount() == 1 &&
                        "N".equalsIgnoreCase(responses.get(0).getParticipantResponseStatus())) ?
                "Start by answering this question. You can then see responses of your friends and can ask this question further." :
                answerAdapter.getItemCount() == 1 && "Y".equalsIgnoreCase(responses.get(0).getParticipantResponseStatus()) ?
                        "Looks like none of your friends have answered this question yet. Forward this question to friends by clicking on the above button. You will be able to see their responses as soon as they answer." :
                        "Forward this question to more friends by clicking on the button below the question.";

        // Posted to the recycler view 200 ms later, with the chosen text passed to
        // CallbackRunnable.
        binding.recyclerView.postDelayed(new CallbackRunnable(this, infoMessage, 11), 200L);
    }

}
