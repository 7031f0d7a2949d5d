package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class QuestionActivityBinding extends QuestionActivityBindingBase
{
    /**
     * -1L sets every bit, so g() is true until c() clears it. i() replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final void c()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i()
    {
        synchronized (this)
        {
            // This overwrites rather than ORs, so any other bit set earlier is dropped.
            this.mDirtyFlags = 1L;
        }
        // It is called after the lock is released, so m() runs without holding this object's
        // monitor.
        m();
    }

    static
    {
        viewIndexMap.put(R.ViewIds.containerQuestion, 1);
        viewIndexMap.put(R.ViewIds.cardIvActivityType, 2);
        viewIndexMap.put(R.ViewIds.ivActivityType, 3);
        viewIndexMap.put(R.ViewIds.cardTooltip, 4);
        viewIndexMap.put(R.ViewIds.tvTooltip, 5);
        viewIndexMap.put(R.ViewIds.tvQuestion, 6);
        viewIndexMap.put(R.ViewIds.clMedia, 7);
        viewIndexMap.put(R.ViewIds.ivQuestionImage, 8);
        viewIndexMap.put(R.ViewIds.ivPlayVideo, 9);
        viewIndexMap.put(R.ViewIds.ibFirst, 10);
        viewIndexMap.put(R.ViewIds.ibSecond, 11);
        viewIndexMap.put(R.ViewIds.progressBar, 12);
        viewIndexMap.put(R.ViewIds.ibMenu, 13);
        viewIndexMap.put(R.ViewIds.cardActivityRemove, 14);
        viewIndexMap.put(R.ViewIds.ivActivityRemove, 15);
    }

    public QuestionActivityBinding(DataBindingComponent component, View view)
    {
        // Sixteen slots, for indices 0 to 15. The highest entry in viewIndexMap (15) must stay
        // below this count.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 16, null, viewIndexMap);
        // Code before super may use only locals, never fields of this. Each cast throws
        // ClassCastException if the layout's view at that slot has another type.
        MaterialCardView cardActivityRemove = (MaterialCardView) objectsFromLayout[14];
        MaterialCardView cardActivityType = (MaterialCardView) objectsFromLayout[2];
        MaterialCardView cardTooltip = (MaterialCardView) objectsFromLayout[4];
        ConstraintLayout clMedia = (ConstraintLayout) objectsFromLayout[7];
        MaterialCardView containerQuestion = (MaterialCardView) objectsFromLayout[1];
        MaterialButton ibFirst = (MaterialButton) objectsFromLayout[10];
        AppCompatImageButton ibMenu = (AppCompatImageButton) objectsFromLayout[13];
        MaterialButton ibSecond = (MaterialButton) objectsFromLayout[11];
        AppCompatImageView ivActivityRemove = (AppCompatImageView) objectsFromLayout[15];
        AppCompatImageView ivActivityType = (AppCompatImageView) objectsFromLayout[3];
        AppCompatImageView ivPlayVideo = (AppCompatImageView) objectsFromLayout[9];
        AppCompatImageView ivQuestionImage = (AppCompatImageView) objectsFromLayout[8];
        ProgressBar progressBar = (ProgressBar) objectsFromLayout[12];
        super(component, view, cardActivityRemove, cardTooltip, containerQuestion, ibFirst, ibMenu, ibSecond, ivActivityType, ivPlayVideo, ivQuestionImage, (MaterialTextView) objectsFromLayout[6], (MaterialTextView) objectsFromLayout[5]);
        ((LinearLayout) objectsFromLayout[0]).setTag(null);
        // The root LinearLayout in slot 0 is not handed to super, so its plain tag is cleared
        // through the array. The binding itself goes under this separate keyed tag.
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        // Runs last, once every field assigned by super is in place.
        i();
    }

}
