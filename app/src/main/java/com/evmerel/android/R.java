package com.evmerel.android;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_down = 2130772018;

    public static int slide_up = 2130772019;

    private anim() {
    }
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903044;

    private array() {
    }
  }

  public static final class attr {
    public static int alertType = 2130968624;

    public static int arrayResId = 2130968640;

    public static int bnEdittextHint = 2130968706;

    public static int bnEdittextSingleLine = 2130968707;

    public static int bnEdittextText = 2130968708;

    public static int bnSpinnerFrontLayout = 2130968709;

    public static int bnSpinnerTextLayout = 2130968710;

    public static int bottomTextPaddingDp = 2130968721;

    public static int btnText = 2130968734;

    public static int btnVisibility = 2130968735;

    public static int cbError = 2130968782;

    public static int cbIsCheck = 2130968783;

    public static int cbPassive = 2130968784;

    public static int change = 2130968788;

    public static int circleRadiusEt = 2130968826;

    public static int closeBtnVisibility = 2130968840;

    public static int cornerRadius = 2130968988;

    public static int distanceInBetween = 2130969036;

    public static int endIcon = 2130969077;

    public static int fieldBgColor = 2130969151;

    public static int fieldColor = 2130969152;

    public static int fillerColor = 2130969153;

    public static int fillerRadius = 2130969154;

    public static int highlightColor = 2130969241;

    public static int highlightEnabled = 2130969242;

    public static int highlightSingleFieldMode = 2130969243;

    public static int highlightType = 2130969244;

    public static int hint = 2130969245;

    public static int infoText = 2130969290;

    public static int insetForeground = 2130969293;

    public static int isCheck = 2130969294;

    public static int isCursorEnabled = 2130969295;

    public static int isCustomBackground = 2130969296;

    public static int isStrikethrough = 2130969301;

    public static int isUnderline = 2130969302;

    public static int lineThickness = 2130969433;

    public static int masterpassStatus = 2130969486;

    public static int masterpassType = 2130969487;

    public static int maxHeight = 2130969548;

    public static int maxLength = 2130969550;

    public static int maxLines = 2130969551;

    public static int noOfFields = 2130969636;

    public static int passive = 2130969663;

    public static int placeHolderText = 2130969677;

    public static int prefix = 2130969695;

    public static int prefixIcon = 2130969696;

    public static int rvDividerDrawable = 2130969735;

    public static int rvDividerMode = 2130969736;

    public static int rvExtraSpace = 2130969737;

    public static int rvExtraSpaceHeight = 2130969738;

    public static int rvPreviewLayout = 2130969739;

    public static int rvSpanCount = 2130969740;

    public static int searchHintText = 2130969755;

    public static int spinnerBackground = 2130969825;

    public static int textDescription = 2130969981;

    public static int textPaddingBottom = 2130969995;

    public static int textPaddingLeft = 2130969996;

    public static int textPaddingRight = 2130969997;

    public static int textPaddingTop = 2130969998;

    public static int textfont = 2130970002;

    public static int title = 2130970038;

    public static int titleText = 2130970050;

    private attr() {
    }
  }

  public static final class color {
    public static int alabaster = 2131099675;

    public static int alert_bg_gray = 2131099676;

    public static int alto = 2131099677;

    public static int background_gray = 2131099682;

    public static int bb_darkBackgroundColor = 2131099685;

    public static int bg_black = 2131099686;

    public static int bg_color = 2131099687;

    public static int bg_gry = 2131099688;

    public static int bg_white_94 = 2131099689;

    public static int blackWithAplha = 2131099691;

    public static int black_alpha_70 = 2131099692;

    public static int blur_layer = 2131099693;

    public static int bn_green = 2131099694;

    public static int bn_green10 = 2131099695;

    public static int evmerel_green_dark = 2131099697;

    public static int cargo_bg_color_and_completed_and_preparing = 2131099716;

    public static int cinnabar = 2131099717;

    public static int cinnabar10 = 2131099718;

    public static int close_gray = 2131099719;

    public static int code_black = 2131099720;

    public static int colorAccent = 2131099721;

    public static int colorPrimary = 2131099722;

    public static int colorPrimaryDark = 2131099723;

    public static int colorSetBgColor = 2131099724;

    public static int darkBlue = 2131099754;

    public static int desc_bg_color = 2131099756;

    public static int dgAlabaster = 2131099795;

    public static int dgAlto = 2131099796;

    public static int dgAltoLight = 2131099797;

    public static int dgBarleyWhite = 2131099798;

    public static int dgCanceled = 2131099799;

    public static int dgCindirella = 2131099800;

    public static int dgCinnabar = 2131099801;

    public static int dgCodGray = 2131099802;

    public static int dgCodGrayWithAlpha = 2131099803;

    public static int dgDustyGray = 2131099804;

    public static int dgDustyGraySoft = 2131099805;

    public static int dgEmperor = 2131099806;

    public static int dgGallery = 2131099807;

    public static int dgGrannyApple = 2131099808;

    public static int dgHawkesBlue = 2131099809;

    public static int dgLightGreen = 2131099810;

    public static int dgMineShaft = 2131099811;

    public static int dgNiagara = 2131099812;

    public static int dgNiagaraNow = 2131099813;

    public static int dgNowInactive = 2131099814;

    public static int dgNowMainColor = 2131099815;

    public static int dgPaleYellow = 2131099816;

    public static int dgPaleYellowNow = 2131099817;

    public static int dgRoyalBlue = 2131099818;

    public static int dgSelectiveYellow = 2131099819;

    public static int dgWhite = 2131099820;

    public static int dusty_gray = 2131099825;

    public static int galley = 2131099841;

    public static int grayChateau = 2131099842;

    public static int greenish_white = 2131099843;

    public static int grey = 2131099844;

    public static int greyish_brown = 2131099845;

    public static int hopiBlue = 2131099848;

    public static int hopiMagenta = 2131099849;

    public static int hopiOrange = 2131099850;

    public static int hopiPink = 2131099851;

    public static int hopi_blue = 2131099852;

    public static int hopi_orange = 2131099853;

    public static int hopi_red = 2131099854;

    public static int iceBlue = 2131099855;

    public static int inactivePinFieldColor = 2131099856;

    public static int interYellow = 2131099857;

    public static int light_now_color = 2131099859;

    public static int masterpassRed = 2131100470;

    public static int mine_shaft = 2131100636;

    public static int mischka = 2131100637;

    public static int morigold = 2131100638;

    public static int morigold10 = 2131100639;

    public static int neon = 2131100695;

    public static int neon_transparent = 2131100698;

    public static int niagara = 2131100699;

    public static int niagara10 = 2131100700;

    public static int now_bottom_navigation_selected = 2131100704;

    public static int now_green_opacity_10 = 2131100705;

    public static int now_slot_select = 2131100706;

    public static int now_user_suggestion_color = 2131100707;

    public static int paracik_orange = 2131100708;

    public static int percent_teen_opacity_neon = 2131100709;

    public static int pinFieldLibraryAccent = 2131100710;

    public static int pinFieldLibraryTransparent = 2131100711;

    public static int profile_app_bar = 2131100720;

    public static int property_bg = 2131100723;

    public static int redRefundConditionTextColor = 2131100724;

    public static int return_is_rejected_bg_color = 2131100725;

    public static int return_request_bg_color_return_check = 2131100726;

    public static int search_tint_bg = 2131100729;

    public static int solid_color = 2131100734;

    public static int textColorSoftGray = 2131100741;

    public static int tint_gray = 2131100742;

    public static int transparent = 2131100745;

    public static int transparent_black_color = 2131100746;

    public static int validate_right_color = 2131100747;

    public static int veryLightPink = 2131100750;

    public static int veryPeri = 2131100751;

    public static int veryPeri10 = 2131100752;

    public static int veryPeri11 = 2131100753;

    public static int very_light_pink = 2131100754;

    public static int very_pale_blue_alpha_60 = 2131100755;

    public static int whiteWithHalfAlpha = 2131100759;

    public static int white_alpha_50 = 2131100760;

    public static int white_alpha_90 = 2131100761;

    public static int white_op_72 = 2131100762;

    private color() {
    }
  }

  public static final class dimen {
    public static int basket_counts_height = 2131165266;

    public static int design_bottom_navigation_active_text_size = 2131165298;

    public static int design_bottom_navigation_height = 2131165300;

    public static int design_bottom_navigation_text_size = 2131165307;

    public static int dg_line_action_height = 2131165343;

    public static int dg_line_height_10 = 2131165344;

    public static int dg_line_height_11 = 2131165345;

    public static int dg_line_height_12 = 2131165346;

    public static int dg_line_height_13 = 2131165347;

    public static int dg_line_height_14 = 2131165348;

    public static int dg_line_height_15 = 2131165349;

    public static int dg_line_height_16 = 2131165350;

    public static int dg_line_height_17 = 2131165351;

    public static int dg_line_height_18 = 2131165352;

    public static int dg_line_height_20 = 2131165353;

    public static int dg_line_height_22 = 2131165354;

    public static int dg_line_height_26 = 2131165355;

    public static int dg_line_height_28 = 2131165356;

    public static int dg_line_height_30 = 2131165357;

    public static int dg_line_height_32 = 2131165358;

    public static int dg_line_height_38 = 2131165359;

    public static int dg_line_height_44 = 2131165360;

    public static int dg_line_height_8 = 2131165361;

    public static int dg_text_size_10 = 2131165362;

    public static int dg_text_size_11 = 2131165363;

    public static int dg_text_size_12 = 2131165364;

    public static int dg_text_size_13 = 2131165365;

    public static int dg_text_size_14 = 2131165366;

    public static int dg_text_size_15 = 2131165367;

    public static int dg_text_size_16 = 2131165368;

    public static int dg_text_size_18 = 2131165369;

    public static int dg_text_size_20 = 2131165370;

    public static int dg_text_size_22 = 2131165371;

    public static int dg_text_size_24 = 2131165372;

    public static int dg_text_size_28 = 2131165373;

    public static int dg_text_size_32 = 2131165374;

    public static int dg_text_size_8 = 2131165375;

    public static int dg_text_size_9 = 2131165376;

    public static int diam_progress_circle_full = 2131165377;

    public static int diam_progress_circle_small = 2131165378;

    public static int dimen_full_progress = 2131165379;

    public static int dimen_half_progress = 2131165380;

    public static int dp_10 = 2131165383;

    public static int dp_2 = 2131165384;

    public static int dp_3 = 2131165385;

    public static int dp_3_5 = 2131165386;

    public static int dp_4 = 2131165387;

    public static int dp_5 = 2131165388;

    public static int dp_6 = 2131165389;

    public static int dp_gap_huge = 2131165390;

    public static int dp_gap_huge_large = 2131165391;

    public static int dp_gap_huge_large_x = 2131165392;

    public static int dp_gap_huge_large_xx = 2131165393;

    public static int dp_gap_huge_large_xxx = 2131165394;

    public static int dp_gap_huge_mid = 2131165395;

    public static int dp_gap_medium = 2131165396;

    public static int dp_gap_medium_large = 2131165397;

    public static int dp_gap_medium_large_x = 2131165398;

    public static int dp_gap_medium_large_xx = 2131165399;

    public static int dp_gap_medium_large_xxx = 2131165400;

    public static int dp_gap_medium_mid = 2131165401;

    public static int dp_gap_small = 2131165402;

    public static int dp_gap_small_large = 2131165403;

    public static int dp_gap_small_large_x = 2131165404;

    public static int dp_gap_small_large_xx = 2131165405;

    public static int dp_gap_small_large_xxx = 2131165406;

    public static int dp_gap_small_mid = 2131165407;

    public static int dp_gap_tiny = 2131165408;

    public static int dp_gap_tiny_large = 2131165409;

    public static int dp_gap_tiny_large_x = 2131165410;

    public static int dp_gap_tiny_large_xx = 2131165411;

    public static int dp_gap_tiny_large_xxx = 2131165412;

    public static int dp_gap_tiny_mid = 2131165413;

    public static int form_height = 2131165452;

    public static int home_grid_spacing = 2131165460;

    public static int home_grid_spacing_buffer = 2131165461;

    public static int home_pin_size = 2131165462;

    public static int il_edit_prefix_icon_height = 2131165463;

    public static int il_edit_prefix_icon_height_big = 2131165464;

    public static int il_edit_text_height = 2131165465;

    public static int il_edit_text_height_big = 2131165466;

    public static int il_edit_text_size = 2131165467;

    public static int il_edit_text_size_big = 2131165468;

    public static int il_edit_top_margin = 2131165469;

    public static int il_edit_top_margin_big = 2131165470;

    public static int il_hint_min_height = 2131165471;

    public static int il_hint_min_height_big = 2131165472;

    public static int il_hint_min_text = 2131165473;

    public static int il_hint_min_text_big = 2131165474;

    public static int imageViewHeight = 2131165475;

    public static int inputTextHeight = 2131165476;

    public static int margin2x = 2131166096;

    public static int marginx = 2131166097;

    public static int radius_10dp = 2131166348;

    public static int radius_12dp = 2131166349;

    public static int radius_16dp = 2131166350;

    public static int radius_19dp = 2131166351;

    public static int radius_1dp = 2131166352;

    public static int radius_20dp = 2131166353;

    public static int radius_24dp = 2131166354;

    public static int radius_28dp = 2131166355;

    public static int radius_31dp = 2131166356;

    public static int radius_32dp = 2131166357;

    public static int radius_35dp = 2131166358;

    public static int radius_36dp = 2131166359;

    public static int radius_3dp = 2131166360;

    public static int radius_42dp = 2131166361;

    public static int radius_43dp = 2131166362;

    public static int radius_48dp = 2131166363;

    public static int radius_4dp = 2131166364;

    public static int radius_51dp = 2131166365;

    public static int radius_55dp = 2131166366;

    public static int radius_5dp = 2131166367;

    public static int radius_6dp = 2131166368;

    public static int radius_8dp = 2131166369;

    public static int radius_9dp = 2131166370;

    public static int scroll_extra_height = 2131166371;

    public static int sp_size_huge = 2131166372;

    public static int sp_size_huge_large = 2131166373;

    public static int sp_size_huge_large_x = 2131166374;

    public static int sp_size_huge_large_xx = 2131166375;

    public static int sp_size_huge_large_xxx = 2131166376;

    public static int sp_size_huge_mid = 2131166377;

    public static int sp_size_medium = 2131166378;

    public static int sp_size_medium_large = 2131166379;

    public static int sp_size_medium_large_x = 2131166380;

    public static int sp_size_medium_large_xx = 2131166381;

    public static int sp_size_medium_large_xxx = 2131166382;

    public static int sp_size_medium_mid = 2131166383;

    public static int sp_size_small = 2131166384;

    public static int sp_size_small_large = 2131166385;

    public static int sp_size_small_large_x = 2131166386;

    public static int sp_size_small_large_xx = 2131166387;

    public static int sp_size_small_large_xxx = 2131166388;

    public static int sp_size_small_mid = 2131166389;

    public static int sp_size_tiny = 2131166390;

    public static int sp_size_tiny_large = 2131166391;

    public static int sp_size_tiny_large_x = 2131166392;

    public static int sp_size_tiny_large_xx = 2131166393;

    public static int sp_size_tiny_large_xxx = 2131166394;

    public static int sp_size_tiny_mid = 2131166395;

    public static int text_size_1 = 2131166396;

    public static int text_size_2 = 2131166397;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_search = 2131231424;

    public static int bg_anim_green = 2131230860;

    public static int bg_circle_white = 2131230861;

    public static int bg_white_shadow = 2131230863;

    public static int button_landing = 2131231061;

    public static int canta = 2131231062;

    public static int focused_input_layout_bg_for_black_screen = 2131231190;

    public static int ic_arrow_right = 2131231203;

    public static int ic_fcb = 2131231237;

    public static int ic_hello = 2131231244;

    public static int ic_instag = 2131231248;

    public static int ic_notification_evmerel = 2131231267;

    public static int ic_profile_store = 2131231277;

    public static int ic_rounded_evmerel = 2131231278;

    public static int ic_twt = 2131231288;

    public static int ic_ytb = 2131231290;

    public static int kredi_karti = 2131231295;

    public static int kutu = 2131231296;

    public static int logo_splash = 2131231304;

    public static int motor_anim = 2131231336;

    public static int white_background_bordered_3dp = 2131231423;

    private drawable() {
    }
  }

  public static final class font {
    public static int jost = 2131296256;

    public static int jost_black = 2131296257;

    public static int jost_black_italic = 2131296258;

    public static int jost_bold = 2131296259;

    public static int jost_bold_italic = 2131296260;

    public static int jost_extrabold = 2131296261;

    public static int jost_extrabold_italic = 2131296262;

    public static int jost_extralight = 2131296263;

    public static int jost_extralight_italic = 2131296264;

    public static int jost_italic = 2131296265;

    public static int jost_light = 2131296266;

    public static int jost_light_italic = 2131296267;

    public static int jost_medium = 2131296268;

    public static int jost_medium_italic = 2131296269;

    public static int jost_semibold = 2131296271;

    public static int jost_semibold_italic = 2131296272;

    public static int jost_thin = 2131296273;

    public static int jost_thin_italic = 2131296274;

    private font() {
    }
  }

  public static final class id {
    public static int abTest = 2131361806;

    public static int allFields = 2131361874;

    public static int asIsAndAnimationSplash = 2131361884;

    public static int asIsSplash = 2131361885;

    public static int canta_in = 2131361933;

    public static int completedFields = 2131361968;

    public static int cs1 = 2131361992;

    public static int cs2 = 2131361993;

    public static int cs3 = 2131361994;

    public static int currentField = 2131361995;

    public static int environment_selection = 2131362051;

    public static int fab_select_environment = 2131362106;

    public static int grid = 2131362137;

    public static int iv_canta = 2131362211;

    public static int iv_kart = 2131362212;

    public static int iv_kutu = 2131362213;

    public static int iv_motor = 2131362214;

    public static int kutu_in = 2131362217;

    public static int layout_buttons = 2131362226;

    public static int list = 2131362235;

    public static int llEvmerelAnim = 2131362238;

    public static int llEvmerelNowAnim = 2131362239;

    public static int llEvmerelNowTwo = 2131362240;

    public static int llEvmerelTwo = 2131362241;

    public static int ll_evmerel = 2131362242;

    public static int ll_evmerel_now = 2131362243;

    public static int motor_in = 2131362286;

    public static int noFields = 2131362324;

    public static int nowUpperSplash = 2131362333;

    public static int start = 2131362452;

    public static int translation_1 = 2131362532;

    public static int translation_2 = 2131362533;

    public static int translation_3 = 2131362534;

    public static int translation_4 = 2131362535;

    public static int tv_launch_title = 2131362540;

    public static int tv_subtitle = 2131362541;

    private id() {
    }
  }

  public static final class integer {
    public static int motion_duration_large = 2131427380;

    public static int motion_duration_small = 2131427381;

    private integer() {
    }
  }

  public static final class layout {
    public static int activity_launch = 2131558429;

    public static int layout_environment_selection = 2131558487;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int awesome_november = 2131689472;

    public static int awesome_november_foreground = 2131689473;

    public static int awesome_november_round = 2131689474;

    public static int black_evmerel = 2131689475;

    public static int black_evmerel_foreground = 2131689476;

    public static int black_evmerel_round = 2131689477;

    public static int evmerel_november_twenty_four = 2131689478;

    public static int ic_launcher = 2131689479;

    public static int ic_now_address_marker_png = 2131689480;

    public static int new_evmerel = 2131689481;

    public static int new_year = 2131689482;

    public static int new_year_foreground = 2131689483;

    public static int new_year_round = 2131689484;

    public static int new_year_twenty_five = 2131689485;

    public static int new_year_twenty_six = 2131689486;

    public static int olay_november = 2131689487;

    public static int republic_day = 2131689488;

    public static int republic_day_foreground = 2131689489;

    public static int republic_day_round = 2131689490;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int a_b_animation = 2131820544;

    public static int confetti = 2131820546;

    public static int empty_basket_now = 2131820547;

    public static int uzunandroid = 2131820554;

    private raw() {
    }
  }

  public static final class string {
    public static int FACEBOOK_AUTHORITIES = 2131886080;

    public static int _90_dakikada_kap_nda = 2131886082;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886148;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886149;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886150;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886151;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886152;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886153;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886154;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886155;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886156;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886157;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886158;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886159;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886160;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886161;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886162;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886163;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886164;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886165;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886166;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886167;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886168;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886169;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886170;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886171;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886172;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886173;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886174;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886175;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886176;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886177;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886178;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886179;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886180;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886181;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886182;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886183;

    public static int app_name = 2131886196;

    public static int evmerel_now = 2131886337;

    public static int close_app_content = 2131886687;

    public static int close_app_title = 2131886688;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886691;

    public static int current_environment = 2131886765;

    public static int default_web_client_id = 2131886774;

    public static int download_now = 2131886794;

    public static int facebook_app_id = 2131886894;

    public static int find_in_evmerel = 2131886901;

    public static int firebase_database_url = 2131886904;

    public static int force_update_desc = 2131886912;

    public static int force_update_remind_later = 2131886913;

    public static int force_update_update = 2131886914;

    public static int force_update_warning = 2131886915;

    public static int g_r_dene_tamamsa_de = 2131886929;

    public static int gcm_defaultSenderId = 2131886930;

    public static int google_api_key = 2131886956;

    public static int google_app_id = 2131886957;

    public static int google_crash_reporting_api_key = 2131886958;

    public static int google_maps_api_key = 2131886959;

    public static int google_storage_bucket = 2131886960;

    public static int hos_geldin_s = 2131887041;

    public static int jost = 2131887087;

    public static int jost_medium = 2131887088;

    public static int launch_desc = 2131887092;

    public static int my_account = 2131887283;

    public static int my_basket = 2131887285;

    public static int new_version_released = 2131887532;

    public static int poiLabsForegroundServiceNotificationTitle = 2131887680;

    public static int poiLabsName = 2131887681;

    public static int project_id = 2131887691;

    public static int soft_update_desc = 2131887803;

    public static int text_intro_cargo = 2131887987;

    public static int text_intro_giftcard = 2131887988;

    public static int text_intro_masterpass = 2131887989;

    public static int text_intro_title = 2131887990;

    public static int text_profile_orders = 2131888076;

    public static int title_text_cart = 2131888197;

    public static int y_zlerce_marka_ve_y_z_binlerce_r_n_evmerel_de = 2131888232;

    public static int you_can_follow_us = 2131888234;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 2131951627;

    public static int DefaultTextStyle = 2131951911;

    public static int MainActivityTheme = 2131951949;

    public static int NowAppTheme = 2131951976;

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952275;

    public static int tabH5 = 2131952904;

    public static int textH1 = 2131952905;

    public static int textH2 = 2131952906;

    public static int textH3 = 2131952907;

    public static int textH4 = 2131952908;

    public static int textH4AutoTextView = 2131952909;

    public static int textH5 = 2131952910;

    public static int textH6 = 2131952911;

    public static int textH7 = 2131952912;

    public static int textH8 = 2131952913;

    public static int textHeader14sp = 2131952914;

    public static int textHeader16sp = 2131952915;

    public static int textHeader17sp = 2131952916;

    public static int textHeader18sp = 2131952917;

    public static int textHeader22sp = 2131952918;

    public static int textP10 = 2131952919;

    public static int textP12 = 2131952920;

    public static int textP14 = 2131952922;

    public static int textP16 = 2131952923;

    public static int textP18 = 2131952924;

    public static int textP20 = 2131952925;

    public static int textP24 = 2131952926;

    public static int textP32 = 2131952927;

    public static int textP40 = 2131952928;

    public static int text_title_top_style = 2131952929;

    private style() {
    }
  }

  public static final class styleable {
    public static int ApSpinner_spinnerBackground = 0;

    public static int ApTextView_isStrikethrough = 0;

    public static int ApTextView_textfont = 1;

    public static int AppInputView_android_digits = 5;

    public static int AppInputView_android_enabled = 0;

    public static int AppInputView_android_hint = 3;

    public static int AppInputView_android_imeOptions = 7;

    public static int AppInputView_android_inputType = 6;

    public static int AppInputView_android_maxLength = 4;

    public static int AppInputView_android_text = 2;

    public static int AppInputView_android_textSize = 1;

    public static int AppInputView_endIcon = 8;

    public static int AppInputView_infoText = 9;

    public static int AppInputView_placeHolderText = 10;

    public static int AppInputView_prefix = 11;

    public static int AppInputView_prefixIcon = 12;

    public static int AppInputView_title = 13;

    public static int AppMasterPassInputView_android_digits = 5;

    public static int AppMasterPassInputView_android_enabled = 0;

    public static int AppMasterPassInputView_android_hint = 3;

    public static int AppMasterPassInputView_android_imeOptions = 7;

    public static int AppMasterPassInputView_android_inputType = 6;

    public static int AppMasterPassInputView_android_maxLength = 4;

    public static int AppMasterPassInputView_android_text = 2;

    public static int AppMasterPassInputView_android_textSize = 1;

    public static int AppMasterPassInputView_endIcon = 8;

    public static int AppMasterPassInputView_infoText = 9;

    public static int AppMasterPassInputView_masterpassType = 10;

    public static int AppMasterPassInputView_prefix = 11;

    public static int AppMasterPassInputView_prefixIcon = 12;

    public static int AppMasterPassInputView_title = 13;

    public static int AppOptionButton_android_enabled = 0;

    public static int AppOptionButton_android_hint = 3;

    public static int AppOptionButton_android_text = 2;

    public static int AppOptionButton_android_textSize = 1;

    public static int AppOptionButton_endIcon = 4;

    public static int AppOptionButton_title = 5;

    public static int AppPicker_arrayResId = 0;

    public static int AppPicker_searchHintText = 1;

    public static int AppRecyclerView_rvDividerDrawable = 0;

    public static int AppRecyclerView_rvDividerMode = 1;

    public static int AppRecyclerView_rvExtraSpace = 2;

    public static int AppRecyclerView_rvExtraSpaceHeight = 3;

    public static int AppRecyclerView_rvPreviewLayout = 4;

    public static int AppRecyclerView_rvSpanCount = 5;

    public static int AppTextView_isStrikethrough = 0;

    public static int AppTextView_isUnderline = 1;

    public static int BNEditText_bnEdittextHint = 0;

    public static int BNEditText_bnEdittextSingleLine = 1;

    public static int BNEditText_bnEdittextText = 2;

    public static int BNSpinner_bnSpinnerFrontLayout = 0;

    public static int BNSpinner_bnSpinnerTextLayout = 1;

    public static int EvmerelEditText_android_inputType = 0;

    public static int EvmerelEditText_hint = 1;

    public static int EvmerelEditText_maxLength = 2;

    public static int EvmerelEditText_maxLines = 3;

    public static int EvmerelEditText_textPaddingBottom = 4;

    public static int EvmerelEditText_textPaddingLeft = 5;

    public static int EvmerelEditText_textPaddingRight = 6;

    public static int EvmerelEditText_textPaddingTop = 7;

    public static int EvmerelEditText_titleText = 8;

    public static int CheckableText_android_checked = 0;

    public static int CheckableText_android_subtitle = 2;

    public static int CheckableText_android_text = 1;

    public static int CheckableText_change = 3;

    public static int CirclePinField_circleRadiusEt = 0;

    public static int CirclePinField_fillerColor = 1;

    public static int CirclePinField_fillerRadius = 2;

    public static int CustomEvmerelAlert_alertType = 0;

    public static int CustomEvmerelAlert_btnText = 1;

    public static int CustomEvmerelAlert_textDescription = 2;

    public static int CustomEvmerelCheckbox_android_background = 0;

    public static int CustomEvmerelCheckbox_btnVisibility = 1;

    public static int CustomEvmerelCheckbox_cbError = 2;

    public static int CustomEvmerelCheckbox_cbIsCheck = 3;

    public static int CustomEvmerelCheckbox_cbPassive = 4;

    public static int CustomEvmerelCheckbox_closeBtnVisibility = 5;

    public static int CustomEvmerelRadioButton_android_background = 0;

    public static int CustomEvmerelRadioButton_isCheck = 1;

    public static int CustomEvmerelRadioButton_passive = 2;

    public static int LinePinField_bottomTextPaddingDp = 0;

    public static int MaxHeightScrollView_maxHeight = 0;

    public static int PinField_distanceInBetween = 0;

    public static int PinField_fieldBgColor = 1;

    public static int PinField_fieldColor = 2;

    public static int PinField_highlightColor = 3;

    public static int PinField_highlightEnabled = 4;

    public static int PinField_highlightSingleFieldMode = 5;

    public static int PinField_highlightType = 6;

    public static int PinField_isCursorEnabled = 7;

    public static int PinField_isCustomBackground = 8;

    public static int PinField_lineThickness = 9;

    public static int PinField_noOfFields = 10;

    public static int ScrimInsetsView_insetForeground = 0;

    public static int SelectableMasterpass_android_subtitle = 1;

    public static int SelectableMasterpass_android_text = 0;

    public static int SelectableMasterpass_masterpassStatus = 2;

    public static int SquarePinField_cornerRadius = 0;

    public static int[] ApSpinner;

    public static int[] ApTextView;

    public static int[] AppInputView;

    public static int[] AppMasterPassInputView;

    public static int[] AppOptionButton;

    public static int[] AppPicker;

    public static int[] AppRecyclerView;

    public static int[] AppTextView;

    public static int[] BNEditText;

    public static int[] BNSpinner;

    public static int[] EvmerelEditText;

    public static int[] CheckableText;

    public static int[] CirclePinField;

    public static int[] CustomEvmerelAlert;

    public static int[] CustomEvmerelCheckbox;

    public static int[] CustomEvmerelRadioButton;

    public static int[] LinePinField;

    public static int[] MaxHeightScrollView;

    public static int[] PinField;

    public static int[] ScrimInsetsView;

    public static int[] SelectableMasterpass;

    public static int[] SquarePinField;

    static {
      ApSpinner = new int[]{
          2130969825
      };
      ApTextView = new int[]{
          2130969301, 2130970002
      };
      AppInputView = new int[]{
          16842766, 16842901, 16843087, 16843088, 16843104, 16843110, 16843296, 16843364, 2130969077, 2130969290, 2130969677, 2130969695, 2130969696, 2130970038
      };
      AppMasterPassInputView = new int[]{
          16842766, 16842901, 16843087, 16843088, 16843104, 16843110, 16843296, 16843364, 2130969077, 2130969290, 2130969487, 2130969695, 2130969696, 2130970038
      };
      AppOptionButton = new int[]{
          16842766, 16842901, 16843087, 16843088, 2130969077, 2130970038
      };
      AppPicker = new int[]{
          2130968640, 2130969755
      };
      AppRecyclerView = new int[]{
          2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740
      };
      AppTextView = new int[]{
          2130969301, 2130969302
      };
      BNEditText = new int[]{
          2130968706, 2130968707, 2130968708
      };
      BNSpinner = new int[]{
          2130968709, 2130968710
      };
      EvmerelEditText = new int[]{
          16843296, 2130969245, 2130969550, 2130969551, 2130969995, 2130969996, 2130969997, 2130969998, 2130970050
      };
      CheckableText = new int[]{
          16843014, 16843087, 16843473, 2130968788
      };
      CirclePinField = new int[]{
          2130968826, 2130969153, 2130969154
      };
      CustomEvmerelAlert = new int[]{
          2130968624, 2130968734, 2130969981
      };
      CustomEvmerelCheckbox = new int[]{
          16842964, 2130968735, 2130968782, 2130968783, 2130968784, 2130968840
      };
      CustomEvmerelRadioButton = new int[]{
          16842964, 2130969294, 2130969663
      };
      LinePinField = new int[]{
          2130968721
      };
      MaxHeightScrollView = new int[]{
          2130969548
      };
      PinField = new int[]{
          2130969036, 2130969151, 2130969152, 2130969241, 2130969242, 2130969243, 2130969244, 2130969295, 2130969296, 2130969433, 2130969636
      };
      ScrimInsetsView = new int[]{
          2130969293
      };
      SelectableMasterpass = new int[]{
          16843087, 16843473, 2130969486
      };
      SquarePinField = new int[]{
          2130968988
      };
    }

    private styleable() {
    }
  }

  public static final class transition {
    public static int shared_image = 2132082688;

    private transition() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132148224;

    public static int global_tracker = 2132148226;

    public static int layout_now_splash_scene = 2132148227;

    public static int layout_now_splash_scene_2 = 2132148228;

    public static int network_security_config = 2132148233;

    public static int remote_config_defaults = 2132148234;

    private xml() {
    }
  }
}
