/*
 * Holds thirteen views of a layout with a toolbar and a refreshable list as final fields for a
 * subclass to fill. These are the app bar, back, share and menu icons, avatar, title and subtitle,
 * two button-label pairs, the recycler and its SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialTextView firstLabel;
    public final MaterialButton secondButton;
    public final MaterialTextView secondLabel;
    public final AppBarLayout appBar;
    public final RoundedImageView avatar;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView menuIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order differs from the field declarations. The three AppCompatImageViews go to
     * backIcon, shareIcon and menuIcon by position, with the avatar between the second and third.
     * The recycler precedes the refresh layout. Each MaterialButton is followed by its label, and
     * the last two MaterialTextViews become titleText then subtitleText.
     */
    public ToolbarRefreshBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RoundedImageView roundedImageView, AppCompatImageView appCompatImageView3, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, MaterialButton materialButton, MaterialTextView materialTextView, MaterialButton materialButton2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.backIcon = appCompatImageView;
        this.shareIcon = appCompatImageView2;
        this.avatar = roundedImageView;
        this.menuIcon = appCompatImageView3;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
        this.firstButton = materialButton;
        this.firstLabel = materialTextView;
        this.secondButton = materialButton2;
        this.secondLabel = materialTextView2;
        this.titleText = materialTextView3;
        this.subtitleText = materialTextView4;
    }
}
