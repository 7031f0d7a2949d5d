/*
 * A single shared View.OnClickListener whose onClick ignores every click.
 */
package app.settings.nav;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
