/*
 * Binds a tile card layout through ViewBindings lookups instead of ViewDataBinding. bind looks up
 * every required view by id, descends into the two included tiles, and builds the binding only
 * when all of them are present. The checks run one after another inside nested ifs, and before
 * each lookup the id variable is set to the id about to be searched, so whenever a lookup returns
 * null, id still names that view. Each failure leaves the nest, either by breaking out of the
 * labeled block or by falling through to a throw, and ends in a NullPointerException naming the
 * missing view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root card and the one button callers use; instances come from bind or from the
 * constructor directly.
 */
public final class TileLayoutBinding {
    /**
     * The same object as the View passed to bind, typed as its card.
     */
    public final MaterialCardView rootView;

    public final MaterialButton btnMoodHistory;

    /**
     * Stores both views as given; unlike bind, the constructor does no lookups or checks.
     */
    public TileLayoutBinding(MaterialCardView rootView, MaterialButton btnMoodHistory) {
        this.rootView = rootView;
        this.btnMoodHistory = btnMoodHistory;
    }

    /**
     * Requires rootView to be a MaterialCardView that contains all the listed views. Otherwise it
     * throws NullPointerException for a missing view, or ClassCastException if a view or the root
     * has an unexpected type.
     */
    public static TileLayoutBinding bind(View rootView) {
        // Views missing inside an included tile are reported through that tile's resources.
        int id;
        // A break from any of the three break statements in this block lands on the throw after
        // it, which resolves id through the root's resources.
        missingId: {
            // These root-level lookups (the button, six guidelines and a text view) are all
            // searched from rootView.
            id = R.id.btnMoodHistory;
            MaterialButton btnMoodHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnMoodHistory);
            if (btnMoodHistory != null) {
                id = R.id.guideline10;
                Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline10);
                if (guideline10 != null) {
                    id = R.id.guideline14;
                    Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline14);
                    if (guideline14 != null) {
                        id = R.id.guideline39;
                        Guideline guideline39 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline39);
                        if (guideline39 != null) {
                            id = R.id.guideline40;
                            Guideline guideline40 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline40);
                            if (guideline40 != null) {
                                id = R.id.guideline47;
                                Guideline guideline47 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline47);
                                if (guideline47 != null) {
                                    id = R.id.guideline6;
                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline6);
                                    if (guideline6 != null) {
                                        id = R.id.textView8;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
                                        if (textView8 != null) {
                                            id = R.id.tile1Left;
                                            // tile1Left is fetched as a plain View because it
                                            // first serves as the search root for its children and
                                            // is cast to ConstraintLayout only once those are
                                            // found.
                                            View tile1Left = ViewBindings.findChildViewById(rootView, R.id.tile1Left);
                                            if (tile1Left != null) {
                                                // The same guideline ids are searched again, now
                                                // under tile1Left, so the tile must carry its own
                                                // guideline10, 14, 39 and 40.
                                                id = R.id.guideline10;
                                                Guideline tile1LeftGuideline10 = (Guideline) ViewBindings.findChildViewById(tile1Left, R.id.guideline10);
                                                if (tile1LeftGuideline10 != null) {
                                                    id = R.id.guideline14;
                                                    Guideline tile1LeftGuideline14 = (Guideline) ViewBindings.findChildViewById(tile1Left, R.id.guideline14);
                                                    if (tile1LeftGuideline14 != null) {
                                                        id = R.id.guideline39;
                                                        Guideline tile1LeftGuideline39 = (Guideline) ViewBindings.findChildViewById(tile1Left, R.id.guideline39);
                                                        if (tile1LeftGuideline39 != null) {
                                                            id = R.id.guideline40;
                                                            Guideline tile1LeftGuideline40 = (Guideline) ViewBindings.findChildViewById(tile1Left, R.id.guideline40);
                                                            if (tile1LeftGuideline40 != null) {
                                                                id = R.id.ivTileIcon;
                                                                AppCompatImageView ivTileIcon = (AppCompatImageView) ViewBindings.findChildViewById(tile1Left, R.id.ivTileIcon);
                                                                if (ivTileIcon != null) {
                                                                    id = R.id.tvTileSubHeader;
                                                                    MaterialTextView tvTileSubHeader = (MaterialTextView) ViewBindings.findChildViewById(tile1Left, R.id.tvTileSubHeader);
                                                                    if (tvTileSubHeader != null) {
                                                                        // Throws ClassCastException if tile1Left is not a
                                                                        // ConstraintLayout, even when all its children were
                                                                        // found.
                                                                        ConstraintLayout cell1Back = (ConstraintLayout) tile1Left;
                                                                        id = R.id.tile1Right;
                                                                        View tile1Right = ViewBindings.findChildViewById(rootView, R.id.tile1Right);
                                                                        if (tile1Right != null) {
                                                                            // tile1Right needs the same four guidelines, but has
                                                                            // a header text where tile1Left has an icon.
                                                                            id = R.id.guideline10;
                                                                            Guideline tile1RightGuideline10 = (Guideline) ViewBindings.findChildViewById(tile1Right, R.id.guideline10);
                                                                            if (tile1RightGuideline10 != null) {
                                                                                id = R.id.guideline14;
                                                                                Guideline tile1RightGuideline14 = (Guideline) ViewBindings.findChildViewById(tile1Right, R.id.guideline14);
                                                                                if (tile1RightGuideline14 != null) {
                                                                                    id = R.id.guideline39;
                                                                                    Guideline tile1RightGuideline39 = (Guideline) ViewBindings.findChildViewById(tile1Right, R.id.guideline39);
                                                                                    if (tile1RightGuideline39 != null) {
                                                                                        id = R.id.guideline40;
                                                                                        Guideline tile1RightGuideline40 = (Guideline) ViewBindings.findChildViewById(tile1Right, R.id.guideline40);
                                                                                        if (tile1RightGuideline40 != null) {
                                                                                            id = R.id.tvTileHeader;
                                                                                            MaterialTextView tvTileHeader = (MaterialTextView) ViewBindings.findChildViewById(tile1Right, R.id.tvTileHeader);
                                                                                            if (tvTileHeader != null) {
                                                                                                id = R.id.tvTileSubHeader;
                                                                                                MaterialTextView tvTileSubHeader1 = (MaterialTextView) ViewBindings.findChildViewById(tile1Right, R.id.tvTileSubHeader);
                                                                                                if (tvTileSubHeader1 != null) {
                                                                                                    // Cast to ConstraintLayout like the left tile, so a
                                                                                                    // different root type for tile1Right throws
                                                                                                    // ClassCastException.
                                                                                                    ConstraintLayout cell2Back = (ConstraintLayout) tile1Right;
                                                                                                    // tvCount is looked up from rootView again, after
                                                                                                    // both tiles, so it is the last view checked.
                                                                                                    id = R.id.tvCount;
                                                                                                    MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
                                                                                                    if (tvCount != null) {
                                                                                                        // The root is cast to MaterialCardView only here,
                                                                                                        // after every lookup succeeded, so a wrong root type
                                                                                                        // shows up as ClassCastException only when all views
                                                                                                        // exist.
                                                                                                        return new TileLayoutBinding((MaterialCardView) rootView, btnMoodHistory);
                                                                                                    }
                                                                                                    // tvCount is a root-level view, so its absence is
                                                                                                    // reported through the root's resources at the end
                                                                                                    // of the block.
                                                                                                    break missingId;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when any of the six lookups inside
                                                                            // tile1Right fails. For example, if guideline39 is
                                                                            // missing there, id is R.id.guideline39 and its name
                                                                            // comes from tile1Right's resources.
                                                                            String missingTileId = tile1Right.getResources().getResourceName(id);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingTileId));
                                                                        }
                                                                        // Reached when tile1Right itself is missing: id is
                                                                        // R.id.tile1Right, which is reported through the
                                                                        // root's resources.
                                                                        break missingId;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when a lookup inside tile1Left fails; for
                                                // example, a missing tvTileSubHeader leaves id at
                                                // R.id.tvTileSubHeader.
                                                String missingTileId = tile1Left.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingTileId));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a root-level lookup, from btnMoodHistory through tile1Left, returns
            // null; for example, a missing textView8 leaves id at R.id.textView8.
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message, here
        // through the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
