package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R.ViewIds;
import app.databinding.ViewFinder;

/**
 * Checks that every required view of the tile layout exists, but keeps only the card root and the
 * history button.
 */
public final class TileLayoutBinding {
    public final MaterialCardView rootView;

    public final MaterialButton btnMoodHistory;

    /**
     * Both references are final and set only here.
     */
    public TileLayoutBinding(MaterialCardView rootView, MaterialButton btnMoodHistory) {
        this.rootView = rootView;
        this.btnMoodHistory = btnMoodHistory;
    }

    /**
     * Throws NullPointerException naming the first required view that is missing. A view found
     * with the wrong type fails its cast with ClassCastException instead.
     */
    public static TileLayoutBinding bind(View rootView) {
        // Views missing inside an included tile are reported through that tile's resources.
        int id;
        // Every failure path breaks out of this block or throws, so code after it runs only for a
        // missing view.
        missingId: {
            // id is set before each lookup, so it always names the view being sought when a lookup
            // fails.
            id = ViewIds.btnMoodHistory;
            // A null result from findChildView is treated as missing.
            MaterialButton btnMoodHistory = (MaterialButton) ViewFinder.findChildView(rootView, ViewIds.btnMoodHistory);
            if (btnMoodHistory != null) {
                id = ViewIds.guideline10;
                Guideline guideline10 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline10);
                if (guideline10 != null) {
                    id = ViewIds.guideline14;
                    Guideline guideline14 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline14);
                    if (guideline14 != null) {
                        id = ViewIds.guideline39;
                        Guideline guideline39 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline39);
                        if (guideline39 != null) {
                            id = ViewIds.guideline40;
                            Guideline guideline40 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline40);
                            if (guideline40 != null) {
                                id = ViewIds.guideline47;
                                Guideline guideline47 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline47);
                                if (guideline47 != null) {
                                    id = ViewIds.guideline6;
                                    Guideline guideline6 = (Guideline) ViewFinder.findChildView(rootView, ViewIds.guideline6);
                                    if (guideline6 != null) {
                                        id = ViewIds.textView8;
                                        TextView textView8 = (TextView) ViewFinder.findChildView(rootView, ViewIds.textView8);
                                        if (textView8 != null) {
                                            // From here the guideline, icon and subheader ids are
                                            // searched inside tile1Left, not in the root, so the
                                            // same ids can repeat in each tile.
                                            id = ViewIds.tile1Left;
                                            View tile1Left = ViewFinder.findChildView(rootView, ViewIds.tile1Left);
                                            if (tile1Left != null) {
                                                id = ViewIds.guideline10;
                                                Guideline tile1LeftGuideline10 = (Guideline) ViewFinder.findChildView(tile1Left, ViewIds.guideline10);
                                                if (tile1LeftGuideline10 != null) {
                                                    id = ViewIds.guideline14;
                                                    Guideline tile1LeftGuideline14 = (Guideline) ViewFinder.findChildView(tile1Left, ViewIds.guideline14);
                                                    if (tile1LeftGuideline14 != null) {
                                                        id = ViewIds.guideline39;
                                                        Guideline tile1LeftGuideline39 = (Guideline) ViewFinder.findChildView(tile1Left, ViewIds.guideline39);
                                                        if (tile1LeftGuideline39 != null) {
                                                            id = ViewIds.guideline40;
                                                            Guideline tile1LeftGuideline40 = (Guideline) ViewFinder.findChildView(tile1Left, ViewIds.guideline40);
                                                            if (tile1LeftGuideline40 != null) {
                                                                id = ViewIds.ivTileIcon;
                                                                AppCompatImageView ivTileIcon = (AppCompatImageView) ViewFinder.findChildView(tile1Left, ViewIds.ivTileIcon);
                                                                if (ivTileIcon != null) {
                                                                    id = ViewIds.tvTileSubHeader;
                                                                    MaterialTextView tvTileSubHeader = (MaterialTextView) ViewFinder.findChildView(tile1Left, ViewIds.tvTileSubHeader);
                                                                    if (tvTileSubHeader != null) {
                                                                        // The tile root itself must be a ConstraintLayout,
                                                                        // or this cast throws.
                                                                        ConstraintLayout cell1Back = (ConstraintLayout) tile1Left;
                                                                        // Searching returns to rootView for the second tile.
                                                                        id = ViewIds.tile1Right;
                                                                        View tile1Right = ViewFinder.findChildView(rootView, ViewIds.tile1Right);
                                                                        if (tile1Right != null) {
                                                                            // These lookups are scoped to tile1Right, like the
                                                                            // ones for tile1Left.
                                                                            id = ViewIds.guideline10;
                                                                            Guideline tile1RightGuideline10 = (Guideline) ViewFinder.findChildView(tile1Right, ViewIds.guideline10);
                                                                            if (tile1RightGuideline10 != null) {
                                                                                id = ViewIds.guideline14;
                                                                                Guideline tile1RightGuideline14 = (Guideline) ViewFinder.findChildView(tile1Right, ViewIds.guideline14);
                                                                                if (tile1RightGuideline14 != null) {
                                                                                    id = ViewIds.guideline39;
                                                                                    Guideline tile1RightGuideline39 = (Guideline) ViewFinder.findChildView(tile1Right, ViewIds.guideline39);
                                                                                    if (tile1RightGuideline39 != null) {
                                                                                        id = ViewIds.guideline40;
                                                                                        Guideline tile1RightGuideline40 = (Guideline) ViewFinder.findChildView(tile1Right, ViewIds.guideline40);
                                                                                        if (tile1RightGuideline40 != null) {
                                                                                            id = ViewIds.tvTileHeader;
                                                                                            MaterialTextView tvTileHeader = (MaterialTextView) ViewFinder.findChildView(tile1Right, ViewIds.tvTileHeader);
                                                                                            if (tvTileHeader != null) {
                                                                                                id = ViewIds.tvTileSubHeader;
                                                                                                MaterialTextView tvTileSubHeader1 = (MaterialTextView) ViewFinder.findChildView(tile1Right, ViewIds.tvTileSubHeader);
                                                                                                if (tvTileSubHeader1 != null) {
                                                                                                    // tile1Right must also be a ConstraintLayout.
                                                                                                    ConstraintLayout cell2Back = (ConstraintLayout) tile1Right;
                                                                                                    id = ViewIds.tvCount;
                                                                                                    MaterialTextView tvCount = (MaterialTextView) ViewFinder.findChildView(rootView, ViewIds.tvCount);
                                                                                                    if (tvCount != null) {
                                                                                                        // Reached only when every check above passed.
                                                                                                        // rootView must be a MaterialCardView.
                                                                                                        return new TileLayoutBinding((MaterialCardView) rootView, btnMoodHistory);
                                                                                                    }
                                                                                                    // Only tvCount is missing here, so id names it and
                                                                                                    // the message comes from rootView's resources.
                                                                                                    break missingId;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // A view missing inside tile1Right is named through
                                                                            // that tile's resources. For example, a missing
                                                                            // tvTileHeader gives "Missing required view with ID:
                                                                            // " followed by its resource name.
                                                                            String missingTileId = tile1Right.getResources().getResourceName(id);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingTileId));
                                                                        }
                                                                        // Reached when tile1Right itself is absent, with id
                                                                        // set to tile1Right.
                                                                        break missingId;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // A view missing inside tile1Left is named through
                                                // that tile's resources.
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
            // Reached when any root-level view from btnMoodHistory through tile1Left is missing.
            // id holds the one that failed.
            break missingId;
        }
        // The label missingId and this local variable share a name but not a namespace, so both
        // compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
