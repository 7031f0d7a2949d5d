/*
 * A LinearLayoutManager fixed to vertical orientation and normal item order, which always reports
 * that vertical scrolling is allowed.
 */
package app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class VerticalLinearLayoutManager extends LinearLayoutManager
{
    public VerticalLinearLayoutManager(final Context context) {
        // The 1 is LinearLayoutManager.VERTICAL, and false keeps the layout from being reversed.
        super(context, 1, false);
    }
    
    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}
