package cropper;

/** Menu ids used by the cropper. */
public final class MenuIds {

  public static final int crop_image_menu;

  static {
    // Assigned in the static block, this is not a compile-time constant, so it cannot be a switch
    // case label.
    crop_image_menu = 2131623938;
  }
}
