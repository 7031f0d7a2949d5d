/*
 * Outline provider that gives a view the outline of a Chip's drawable, so shadows and clipping
 * follow the chip's shape.
 */
package wellatia;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class WellaTiaProvider
extends ViewOutlineProvider
{
	@SuppressWarnings("WeakerAccess")
	public final Chip chip;


	public WellaTiaProvider(Chip chip)
	{
		this.chip = chip;
	}


	@TargetApi(21)
	@Override
	public final void getOutline(View view, Outline outline)
	{
		// The cast throws ClassCastException if the chip's drawable is some other type.
		ChipDrawable delegate = (ChipDrawable) this.chip.getChipDrawable();
		if (delegate != null) {
			delegate.getOutline(outline);
		} else {
			// With no drawable the outline's alpha is zero, so any shadow cast from it is fully
			// transparent.
			outline.setAlpha(0.0F);
		}
	}
}
