/*
 * Handles each state of a question's response request: while loading it may show the loader, and
 * otherwise it hides it and either shows an error or puts the returned responses in a new adapter.
 * The fragment's responseList, adapter and recycler view are written here, and gameIdToHighlight
 * is read. checkParticipation runs only after a "000" reply, once the rows are in place.
 */
package gameui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.clicks.ItemActionObserver;
import app.games.ui.ActivityGameDirectToOneAdapter;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.GetDirectToOneGameActivityResResponse;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;

import java.util.ArrayList;

/**
 * Responses of a direct-to-one question (kind 0: DToOneQuestionDetailsFragment.loadQuestion). The
 * loader shows only when asked for. On "000" the responses fill the list, row actions go to
 * ItemActionObserver kind 8, and the list moves to the game to highlight when there is one.
 */
public final class QuestionDetailsObserver implements Observer<Object> {
    public final DToOneQuestionDetailsFragment fragment;
    public final boolean showLoader;
    public final int kind;

    public QuestionDetailsObserver(DToOneQuestionDetailsFragment fragment, boolean showLoader, int kind) {
        this.fragment = fragment;
        this.showLoader = showLoader;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.loading) {
            if (showLoader) {
                fragment.showLoading();
            }
            // A loading value stops here whether or not the loader was shown; the next value that
            // is not loading hides it.
            return;
        }
        fragment.hideLoading();
        // A failed request or an empty body shows the response's own error; the server code is
        // read only once a body exists.
        if (!apiResponse.isSuccess() || apiResponse.body == null) {
            fragment.showMessage(apiResponse.errorMessage);
            return;
        }
        GetDirectToOneGameActivityResResponse body = (GetDirectToOneGameActivityResResponse) apiResponse.body;
        // The code must be "000" in any letter case; any other code, including null, shows the
        // body's message.
        if (!"000".equalsIgnoreCase(body.getErrorCode())) {
            fragment.showMessage(body.getErrorMessage());
            return;
        }
        // A null list becomes empty, so the adapter and the scan below can iterate it without null
        // checks.
        fragment.responseList = body.getActivityGameDirectToOneResList() == null
                ? new ArrayList<>() : body.getActivityGameDirectToOneResList();
        // Each successful value builds a new adapter, so a reload replaces the rows instead of
        // adding to them.
        fragment.adapter = new ActivityGameDirectToOneAdapter(fragment.responseList, fragment.gameIdToHighlight,
                new ItemActionObserver(fragment, 8));
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        // Scrolls to the first row whose game id matches, ignoring case; e.g. highlight "g7" over
        // rows [g2, G7, g7] scrolls to position 1. With no match the list keeps its position.
        if (!TextUtils.isEmpty(fragment.gameIdToHighlight)) {
            for (int i = 0; i < fragment.responseList.size(); i++) {
                ActivityGameDirectToOneResList item = fragment.responseList.get(i);
                if (fragment.gameIdToHighlight.equalsIgnoreCase(item.getGameId())) {
                    fragment.binding.recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
        fragment.checkParticipation();
    }
}
