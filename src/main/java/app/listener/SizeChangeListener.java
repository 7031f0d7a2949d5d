package app.listener;

/**
 * Listener notified when a size changes
 */
public interface SizeChangeListener {

  /**
   * Called with the new width first, then the new height.
   */
  void onSizeChanged(int width, int height);

}
