/*
 * Holds the mood mapping screen's widgets as final fields, each set once from the constructor and
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the mood mapping screen: search input, clear button, info label and the four mood lists.
 */
public abstract class MoodMappingBinding extends ViewDataBinding {

    /**
     * A platform AutoCompleteTextView, so its suggestions come from an adapter set with
     * setAdapter().
     */
    public final AutoCompleteTextView searchInput;

    public final AppCompatImageButton searchButton;

    public final MaterialTextView ivInfo;

    /**
     * The lists are declared and passed as first, fourth, second, third, not in numeric order, so
     * argument positions must follow that order; for example, the second RecyclerView passed
     * becomes rvFourth.
     */
    public final RecyclerView rvFirst;

    public final RecyclerView rvFourth;

    public final RecyclerView rvSecond;

    public final RecyclerView rvThird;

    public final MaterialCardView searchBar;

    /**
     * The toggle group reports selection through addOnButtonCheckedListener; toggleDaily is a
     * separate reference to one MaterialButton.
     */
    public final MaterialButtonToggleGroup toggleTimeFrame;

    public final MaterialButton toggleDaily;

    public MoodMappingBinding(Object bindingComponent, View root, AutoCompleteTextView searchInput, AppCompatImageButton searchButton, MaterialTextView ivInfo, RecyclerView rvFirst, RecyclerView rvFourth, RecyclerView rvSecond, RecyclerView rvThird, MaterialCardView searchBar, MaterialButtonToggleGroup toggleTimeFrame, MaterialButton toggleDaily) {
        // Zero local fields: no observables are tracked.
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.ivInfo = ivInfo;
        this.rvFirst = rvFirst;
        this.rvFourth = rvFourth;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.searchBar = searchBar;
        this.toggleTimeFrame = toggleTimeFrame;
        this.toggleDaily = toggleDaily;
    }
}
