package com.zenrevel.android.activity.ui.utils.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the conversation screen: the list is refreshed by pulling it down, and the
 * screen calls setRefreshing(false) when the messages have loaded.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

    /**
     * Called when the user pulls to refresh. It is a SwipeRefreshLayout listener, so
     * setOnRefreshListener takes it as it is.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
