package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.animation.ActivityListAdapter;
import app.auth.ActivityViewModel;
import app.base.BaseBindingViewModelFragment;
import app.databinding.SearchGamesBaseBinding;
import app.dispatch.MultiCallback;
import app.viewmodel.AudioViewModel;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import app.viewmodel.PrivacyGroupsViewModel;
import app.viewmodel.SelectionViewModel;
import audio.model.AudioListResponse;
import audio.model.AudioResponse;
import mappers.AudioMapper;
import preferences.PreferenceHelper;

/**
 * The vocals list with a filter (trending "0", friends "1", mine "2", favorite "3", kept under
 * KEY_SELECTED_FILTER_INT): the first page comes from the filter's service (ApiResponseObserver
 * kind 0), the next pages are the following ids of audioIdList (EndlessScrollListener,
 * HomeSongsObserver kind 1). Row events go to ActionDispatcher kind 0, the bottom-sheet actions to
 * LiveDataObserver kind 0.
 */
public class AudioSearchFragment extends BaseBindingViewModelFragment<AudioViewModel, SearchGamesBaseBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int classInitMarker = 0;

    @Inject
    public PreferenceHelper preferenceHelper;

    public ActivityListAdapter audioAdapter;
    public ArrayList<Song> songs = new ArrayList<>();
    /** Every id of the chosen filter's list; the pages are slices of it. */
    public List<Integer> audioIdList = new ArrayList<>();
    /** The logged-in user's friends: their vocals offer a private message. */
    public ArrayList<UserList> userLists = new ArrayList<>();
    public List<PrivacyGroup> allGroups = new ArrayList<>();
    public List<PrivacyGroup> selectedGroups = new ArrayList<>();
    public int pageSize = 10;
    public boolean isEndReached;
    public boolean isLoadingMore;
    public boolean isRefreshing;
    public boolean messageShown;
    public String searchText = "";
    public String searchQuery = "";
    public String filterQuery = "";
    public String filterValue = "0";
    public String filterTitle = "Trending Vocals";
    public LinearLayoutManager layoutManager;
    /** The bottom-sheet action waiting for the privacy groups. */
    public Action<?> selectedAction;
    /** A song whose privacy was changed; null once handled. */
    public MutableLiveData<Song> updatedSong;

    public BottomSheetViewModel userActionViewModel;
    public ActivityViewModel dashboardViewModel;
    public PrivacyGroupsViewModel selectPrivacyViewModel;
    public SelectionViewModel commentsViewModel;
    public PlayGroupActivityViewModel questionGamesViewModel;

    public final PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    @Override
    public final Class<AudioViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_vocal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userActionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        dashboardViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel.class);
        selectPrivacyViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel.class);
        commentsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        questionGamesViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel.class);
        updatedSong = viewModel.song;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager));
        binding.refreshLayout.setOnRefreshListener(new MultiCallback(this, 7));
        binding.ibFilter.setOnClickListener(v -> showFilters());

        userActionViewModel.actionLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        updatedSong.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        dashboardViewModel.songLiveData.observe(getViewLifecycleOwner(), new HomeSongsObserver(this, 0));
        dashboardViewModel.booleanResult.observe(getViewLifecycleOwner(), new OwnerObserver(this, 0));
        commentsViewModel.selection.observe(getViewLifecycleOwner(), new FriendsListObserver(this, 0));
        questionGamesViewModel.getUserList().observe(getViewLifecycleOwner(), new FriendsListObserver(this, 1));

        String saved = preferenceHelper.getString("KEY_SELECTED_FILTER_INT");
        if (saved != null && !saved.isEmpty()) {
            filterValue = saved;
        }
        if (audioAdapter == null) {
            loadAudios();
        } else {
            showSongs();
        }
    }

    /** The first page of the chosen filter's list. */
    public void loadAudios() {
        switch (filterValue) {
            case "1":
                fetchAudios("getFriendAudioInfo");
                break;
            case "2":
                fetchAudios("getLoginUserAudioInfo");
                break;
            case "3":
                fetchAudios("getAudioInfoLikedByLoginUser");
                break;
            default:
                fetchAudios("getAudioInfo");
                break;
        }
    }

    /** Drops the shown list and asks the service for its first page. */
    public void fetchAudios(String service) {
        isEndReached = false;
        isLoadingMore = false;
        isRefreshing = true;
        songs.clear();
        audioIdList.clear();
        if (audioAdapter != null) {
            audioAdapter.clearItems();
        }
        viewModel.getAudioInfo(service, "", "").observe(getViewLifecycleOwner(), new ApiResponseObserver(this, service, 0));
    }

    /**
     * A first page ("000" already checked): takes its id list and songs. isRefresh keeps the songs
     * already shown and adds the new ones after them.
     */
    public void handleAudioResponse(ApiResponse<AudioListResponse> response, boolean isRefresh, String service) {
        isRefreshing = false;
        AudioListResponse body = response.body;
        if (body == null) {
            return;
        }
        if (body.getPageSize() != null && body.getPageSize() > 0) {
            pageSize = body.getPageSize();
        }
        if (!isRefresh) {
            songs.clear();
        }
        if (body.getAudioIdList() != null && !body.getAudioIdList().isEmpty()) {
            audioIdList.clear();
            for (String id : body.getAudioIdList()) {
                audioIdList.add(Integer.valueOf(id.trim()));
            }
        }
        if (body.getAudios() != null) {
            songs.addAll(AudioMapper.toSongs((List<AudioResponse>) body.getAudios()));
        }
        isEndReached = songs.size() >= audioIdList.size();
        showSongs();
    }

    /** Shows songs in the list, or the empty message when there are none. */
    private void showSongs() {
        if (audioAdapter == null) {
            audioAdapter = new ActivityListAdapter(new ArrayList<>(), preferenceHelper, new ActionDispatcher(this, 0));
        }
        if (binding.recyclerView.getAdapter() != audioAdapter) {
            binding.recyclerView.setAdapter(audioAdapter);
        }
        audioAdapter.setItems(songs);
        onSongsLoaded();
    }

    /** Shows the list or the empty message after a page. */
    public void onSongsLoaded() {
        boolean empty = songs.isEmpty();
        binding.messageText.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** The last page is in: no more pages are asked for. */
    public void markLastPage() {
        isEndReached = true;
        finishLoadMore();
    }

    /** Ends a page load: the loading row goes. */
    public void finishLoadMore() {
        isLoadingMore = false;
        if (audioAdapter != null) {
            audioAdapter.removeLoadingFooter();
        }
    }

    /** The filter sheet: each choice comes back to LiveDataObserver kind 0. */
    private void showFilters() {
        ArrayList<Action<?>> actions = new ArrayList<>();
        actions.add(new Action<>("Trending Vocals", R.color.color_black, ActionType.FILTER_TRENDING, null));
        actions.add(new Action<>("Friends Vocals", R.color.color_black, ActionType.FILTER_FRIENDS, null));
        actions.add(new Action<>("My Vocals", R.color.color_black, ActionType.FILTER_MINE, null));
        actions.add(new Action<>("Favorite Vocals", R.color.color_black, ActionType.FILTER_FAVORITE, null));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", (ArrayList) actions);
        android.support.v4.media.a_2.j("Filter", bundle, "", navController);
    }
}
