/*
 * Reacts to two kinds of LiveData updates for the play-games screen, chosen by the kind passed to
 * the constructor. Kind 0 receives a LoginDayActivityInfoList and hands it to the fragment's
 * activity adapter. Any other kind receives a Pair and clears the view model's login-day info. It
 * then matches pair.first against the shown group's id and looks up pair.second in loadedIds.
 * Depending on the result it loads, resets and refreshes, or only redraws the fragment's activity
 * list.
 */
package app.games.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;

import app.adapters.LoginDayActivityAdapter;
import app.viewmodel.PlayGroupActivityViewModel;

public final class PlayGamesObserver implements Observer {
    public final PlayGamesFragment fragment;
    /**
     * 0 selects the list-item update; every other value selects the Pair handling.
     */
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginDayActivityInfoList list = (LoginDayActivityInfoList) obj;
                // A null value or a missing adapter makes the update do nothing.
                if (list != null) {
                    LoginDayActivityAdapter activityAdapter = this.fragment.activityAdapter;
                    if (activityAdapter != null) {
                        activityAdapter.updateItem(list);
                    }
                }
                break;
            }
            default: {
                PlayGamesFragment fragment = this.fragment;
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                if (pair != null) {
                    ((PlayGroupActivityViewModel) fragment.viewModel).setLoginDayInfo(null);
                    // A reload happens only when the shown group's id matches pair.first (ignoring
                    // case) and is neither "AAA" nor "ZZZ". Every other case only redraws the
                    // list.
                    if (!fragment.playGroup.getPlayGroupId().equalsIgnoreCase("AAA")
                            && !fragment.playGroup.getPlayGroupId().equalsIgnoreCase("ZZZ")
                            && fragment.playGroup.getPlayGroupId().equalsIgnoreCase((String) pair.first)) {
                        // With nothing loaded yet, a first load starts unless one is already
                        // running; while isLoading is true the update does nothing at all.
                        if (fragment.loadedIds.isEmpty()) {
                            if (!fragment.isLoading) {
                                fragment.loadActivities(false, true);
                            }
                        } else if (!fragment.loadedIds.contains(pair.second)) {
                            // pair.second is not among the loaded ids, so the loaded state is
                            // dropped in order: ids, activity list and adapter data, followed by a
                            // refresh.
                            fragment.loadedIds.clear();
                            fragment.activityList.clear();
                            fragment.activityAdapter.resetData();
                            fragment.refreshActivities();
                        } else {
                            // pair.second is already loaded, so the current data is kept and only
                            // redrawn.
                            RecyclerView.Adapter adapter = fragment.activityAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        RecyclerView.Adapter adapter = fragment.activityAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
        }
    }

    public PlayGamesObserver(PlayGamesFragment playGamesFragment, int i) {
        this.kind = i;
        this.fragment = playGamesFragment;
    }
}
