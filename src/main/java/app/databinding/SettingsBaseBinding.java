/*
 * Stores the single settings list, which a subclass finds and passes in; no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class SettingsBaseBinding extends ViewDataBinding {

    public final RecyclerView settingsList;

    public SettingsBaseBinding(
            Object component,
            View view,
            RecyclerView settingsList) {
        super(component, view, 0);
        this.settingsList = settingsList;
    }
}
