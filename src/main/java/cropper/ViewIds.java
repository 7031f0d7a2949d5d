/*
 * Holds integer view identifiers as public static final fields that other code reads instead of
 * literal numbers. Most fields get their value in the declaration, which makes them compile-time
 * constants that javac copies into every class reading them. Ten fields are blank finals assigned
 * in the static block instead. Their values are read from this class at run time, after it
 * initializes.
 */
package cropper;

/** View ids used by the cropper. */
public final class ViewIds {

  /**
   * A blank final assigned only in the static block. It is therefore not a constant expression and
   * cannot be used as a switch case label.
   */
  public static final int CropOverlayView;
  public static final int CropProgressBar;
  public static final int ImageView_image;
  /**
   * Initialized inline, so this is a constant expression. A class that reads it has the number
   * compiled in and keeps the old value until that class is recompiled.
   */
  public static final int action_bar = 2131361851;
  public static final int action_bar_activity_content = 2131361852;
  public static final int action_bar_container = 2131361853;
  public static final int action_bar_root = 2131361854;
  public static final int action_bar_spinner = 2131361855;
  public static final int action_bar_subtitle = 2131361856;
  public static final int action_bar_title = 2131361857;
  public static final int action_container = 2131361858;
  public static final int action_context_bar = 2131361859;
  public static final int action_divider = 2131361860;
  public static final int action_image = 2131361913;
  public static final int action_menu_divider = 2131361914;
  public static final int action_menu_presenter = 2131361915;
  public static final int action_mode_bar = 2131361916;
  public static final int action_mode_bar_stub = 2131361917;
  public static final int action_mode_close_button = 2131361918;
  public static final int action_text = 2131361997;
  public static final int actions = 2131361998;
  public static final int activity_chooser_view_content = 2131361999;
  /**
   * Being a constant expression, this can serve as a switch case label or an annotation argument,
   * unlike the blank finals here.
   */
  public static final int add = 2131362001;
  public static final int alertTitle = 2131362004;
  public static final int async = 2131362035;
  public static final int blocking = 2131362046;
  public static final int bottom = 2131362048;
  public static final int buttonPanel = 2131362122;
  public static final int center = 2131362142;
  public static final int centerCrop = 2131362143;
  public static final int centerInside = 2131362144;
  public static final int checkbox = 2131362151;
  public static final int chronometer = 2131362159;
  public static final int content = 2131362229;
  public static final int contentPanel = 2131362230;
  /**
   * Also a blank final. The first read of it triggers static initialization of ViewIds, which runs
   * the assignments below.
   */
  public static final int cropImageView;
  /**
   * This menu id and the five after it are blank finals as well. Code that branches on them must
   * compare with if statements rather than switch cases.
   */
  public static final int crop_image_menu_crop;
  public static final int crop_image_menu_flip;
  public static final int crop_image_menu_flip_horizontally;
  public static final int crop_image_menu_flip_vertically;
  public static final int crop_image_menu_rotate_left;
  public static final int crop_image_menu_rotate_right;
  public static final int custom = 2131362246;
  public static final int customPanel = 2131362247;
  public static final int decor_content_parent = 2131362265;
  public static final int default_activity_button = 2131362266;
  public static final int edit_query = 2131362300;
  public static final int end = 2131362306;
  public static final int expand_activities_button = 2131362372;
  public static final int expanded_menu = 2131362373;
  public static final int fitCenter = 2131362386;
  public static final int forever = 2131362393;
  public static final int group_divider = 2131362408;
  public static final int home = 2131362463;
  public static final int icon = 2131362488;
  public static final int icon_group = 2131362490;
  public static final int image = 2131362496;
  public static final int info = 2131362517;
  public static final int italic = 2131362521;
  public static final int left = 2131362574;
  public static final int line1 = 2131362578;
  public static final int line3 = 2131362579;
  public static final int listMode = 2131362588;
  public static final int list_item = 2131362589;
  public static final int message = 2131362622;
  public static final int multiply = 2131362659;
  public static final int none = 2131362775;
  public static final int normal = 2131362776;
  public static final int notification_background = 2131362778;
  public static final int notification_main_column = 2131362779;
  public static final int notification_main_column_container = 2131362780;
  public static final int off = 2131362782;
  public static final int on = 2131362783;
  public static final int onTouch = 2131362787;
  public static final int oval = 2131362793;
  public static final int parentPanel = 2131362800;
  public static final int progress_circular = 2131362823;
  public static final int progress_horizontal = 2131362824;
  public static final int radio = 2131362826;
  public static final int rectangle = 2131362834;
  public static final int right = 2131362846;
  public static final int right_icon = 2131362848;
  public static final int right_side = 2131362849;
  public static final int screen = 2131362896;
  public static final int scrollIndicatorDown = 2131362898;
  public static final int scrollIndicatorUp = 2131362899;
  public static final int scrollView = 2131362900;
  public static final int search_badge = 2131362902;
  public static final int search_bar = 2131362903;
  public static final int search_button = 2131362904;
  public static final int search_close_btn = 2131362905;
  public static final int search_edit_frame = 2131362906;
  public static final int search_go_btn = 2131362907;
  public static final int search_mag_icon = 2131362908;
  public static final int search_plate = 2131362910;
  public static final int search_src_text = 2131362911;
  public static final int search_voice_btn = 2131362912;
  public static final int select_dialog_listview = 2131362919;
  public static final int shortcut = 2131362924;
  public static final int spacer = 2131362944;
  public static final int split_action_bar = 2131362949;
  public static final int src_atop = 2131362954;
  public static final int src_in = 2131362955;
  public static final int src_over = 2131362956;
  public static final int start = 2131362958;
  public static final int submenuarrow = 2131362973;
  public static final int submit_area = 2131362974;
  public static final int tabMode = 2131362980;
  public static final int tag_transition_group = 2131362991;
  public static final int tag_unhandled_key_event_manager = 2131362992;
  public static final int tag_unhandled_key_listeners = 2131362993;
  public static final int text = 2131362999;
  public static final int text2 = 2131363000;
  public static final int textSpacerNoButtons = 2131363005;
  public static final int textSpacerNoTitle = 2131363006;
  public static final int time = 2131363053;
  public static final int title = 2131363054;
  public static final int titleDividerNoCustom = 2131363055;
  public static final int title_template = 2131363056;
  public static final int top = 2131363060;
  public static final int topPanel = 2131363061;
  public static final int uniform = 2131363196;
  public static final int up = 2131363201;
  public static final int wrap_content = 2131363229;

  static {
    // Each blank final must be assigned exactly once in this block, or compilation fails. The
    // order of assignments does not matter, because none reads another.
    CropOverlayView = 2131361796;
    CropProgressBar = 2131361797;
    ImageView_image = 2131361801;
    cropImageView = 2131362238;
    crop_image_menu_crop = 2131362239;
    crop_image_menu_flip = 2131362240;
    crop_image_menu_flip_horizontally = 2131362241;
    crop_image_menu_flip_vertically = 2131362242;
    crop_image_menu_rotate_left = 2131362243;
    // Once this block finishes, all ten values are fixed for as long as the class stays loaded.
    crop_image_menu_rotate_right = 2131362244;
  }
}
