package yuku.ambilwarna.a;

/**
 * Int constant holder. ambilwarna_dialog is set in the static block and the rest inline.
 */
public final class layout {

  public static final int add_list_item = 2130903040;

  /**
   * Blank final, so it is read from this class at run time rather than inlined.
   */
  public static final int ambilwarna_dialog;

  public static final int ambilwarna_pemilih = 2130903042;

  public static final int cropimage = 2130903043;

  public static final int custom_gallery_title = 2130903044;

  public static final int custom_slider_text_input_layout = 2130903045;

  public static final int custom_toast_with_image = 2130903046;

  public static final int delete_image = 2130903047;

  public static final int details = 2130903048;

  public static final int detailsview = 2130903049;

  public static final int gallery_picker_item = 2130903050;

  public static final int gallerypicker = 2130903051;

  public static final int gallerypicker_no_images = 2130903052;

  public static final int image_gallery = 2130903053;

  public static final int main = 2130903054;

  public static final int main_ads = 2130903055;

  public static final int movie_view = 2130903056;

  public static final int notification_item_view = 2130903057;

  public static final int on_screen_hint = 2130903058;

  public static final int on_screen_menu = 2130903059;

  public static final int on_screen_menu_header = 2130903060;

  public static final int on_screen_menu_list_item = 2130903061;

  public static final int on_screen_submenu_item = 2130903062;

  public static final int photo_frame = 2130903063;

  public static final int video_camera = 2130903064;

  public static final int viewimage = 2130903065;

  static {
    // Only assignment of ambilwarna_dialog; removing it leaves the blank final unassigned, which
    // does not compile.
    ambilwarna_dialog = 2130903041;
  }
}
