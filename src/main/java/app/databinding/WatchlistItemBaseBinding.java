/*
 * Holds fixed references to the views of one watch list row. A subclass passes every view to the
 * constructor once. Because a list adapter may bind the same row many times, each final field
 * always points at the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of a watch list row: accept and reject actions, avatar, verified mark, name, mood, date and centre text.
 */
public abstract class WatchlistItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayoutCenterText;

    public final ConstraintLayout constraintLayoutWatchlist;

    /**
     * Accept and reject are MaterialButtons, so they take icons, text and click listeners
     * directly.
     */
    public final MaterialButton ibAccept;

    public final MaterialButton ibReject;

    /**
     * A RoundedImageView from the rounded image view library, not a platform image view, so its
     * rounding comes from that class.
     */
    public final RoundedImageView ivIconVerified;

    public final AppCompatImageView ivProfile;

    public final LinearLayout llAcceptReject;

    public final MaterialTextView textDate;

    /**
     * The mood is shown on a MaterialButton rather than a text view, so it can carry an icon next
     * to its text.
     */
    public final MaterialButton textMood;

    public final MaterialTextView tvCenterText;

    public final MaterialTextView tvName;

    public WatchlistItemBaseBinding(Object bindingComponent, View root, ConstraintLayout constraintLayoutCenterText, ConstraintLayout constraintLayoutWatchlist, MaterialButton ibAccept, MaterialButton ibReject, RoundedImageView ivIconVerified, AppCompatImageView ivProfile, LinearLayout llAcceptReject, MaterialTextView textDate, MaterialButton textMood, MaterialTextView tvCenterText, MaterialTextView tvName) {
        // The zero means no observable fields are tracked; the adapter must set every value each
        // time it binds the row.
        super(bindingComponent, root, 0);
        this.constraintLayoutCenterText = constraintLayoutCenterText;
        this.constraintLayoutWatchlist = constraintLayoutWatchlist;
        this.ibAccept = ibAccept;
        this.ibReject = ibReject;
        this.ivIconVerified = ivIconVerified;
        this.ivProfile = ivProfile;
        this.llAcceptReject = llAcceptReject;
        this.textDate = textDate;
        this.textMood = textMood;
        this.tvCenterText = tvCenterText;
        this.tvName = tvName;
    }
}
