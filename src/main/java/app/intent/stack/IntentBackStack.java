package app.intent.stack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides a means to aid in creation of synthetic back stacks for cross-task navigation.
 */

public final class IntentBackStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public IntentBackStack(Context context) {
        this.context = context;
    }

    /**
     * Add a new Intent to the task stack. The most recently added Intents will correspond
     * to earlier navigation within the task.
     *
     * @param nextIntent the Intent to add to the task stack
     * @return This builder for method chaining
     */
    public final IntentBackStack addIntent(Intent nextIntent) {
        ComponentName target = nextIntent.getComponent();
        if (target == null) {
            // An implicit Intent is resolved through the PackageManager. If nothing resolves, no
            // parents are added, but the Intent itself is still appended.
            target = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            addParentActivities(target);
        }
        intents.add(nextIntent);
        return this;
    }

    /**
     * Add the activity parent chain specified by <code>sourceActivity</code> as Intents added
     * to this builder. The most distant ancestor will be added first.
     *
     * @param sourceActivityName The ComponentName of the source Activity to synthesize a parent
     *                           stack from
     * @return This builder for method chaining
     */
    public final IntentBackStack addParentActivities(ComponentName sourceActivityName) {
        ComponentName activityName = sourceActivityName;
        // The index is fixed before the loop, so each parent found goes in front of the one before
        // it. If A's parent is B and B's parent is C, the list gains C then B, and the most
        // distant ancestor comes first.
        final int insertAt = intents.size();
        try {
            Intent parent = androidx.core.app.NavUtils.getParentActivityIntent(context, activityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = androidx.core.app.NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            // The NameNotFoundException is rethrown unchecked, so a bad parent entry fails the
            // whole call. Parents already inserted before the failure stay in the list.
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Start the task stack constructed by this builder. If no Intents have been added to this
     * builder an {@link IllegalStateException} will be thrown.
     */
    public final void startActivities() {
        // An empty stack has nothing to launch and throws instead of starting nothing.
        if (!intents.isEmpty()) {
            Intent[] intents_array = intents.toArray(new Intent[intents.size()]);
            // The first Intent is copied before the flags are added, so the Intent stored in the
            // list keeps its own flags. The flags make the first entry start a fresh task placed
            // over home, clearing any existing one.
            intents_array[0] = new Intent(intents_array[0])
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            ContextCompat.startActivities(context, intents_array, null);
        } else {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }
}
