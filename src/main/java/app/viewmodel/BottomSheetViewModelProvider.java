/*
 * Creates a fresh BottomSheetViewModel on every get, and SingletonHolder holds one shared
 * provider, built when the holder is first loaded.
 */
package app.viewmodel;

import javax.inject.Provider;

public final class BottomSheetViewModelProvider implements Provider {

	@Override
	public Object get() {
		return new BottomSheetViewModel();
	}

	public static final class SingletonHolder {
		public static final BottomSheetViewModelProvider INSTANCE = new BottomSheetViewModelProvider();
	}
}
