package yuku.ambilwarna.a;

/**
 * Holds int constants only. Those assigned in the static block are read at run time, and the
 * inline ones are compiled into their users.
 */
public final class id {

  public static final int BANNER = 2131296258;

  public static final int IAB_BANNER = 2131296260;

  public static final int IAB_LEADERBOARD = 2131296261;

  public static final int IAB_MRECT = 2131296259;

  public static final int abs = 2131296370;

  public static final int action_icon_panel = 2131296373;

  public static final int albums = 2131296327;

  public static final int ambilwarna_includePemilih = 2131296262;

  /**
   * Assigned in the static block rather than inline, so code using it reads the field rather than
   * a copied constant.
   */
  public static final int ambilwarna_keker;

  public static final int ambilwarna_panah;

  public static final int ambilwarna_transSlider;

  public static final int ambilwarna_viewHue;

  public static final int ambilwarna_viewKotak;

  public static final int ambilwarna_warnaBaru;

  public static final int ambilwarna_warnaLama;

  /**
   * Inline initialiser makes this a constant variable, so a new value reaches other classes only
   * after they are recompiled.
   */
  public static final int attach = 2131296377;

  public static final int base_sliders = 2131296345;

  public static final int btn_gripper = 2131296353;

  public static final int button_close = 2131296334;

  public static final int button_delete = 2131296333;

  public static final int button_share = 2131296332;

  public static final int cDate = 2131296339;

  public static final int camera_preview = 2131296363;

  public static final int cancel = 2131296378;

  public static final int categories = 2131296288;

  public static final int category = 2131296289;

  public static final int choosePrefferedHomeButton = 2131296386;

  public static final int clearDefaultHomeButton = 2131296383;

  public static final int clearDefaultHomeLayout = 2131296382;

  public static final int customToastImage = 2131296281;

  public static final int customToastLayout = 2131296280;

  public static final int customToastText = 2131296282;

  public static final int custom_text_input = 2131296277;

  public static final int dateClockBox = 2131296337;

  public static final int dclock = 2131296338;

  public static final int defaultHomeInfoQuestion = 2131296388;

  public static final int defaultHomeInfoText = 2131296389;

  public static final int defaultHomeScrollView = 2131296379;

  public static final int delete_progress = 2131296283;

  public static final int description = 2131296285;

  public static final int details_bit_rate_row = 2131296317;

  public static final int details_bit_rate_value = 2131296318;

  public static final int details_codec_row = 2131296321;

  public static final int details_codec_value = 2131296322;

  public static final int details_date_taken_row = 2131296323;

  public static final int details_date_taken_value = 2131296324;

  public static final int details_duration_row = 2131296313;

  public static final int details_duration_value = 2131296314;

  public static final int details_file_size_value = 2131296298;

  public static final int details_format_row = 2131296319;

  public static final int details_format_value = 2131296320;

  public static final int details_frame_rate_row = 2131296315;

  public static final int details_frame_rate_value = 2131296316;

  public static final int details_image_title = 2131296297;

  public static final int details_latitude_row = 2131296307;

  public static final int details_latitude_value = 2131296308;

  public static final int details_location_row = 2131296311;

  public static final int details_location_value = 2131296312;

  public static final int details_longitude_row = 2131296309;

  public static final int details_longitude_value = 2131296310;

  public static final int details_make_row = 2131296301;

  public static final int details_make_value = 2131296302;

  public static final int details_model_row = 2131296303;

  public static final int details_model_value = 2131296304;

  public static final int details_resolution_row = 2131296299;

  public static final int details_resolution_value = 2131296300;

  public static final int details_thumbnail_image = 2131296296;

  public static final int details_whitebalance_row = 2131296305;

  public static final int details_whitebalance_value = 2131296306;

  public static final int discard = 2131296273;

  public static final int doneButton = 2131296387;

  public static final int fixDefaultHomeIgnoreCheckbox = 2131296393;

  public static final int fixHomeScrollView = 2131296392;

  public static final int footer_organize = 2131296331;

  public static final int frame = 2131296362;

  public static final int frame_layout = 2131296361;

  public static final int grid = 2131296330;

  public static final int hintText = 2131296336;

  public static final int horizontal = 2131296256;

  public static final int icon = 2131296357;

  public static final int image = 2131296271;

  public static final int image1_slideShow = 2131296368;

  public static final int image2_slideShow = 2131296369;

  public static final int language = 2131296291;

  public static final int languages = 2131296290;

  public static final int left_text = 2131296275;

  public static final int main_panel = 2131296352;

  public static final int menu_view = 2131296354;

  public static final int message = 2131296351;

  public static final int mmadview = 2131296346;

  public static final int nextButton = 2131296385;

  public static final int next_image = 2131296372;

  public static final int noButton = 2131296391;

  public static final int no_images = 2131296328;

  public static final int no_pictures_image = 2131296329;

  public static final int notificationArea = 2131296340;

  public static final int notificationIcon = 2131296349;

  public static final int notificationText = 2131296350;

  public static final int photo = 2131296359;

  public static final int play = 2131296375;

  public static final int prevButton = 2131296384;

  public static final int prev_image = 2131296371;

  public static final int privateView = 2131296294;

  public static final int progress_indicator = 2131296348;

  public static final int publicView = 2131296293;

  public static final int publicprivate = 2131296292;

  public static final int radio_button = 2131296358;

  public static final int recording_time = 2131296365;

  public static final int root = 2131296326;

  public static final int rootLayout = 2131296366;

  public static final int rootView = 2131296335;

  public static final int save = 2131296272;

  public static final int screen = 2131296274;

  public static final int scroll_view = 2131296295;

  public static final int setDefaultHomeButton = 2131296381;

  public static final int setDefaultHomeLayout = 2131296380;

  public static final int setas = 2131296374;

  public static final int share = 2131296376;

  public static final int slideShowContainer = 2131296367;

  public static final int sliders0 = 2131296344;

  public static final int sliders1 = 2131296343;

  public static final int sliders2 = 2131296342;

  public static final int sliders3 = 2131296341;

  public static final int sub_menu = 2131296355;

  public static final int summary = 2131296356;

  public static final int surface_view = 2131296347;

  public static final int tags = 2131296287;

  public static final int tags_label = 2131296286;

  public static final int text_cancel_button = 2131296279;

  public static final int text_confirm_button = 2131296278;

  public static final int text_input_root = 2131296276;

  public static final int thumbnail = 2131296325;

  public static final int title = 2131296284;

  /**
   * Like the ambilwarna_ fields, its value comes from the static block.
   */
  public static final int transMarker;

  public static final int vertical = 2131296257;

  public static final int video_camera = 2131296360;

  public static final int video_frame = 2131296364;

  public static final int yesButton = 2131296390;

  static {
    // These eight assignments are each field's only initialisation. A blank final left unassigned
    // here fails to compile.
    ambilwarna_keker = 2131296270;
    ambilwarna_panah = 2131296269;
    ambilwarna_transSlider = 2131296265;
    ambilwarna_viewHue = 2131296268;
    ambilwarna_viewKotak = 2131296267;
    ambilwarna_warnaBaru = 2131296264;
    ambilwarna_warnaLama = 2131296263;
    transMarker = 2131296266;
  }
}
