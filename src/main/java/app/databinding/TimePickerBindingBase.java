/*
 * Abstract binding base holding a cancel button, a next button and three ListViews as public final
 * fields. A subclass passes the views in this parameter order, which alone decides which list each
 * field names. The base registers no observable fields by passing 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TimePickerBindingBase extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton nextButton;

    public final ListView listFirst;

    public final ListView listSecond;

    public final ListView listThird;

    public TimePickerBindingBase(Object bindingComponent, View root,

                                    MaterialButton cancelButton,

                                    MaterialButton nextButton,

                                    ListView listFirst,

                                    ListView listSecond,

                                    ListView listThird
    ) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
    }
}
