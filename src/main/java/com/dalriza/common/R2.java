/*
 * Maps resource names to int identifiers, grouped into ten static nested holder classes, one for
 * each resource kind (anim, attr, color, dimen, drawable, id, layout, string, style, styleable).
 * Code reads the values as qualified constants such as R2.id.tv and never needs an instance of any
 * holder. Every field is a static final int initialised from a literal, so it is a compile-time
 * constant. The Java compiler copies each such constant into every class that uses it, so a class
 * sees a changed value only after it is recompiled, and the constants can be used in switch labels
 * and annotation arguments. Across all ten holders the 1107 fields use each value from 1 to 1107
 * exactly once, and there is no mutable state and no required call order.
 */
package com.dalriza.common;

/**
 * Outer holder whose only members are the ten nested classes. It is final, so it cannot be
 * subclassed, and it declares no constructor, so Java supplies a public no-argument one that
 * creates an object with no state. The nested classes appear in descending value order: styleable
 * holds 998–1107 and comes first, and anim holds 1–20 and comes last. Because each holder's range
 * starts one above the previous holder's top, a value alone identifies both the holder and the
 * field.
 */
public final class R2 {
    /**
     * 110 entries, 998 through 1107, the highest values in R2. Each name is a group prefix, an
     * underscore and an attribute name. For 108 of them that attribute name is also a field in
     * attr, one to one; the two SplitEditTextView_android_ entries have no attr field. The value
     * here is never the matching attr value: CommonTitleBar_leftType is 1022 while attr.leftType
     * is 79. Code that needs the attr constant must read it from attr and cannot derive it from
     * this class.
     */
    public static final class styleable {
        /**
         * ClearEditText group, 998–999, sorted ahead of CommonTitleBar because 'l' comes before
         * 'o'. The same text names style.ClearEditText (995), which is a separate constant in a
         * separate holder, so references must be qualified by holder.
         */
        public static final int ClearEditText_cet_clearIcon = 998;
        public static final int ClearEditText_cet_clearIconSize = 999;
        /**
         * CommonTitleBar group, 33 entries from 1000 to 1032, the largest styleable group. Within
         * it names run in character order, so centerSubText (1006) precedes centerText (1009)
         * because 'S' sorts before 'T'. An entry's offset from the group start follows from that
         * order: leftType is 1022 − 1000 = 22 places in.
         */
        public static final int CommonTitleBar_bottomLineColor = 1000;
        public static final int CommonTitleBar_bottomShadowHeight = 1001;
        public static final int CommonTitleBar_centerCustomView = 1002;
        public static final int CommonTitleBar_centerSearchBg = 1003;
        public static final int CommonTitleBar_centerSearchEditable = 1004;
        public static final int CommonTitleBar_centerSearchRightType = 1005;
        public static final int CommonTitleBar_centerSubText = 1006;
        public static final int CommonTitleBar_centerSubTextColor = 1007;
        public static final int CommonTitleBar_centerSubTextSize = 1008;
        public static final int CommonTitleBar_centerText = 1009;
        public static final int CommonTitleBar_centerTextColor = 1010;
        public static final int CommonTitleBar_centerTextMarquee = 1011;
        public static final int CommonTitleBar_centerTextMarqueeWidth = 1012;
        public static final int CommonTitleBar_centerTextSize = 1013;
        public static final int CommonTitleBar_fillStatusBar = 1014;
        public static final int CommonTitleBar_leftCustomView = 1015;
        public static final int CommonTitleBar_leftDrawable = 1016;
        public static final int CommonTitleBar_leftDrawablePadding = 1017;
        public static final int CommonTitleBar_leftImageResource = 1018;
        public static final int CommonTitleBar_leftText = 1019;
        public static final int CommonTitleBar_leftTextColor = 1020;
        public static final int CommonTitleBar_leftTextSize = 1021;
        public static final int CommonTitleBar_leftType = 1022;
        public static final int CommonTitleBar_rightCustomView = 1023;
        public static final int CommonTitleBar_rightImageResource = 1024;
        public static final int CommonTitleBar_rightText = 1025;
        public static final int CommonTitleBar_rightTextColor = 1026;
        public static final int CommonTitleBar_rightTextSize = 1027;
        public static final int CommonTitleBar_showBottomLine = 1028;
        public static final int CommonTitleBar_statusBarColor = 1029;
        public static final int CommonTitleBar_statusBarMode = 1030;
        public static final int CommonTitleBar_titleBarColor = 1031;
        public static final int CommonTitleBar_titleBarHeight = 1032;
        /**
         * DecimalTextView group, seven entries 1033–1039. Its attribute halves are
         * attr.decimal_fill_zero through attr.decimal_upper, 47–53, in the same order, so every
         * value here equals its attr value plus 986; for example 1033 − 47 = 986 and 1039 − 53 =
         * 986.
         */
        public static final int DecimalTextView_decimal_fill_zero = 1033;
        public static final int DecimalTextView_decimal_scale = 1034;
        public static final int DecimalTextView_decimal_show_commas = 1035;
        public static final int DecimalTextView_decimal_show_symbol = 1036;
        public static final int DecimalTextView_decimal_symbol = 1037;
        public static final int DecimalTextView_decimal_symbol_size = 1038;
        public static final int DecimalTextView_decimal_upper = 1039;
        /**
         * FoldTextView group, eight entries 1040–1047. Its matching attr values are scattered (56,
         * 58, 71, 97, 98, 113, 114, 115) because attr sorts all attribute names together rather
         * than by group. Unlike the DecimalTextView group, no single offset links this group to
         * attr.
         */
        public static final int FoldTextView_expandText = 1040;
        public static final int FoldTextView_foldText = 1041;
        public static final int FoldTextView_isSetParentClick = 1042;
        public static final int FoldTextView_showMaxLine = 1043;
        public static final int FoldTextView_showTipAfterExpand = 1044;
        public static final int FoldTextView_tipClickable = 1045;
        public static final int FoldTextView_tipColor = 1046;
        public static final int FoldTextView_tipGravity = 1047;
        /**
         * IcoPowerTextView group, eight entries 1048–1055. It matches attr.ico_power_bottom_height
         * through attr.ico_power_top_width, 60–67, in the same order, so each value here is its
         * attr value plus 988.
         */
        public static final int IcoPowerTextView_ico_power_bottom_height = 1048;
        public static final int IcoPowerTextView_ico_power_bottom_width = 1049;
        public static final int IcoPowerTextView_ico_power_left_height = 1050;
        public static final int IcoPowerTextView_ico_power_left_width = 1051;
        public static final int IcoPowerTextView_ico_power_right_height = 1052;
        public static final int IcoPowerTextView_ico_power_right_width = 1053;
        public static final int IcoPowerTextView_ico_power_top_height = 1054;
        public static final int IcoPowerTextView_ico_power_top_width = 1055;
        /**
         * MSeekBar group, 1056–1059. It sorts before MyTextView because 'S' (0x53) precedes 'y'
         * (0x79) in character order: capital letters come before lower-case ones. Its attribute
         * halves are attr.textBackground, textColor, textOrientation and textSize, 108–111.
         */
        public static final int MSeekBar_textBackground = 1056;
        public static final int MSeekBar_textColor = 1057;
        public static final int MSeekBar_textOrientation = 1058;
        public static final int MSeekBar_textSize = 1059;
        /**
         * MyTextView group, two entries 1060–1061. Their attr counterparts are attr.state (105)
         * and attr.textstate (112), which are not adjacent in attr.
         */
        public static final int MyTextView_state = 1060;
        public static final int MyTextView_textstate = 1061;
        /**
         * RatingBar group, eight entries 1062–1069. Its attr counterparts are half (59),
         * integerMark (70), setstarCount (95) and starCount through starSize (100–104).
         * setstarCount sorts between integerMark and starCount because "se" precedes "st".
         */
        public static final int RatingBar_half = 1062;
        public static final int RatingBar_integerMark = 1063;
        public static final int RatingBar_setstarCount = 1064;
        public static final int RatingBar_starCount = 1065;
        public static final int RatingBar_starDistance = 1066;
        public static final int RatingBar_starEmpty = 1067;
        public static final int RatingBar_starFill = 1068;
        public static final int RatingBar_starSize = 1069;
        /**
         * RoundRelativeLayout is a one-entry group at 1070, matching attr.radius (80).
         */
        public static final int RoundRelativeLayout_radius = 1070;
        /**
         * ShadowLayout group, nine entries 1071–1079. It matches attr.yc_bottomShow through
         * attr.yc_topShow, 120–128, in the same order, so each value here is its attr value plus
         * 951.
         */
        public static final int ShadowLayout_yc_bottomShow = 1071;
        public static final int ShadowLayout_yc_cornerRadius = 1072;
        public static final int ShadowLayout_yc_dx = 1073;
        public static final int ShadowLayout_yc_dy = 1074;
        public static final int ShadowLayout_yc_leftShow = 1075;
        public static final int ShadowLayout_yc_rightShow = 1076;
        public static final int ShadowLayout_yc_shadowColor = 1077;
        public static final int ShadowLayout_yc_shadowLimit = 1078;
        public static final int ShadowLayout_yc_topShow = 1079;
        /**
         * SplitEditTextView group, 19 entries 1080–1098. The two android_ entries sort first
         * because 'a' precedes the 'b' of borderColor, and neither has a field in attr.
         * attr.textColor (109) and attr.textSize (111) pair with the MSeekBar entries, not with
         * these two. The other 17 entries each pair with one attr field.
         */
        public static final int SplitEditTextView_android_textColor = 1080;
        public static final int SplitEditTextView_android_textSize = 1081;
        /**
         * Shows that offsets to attr do not carry across a group: borderColor is 1082 against attr
         * 21 and borderSize is 1083 against 22, both an offset of 1061, but circleRadius is 1084
         * against 39, an offset of 1045. Each pair must be looked up by name.
         */
        public static final int SplitEditTextView_borderColor = 1082;
        public static final int SplitEditTextView_borderSize = 1083;
        public static final int SplitEditTextView_circleRadius = 1084;
        public static final int SplitEditTextView_contentNumber = 1085;
        public static final int SplitEditTextView_contentShowMode = 1086;
        public static final int SplitEditTextView_corner_size = 1087;
        public static final int SplitEditTextView_cursorColor = 1088;
        public static final int SplitEditTextView_cursorDuration = 1089;
        public static final int SplitEditTextView_cursorHeight = 1090;
        public static final int SplitEditTextView_cursorWidth = 1091;
        public static final int SplitEditTextView_divisionLineColor = 1092;
        public static final int SplitEditTextView_divisionLineSize = 1093;
        public static final int SplitEditTextView_inputBoxSquare = 1094;
        public static final int SplitEditTextView_inputBoxStyle = 1095;
        public static final int SplitEditTextView_spaceSize = 1096;
        public static final int SplitEditTextView_underlineFocusColor = 1097;
        public static final int SplitEditTextView_underlineNormalColor = 1098;
        /**
         * TextBannerViewStyle group, nine entries 1099–1107, holding the highest values in R2. It
         * matches attr.setAnimDuration through attr.setTypeface, 86–94, in the same order, an
         * offset of 1013. In attr, setstarCount (95) comes right after setTypeface because capital
         * 'T' sorts before lower-case 's'.
         */
        public static final int TextBannerViewStyle_setAnimDuration = 1099;
        public static final int TextBannerViewStyle_setDirection = 1100;
        public static final int TextBannerViewStyle_setFlags = 1101;
        public static final int TextBannerViewStyle_setGravity = 1102;
        public static final int TextBannerViewStyle_setInterval = 1103;
        public static final int TextBannerViewStyle_setSingleLine = 1104;
        public static final int TextBannerViewStyle_setTextColor = 1105;
        public static final int TextBannerViewStyle_setTextSize = 1106;
        public static final int TextBannerViewStyle_setTypeface = 1107;


        /**
         * Public no-argument constructor with an empty body. An instance has no fields of its own
         * because every member is static, so constants are read through the class name. The other
         * nine holders declare the same kind of constructor.
         */
        public styleable() {
        }
    }

    /**
     * Five entries, 993–997, sitting directly below styleable's 998. The four names that start
     * with a capital letter come before btn_common because capitals sort ahead of lower-case 'b'.
     */
    public static final class style {
        /**
         * AppTheme_Launcher (993) precedes AppTheme_quhei (994) because capital 'L' sorts before
         * lower-case 'q'.
         */
        public static final int AppTheme_Launcher = 993;
        public static final int AppTheme_quhei = 994;
        /**
         * Shares its text with the ClearEditText_ prefix in styleable, but 995 is unrelated to 998
         * and 999 there.
         */
        public static final int ClearEditText = 995;
        public static final int DatePickerDialogTheme = 996;
        public static final int btn_common = 997;


        /**
         * Empty constructor; a style instance holds nothing, and it is not needed to read the five
         * constants.
         */
        public style() {
        }
    }

    /**
     * 57 entries, 936–992. The fifty common_permission_ names take 936–985, the six cp_ names take
     * 986–991, and titlebar_search_hint alone takes 992, one below the start of style.
     */
    public static final class string {
        public static final int common_permission_access_media_location = 936;
        /**
         * The api29 and api30 entries are adjacent, 937 and 938, because "29" precedes "30"
         * character by character.
         */
        public static final int common_permission_activity_recognition_api29 = 937;
        public static final int common_permission_activity_recognition_api30 = 938;
        public static final int common_permission_alarms_reminders = 939;
        public static final int common_permission_alert = 940;
        public static final int common_permission_all_file_access = 941;
        public static final int common_permission_allow_notifications = 942;
        public static final int common_permission_allow_notifications_access = 943;
        public static final int common_permission_apps_with_usage_access = 944;
        public static final int common_permission_background_default_option_label = 945;
        public static final int common_permission_background_location_fail_hint = 946;
        public static final int common_permission_background_sensors_fail_hint = 947;
        public static final int common_permission_body_sensors = 948;
        public static final int common_permission_body_sensors_background = 949;
        public static final int common_permission_calendar = 950;
        public static final int common_permission_call_logs = 951;
        public static final int common_permission_camera = 952;
        public static final int common_permission_colon = 953;
        public static final int common_permission_comma = 954;
        public static final int common_permission_contacts = 955;
        public static final int common_permission_denied = 956;
        public static final int common_permission_description_title = 957;
        public static final int common_permission_display_over_other_apps = 958;
        public static final int common_permission_do_not_disturb_access = 959;
        public static final int common_permission_fail_assign_hint = 960;
        public static final int common_permission_fail_hint = 961;
        public static final int common_permission_get_installed_apps = 962;
        public static final int common_permission_goto_setting_page = 963;
        public static final int common_permission_granted = 964;
        public static final int common_permission_ignore_battery_optimize = 965;
        public static final int common_permission_image_and_video = 966;
        public static final int common_permission_install_unknown_apps = 967;
        public static final int common_permission_location = 968;
        public static final int common_permission_location_background = 969;
        public static final int common_permission_manual_assign_fail_background_location_hint = 970;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 971;
        public static final int common_permission_manual_assign_fail_hint = 972;
        public static final int common_permission_manual_fail_hint = 973;
        public static final int common_permission_media_location_hint_fail = 974;
        public static final int common_permission_microphone = 975;
        public static final int common_permission_modify_system_settings = 976;
        public static final int common_permission_music_and_audio = 977;
        public static final int common_permission_nearby_devices = 978;
        public static final int common_permission_phone = 979;
        public static final int common_permission_picture_in_picture = 980;
        public static final int common_permission_post_notifications = 981;
        public static final int common_permission_sms = 982;
        public static final int common_permission_storage = 983;
        public static final int common_permission_unknown = 984;
        public static final int common_permission_vpn = 985;
        /**
         * cp_ strings, 986–991. cp_no_result (989) sorts before cp_no_result2 (990) because a name
         * that is the prefix of another comes first.
         */
        public static final int cp_cancel = 986;
        public static final int cp_locate_failed = 987;
        public static final int cp_locating = 988;
        public static final int cp_no_result = 989;
        public static final int cp_no_result2 = 990;
        public static final int cp_search_hint_text = 991;
        /**
         * Last string at 992, the top of this holder's range; 993 begins style.
         */
        public static final int titlebar_search_hint = 992;


        /**
         * Empty constructor; the string constants are static and need no instance.
         */
        public string() {
        }
    }

    /**
     * 59 entries, 877–935, placed directly above id's 729–876 and below string's 936.
     */
    public static final class layout {
        public static final int activity_ad = 877;
        public static final int activity_databinding = 878;
        public static final int activity_oneactivity = 879;
        public static final int activity_preview = 880;
        public static final int activity_t = 881;
        public static final int activity_web_ad = 882;
        /**
         * The base_ layouts take four consecutive values, 883–886.
         */
        public static final int base_address_empty = 883;
        public static final int base_empty = 884;
        public static final int base_loading = 885;
        public static final int base_retry = 886;
        /**
         * cp_ layouts, 887–893. Two of these names also exist in id: cp_empty_view is 888 here but
         * 740 there, and cp_grid_item_layout is 889 here but 742 there. Code must qualify each one
         * by holder to get the intended value.
         */
        public static final int cp_dialog_city_picker = 887;
        public static final int cp_empty_view = 888;
        public static final int cp_grid_item_layout = 889;
        public static final int cp_list_item_default_layout = 890;
        public static final int cp_list_item_his_layout = 891;
        public static final int cp_list_item_hot_layout = 892;
        /**
         * The third name shared with id: 893 here, 745 as id.cp_list_item_location_layout.
         */
        public static final int cp_list_item_location_layout = 893;
        public static final int dialog_bubble_tip = 894;
        public static final int dialog_city_picker = 895;
        public static final int dialog_common_bubble = 896;
        public static final int dialog_confirm = 897;
        public static final int dialog_preview_image = 898;
        public static final int dialog_quanxianall = 899;
        public static final int dialog_select_image_mode = 900;
        public static final int fragment_task_reward = 901;
        public static final int fragment_translate_and_call_back = 902;
        public static final int item_check_text = 903;
        public static final int item_common_bubble = 904;
        public static final int item_empty_common = 905;
        public static final int item_loading_common = 906;
        public static final int item_multiple_image = 907;
        public static final int item_multiple_image_select = 908;
        public static final int item_multiple_image_show = 909;
        public static final int item_order_status_tab = 910;
        public static final int item_order_status_tab_spread = 911;
        public static final int item_preview_image = 912;
        public static final int item_report_multiple_image_select = 913;
        public static final int item_spinner_list = 914;
        public static final int item_text_check_grid = 915;
        /**
         * myleftmenu_item (916) falls between the item_ entries and no_network because 'm' sorts
         * between 'i' and 'n'.
         */
        public static final int myleftmenu_item = 916;
        public static final int no_network = 917;
        public static final int permission_description_popup = 918;
        public static final int popup_active = 919;
        public static final int popup_input = 920;
        public static final int popup_operate = 921;
        public static final int swipe_layout = 922;
        public static final int task_award_item = 923;
        public static final int upush_bar_image_notification = 924;
        public static final int upush_notification = 925;
        public static final int view_app_evaluate = 926;
        public static final int view_popup_descradius = 927;
        public static final int view_popup_descradius_content = 928;
        public static final int view_popup_descsbenniu = 929;
        public static final int view_popup_descsbenniu2 = 930;
        public static final int view_popup_descsquare = 931;
        public static final int view_popup_descyuanone = 932;
        public static final int view_popup_graphic_captcha = 933;
        public static final int view_tip = 934;
        public static final int xpo_pic_check = 935;


        /**
         * Empty constructor; layout holds only static constants.
         */
        public layout() {
        }
    }

    /**
     * 148 entries, 729–876, the second-largest holder after dimen.
     */
    public static final class id {
        /**
         * bold is first at 729 because no other id name sorts before it.
         */
        public static final int bold = 729;
        public static final int bottom = 730;
        public static final int bottom_to_top = 731;
        public static final int butongyi = 732;
        public static final int center = 733;
        public static final int cityPicker = 734;
        /**
         * clBg (735) precedes clBg2 (736) because a name that is the prefix of another sorts
         * first.
         */
        public static final int clBg = 735;
        public static final int clBg2 = 736;
        public static final int connectBox = 737;
        public static final int container = 738;
        /**
         * From cp_city_recyclerview to cp_side_index_bar, the cp_ ids run 739–750 as twelve
         * consecutive values.
         */
        public static final int cp_city_recyclerview = 739;
        public static final int cp_empty_view = 740;
        public static final int cp_gird_item_name = 741;
        public static final int cp_grid_item_layout = 742;
        public static final int cp_hot_list = 743;
        public static final int cp_list_item_location = 744;
        public static final int cp_list_item_location_layout = 745;
        public static final int cp_list_item_name = 746;
        public static final int cp_no_result_icon = 747;
        public static final int cp_no_result_text = 748;
        public static final int cp_overlay = 749;
        public static final int cp_side_index_bar = 750;
        public static final int dark = 751;
        public static final int delete = 752;
        public static final int desc = 753;
        public static final int error_img = 754;
        public static final int error_text = 755;
        public static final int et = 756;
        public static final int etContent = 757;
        public static final int gouxuan = 758;
        public static final int img = 759;
        public static final int italic = 760;
        public static final int italic_bold = 761;
        /**
         * iv, iv1, iv2 and then ivBubble: '2' (0x32) precedes 'B' (0x42). iv_close (774) only
         * comes after ivTaskRewardR (773) because '_' (0x5F) sorts after every capital letter.
         */
        public static final int iv = 762;
        public static final int iv1 = 763;
        public static final int iv2 = 764;
        public static final int ivBubble = 765;
        public static final int ivClose = 766;
        public static final int ivDelete = 767;
        public static final int ivEmpty = 768;
        public static final int ivImg = 769;
        public static final int ivImg2 = 770;
        public static final int ivTaskReward = 771;
        public static final int ivTaskRewardL = 772;
        public static final int ivTaskRewardR = 773;
        public static final int iv_close = 774;
        public static final int iv_image = 775;
        public static final int layout_task_reward = 776;
        public static final int left = 777;
        public static final int left_to_right = 778;
        public static final int light = 779;
        public static final int llBM = 780;
        public static final int llBody = 781;
        public static final int llBubble = 782;
        public static final int llEmpty = 783;
        public static final int llFinishAmountStr = 784;
        public static final int llFinishAmountStr2 = 785;
        public static final int llFinishNumStr = 786;
        public static final int llFinishNumStr2 = 787;
        public static final int llFinishProcess = 788;
        public static final int llFinishProcess2 = 789;
        public static final int llGuess = 790;
        public static final int llPickerBar = 791;
        public static final int llShare = 792;
        public static final int llTask = 793;
        public static final int llTask2 = 794;
        public static final int llTop = 795;
        public static final int ll_empty = 796;
        public static final int none = 797;
        public static final int normal = 798;
        public static final int notification_bar_image = 799;
        public static final int notification_large_icon1 = 800;
        public static final int notification_large_icon2 = 801;
        public static final int notification_text = 802;
        public static final int notification_title = 803;
        public static final int password = 804;
        public static final int pbFinishAmountStr = 805;
        public static final int pbFinishAmountStr2 = 806;
        public static final int pbFinishNumStr = 807;
        public static final int pbFinishNumStr2 = 808;
        public static final int progress_wheel = 809;
        public static final int rcvGuess = 810;
        public static final int right = 811;
        public static final int right_to_left = 812;
        public static final int rl = 813;
        public static final int rv = 814;
        public static final int singleBox = 815;
        public static final int sl = 816;
        public static final int sl2 = 817;
        public static final int status_view = 818;
        public static final int strike = 819;
        public static final int swipe = 820;
        /**
         * The three tag_track_ ids are consecutive, 821–823.
         */
        public static final int tag_track_custom_data = 821;
        public static final int tag_track_name = 822;
        public static final int tag_track_tv_auto_click_time = 823;
        public static final int text = 824;
        public static final int title = 825;
        public static final int titleBar = 826;
        public static final int top = 827;
        public static final int top_to_bottom = 828;
        public static final int topicIndicator = 829;
        public static final int topicViewPager = 830;
        public static final int translucent_view = 831;
        public static final int tv = 832;
        public static final int tv1 = 833;
        public static final int tv2 = 834;
        public static final int tv3 = 835;
        public static final int tvActivityName = 836;
        public static final int tvActivityName2 = 837;
        public static final int tvBubble = 838;
        public static final int tvCancel = 839;
        public static final int tvCloseTitle = 840;
        public static final int tvConfirm = 841;
        public static final int tvContent = 842;
        public static final int tvEvaluateTitle = 843;
        public static final int tvFinishAmount = 844;
        public static final int tvFinishAmount2 = 845;
        public static final int tvFinishNum = 846;
        public static final int tvFinishNum2 = 847;
        public static final int tvMainTaskPrizeItemName = 848;
        public static final int tvMainTaskPrizeItemName2 = 849;
        public static final int tvMainTaskPrizeItemNameBM = 850;
        public static final int tvNum = 851;
        public static final int tvShare = 852;
        public static final int tvShareText = 853;
        public static final int tvStoreTitle = 854;
        public static final int tvSubmit = 855;
        public static final int tvSubmit2 = 856;
        public static final int tvTargetFinishAmountStr = 857;
        public static final int tvTargetFinishAmountStr2 = 858;
        public static final int tvTargetFinishNumStr = 859;
        public static final int tvTargetFinishNumStr2 = 860;
        public static final int tvText = 861;
        public static final int tvTitle = 862;
        public static final int tv_clear = 863;
        public static final int tv_go_to_msg = 864;
        public static final int tv_ok = 865;
        public static final int tv_permission_description_message = 866;
        public static final int tv_refresh = 867;
        public static final int tv_time = 868;
        public static final int underline = 869;
        public static final int upush_notification1 = 870;
        public static final int upush_notification2 = 871;
        public static final int voice = 872;
        public static final int vp = 873;
        public static final int webView = 874;
        public static final int yes = 875;
        public static final int zanwu = 876;


        /**
         * Empty constructor; id holds only static constants.
         */
        public id() {
        }
    }

    /**
     * 118 entries, 611–728, directly above dimen's 164–610.
     */
    public static final class drawable {
        /**
         * First drawable at 611 because its name's fourth character is a digit, and digits sort
         * before every letter that the other bg_ names have in that position.
         */
        public static final int bg_9a_radius_10 = 611;
        public static final int bg_btn_primary = 612;
        public static final int bg_btn_primary_9a = 613;
        public static final int bg_bubble = 614;
        public static final int bg_h1_r10_3268f5_ffffff = 615;
        public static final int bg_h_r40_979797_ffffff = 616;
        public static final int bg_h_r40_d6d6d6_ffffff = 617;
        public static final int bg_h_r8_979797_ffffff = 618;
        public static final int bg_primary_radius_10 = 619;
        public static final int bg_primary_unenable_radius_10 = 620;
        public static final int bg_r10_3268f5 = 621;
        public static final int bg_r10_b1b1b1_top = 622;
        public static final int bg_r10_f6f7f9 = 623;
        public static final int bg_r10_f7f8fc = 624;
        public static final int bg_r10_ffffff = 625;
        public static final int bg_r10_xian_979797 = 626;
        public static final int bg_r15_ffffff = 627;
        public static final int bg_r16_ff3a3a = 628;
        public static final int bg_r16_ffffff = 629;
        public static final int bg_r20_006eff = 630;
        public static final int bg_r20_3268f5 = 631;
        public static final int bg_r20_xian_979797 = 632;
        public static final int bg_r25_3268f5 = 633;
        public static final int bg_r26_ffffff_fff1a8 = 634;
        public static final int bg_r30_3268f5 = 635;
        public static final int bg_r30_33000000 = 636;
        public static final int bg_r40_3268f5 = 637;
        public static final int bg_r5_006eff = 638;
        public static final int bg_r5_00a500 = 639;
        public static final int bg_r5_3268f5 = 640;
        public static final int bg_r5_e2ebfc = 641;
        public static final int bg_r5_f9644a = 642;
        public static final int bg_r5_ff6900 = 643;
        public static final int bg_r8_006eff = 644;
        public static final int bg_r9_fdf0f0 = 645;
        public static final int bg_r9_ff7630 = 646;
        public static final int bg_radius_10_white_bian = 647;
        public static final int bg_rb15_ffffff = 648;
        public static final int bg_rt10_ffffff = 649;
        public static final int bg_rt15_ffffff = 650;
        public static final int bg_white_circle = 651;
        public static final int bg_white_radius_10 = 652;
        public static final int bg_white_radius_15 = 653;
        public static final int bg_white_radius_3 = 654;
        public static final int bg_white_top_radius_15 = 655;
        public static final int bg_white_top_radius_25 = 656;
        /**
         * The six bt_ drawables take 657–662.
         */
        public static final int bt_bg_accent = 657;
        public static final int bt_bg_accent_s = 658;
        public static final int bt_bg_disable = 659;
        public static final int bt_bg_primary = 660;
        public static final int bt_bg_primary_s = 661;
        public static final int bt_gary = 662;
        public static final int comm_titlebar_bottom_shadow = 663;
        public static final int comm_titlebar_progress_draw = 664;
        public static final int comm_titlebar_reback_selector = 665;
        public static final int comm_titlebar_search_gray_shape = 666;
        public static final int cp_grid_item_bg = 667;
        public static final int cp_overlay_bg = 668;
        public static final int decoration_10 = 669;
        /**
         * The ic_ drawables run 670–693, 24 consecutive values.
         */
        public static final int ic_back = 670;
        public static final int ic_bank_card_logo = 671;
        public static final int ic_cb_n = 672;
        public static final int ic_cb_y = 673;
        public static final int ic_clear = 674;
        public static final int ic_dd_address_map_select_search = 675;
        public static final int ic_dd_address_search_history = 676;
        public static final int ic_dd_address_search_location = 677;
        public static final int ic_drop_down = 678;
        public static final int ic_empty_withdraw_reocrd = 679;
        public static final int ic_map_point = 680;
        public static final int ic_map_select = 681;
        public static final int ic_no_select = 682;
        public static final int ic_primary_duihao = 683;
        public static final int ic_qi = 684;
        public static final int ic_qu = 685;
        public static final int ic_search = 686;
        public static final int ic_see_hide = 687;
        public static final int ic_see_show = 688;
        public static final int ic_song = 689;
        public static final int ic_tip = 690;
        public static final int ic_xie = 691;
        public static final int ic_zhong = 692;
        public static final int ic_zhuang = 693;
        public static final int img_multiple_image_add = 694;
        public static final int img_multiple_image_delete = 695;
        public static final int img_pick_img = 696;
        public static final int leftbg = 697;
        public static final int my_progress = 698;
        public static final int mybtbg = 699;
        public static final int numbg = 700;
        public static final int permission_description_popup_bg = 701;
        public static final int r_bai = 702;
        public static final int r_baixian1 = 703;
        public static final int r_common_qianlan = 704;
        public static final int r_fdbaaa = 705;
        public static final int r_hong = 706;
        public static final int r_hong1 = 707;
        public static final int r_hui = 708;
        public static final int r_hui10 = 709;
        public static final int r_huixian30 = 710;
        public static final int r_huixian5 = 711;
        public static final int r_lan = 712;
        public static final int r_lanxian = 713;
        public static final int r_shenlan_common = 714;
        public static final int select_bg_accent = 715;
        public static final int select_bg_primary = 716;
        public static final int selector_tag_backgroundnew = 717;
        public static final int selector_tag_textnew = 718;
        public static final int shape_dialog_bg_white = 719;
        public static final int switch_bg_normal = 720;
        public static final int switch_bg_selected = 721;
        public static final int switch_selector_blue = 722;
        public static final int switch_white_circle_normal = 723;
        public static final int switch_white_circle_selected = 724;
        public static final int switch_white_circle_selector = 725;
        public static final int task_reward_progress_bar = 726;
        public static final int triangle_down = 727;
        public static final int triangle_up = 728;


        /**
         * Empty constructor; drawable holds only static constants.
         */
        public drawable() {
        }
    }

    /**
     * 447 entries, 164–610, the largest holder. It holds common_margin at 164, seventeen cp_
     * entries at 165–181, 399 dp_ entries at 182–580, item_space at 581 and 29 sp_ entries at
     * 582–610.
     */
    public static final class dimen {
        public static final int common_margin = 164;
        public static final int cp_cancel_text_size = 165;
        public static final int cp_default_padding = 166;
        public static final int cp_empty_icon_height = 167;
        public static final int cp_empty_icon_width = 168;
        public static final int cp_empty_text_size = 169;
        public static final int cp_grid_item_padding = 170;
        public static final int cp_grid_item_space = 171;
        public static final int cp_index_bar_text_size = 172;
        public static final int cp_index_bar_width = 173;
        public static final int cp_list_item_height = 174;
        public static final int cp_list_item_text_size = 175;
        public static final int cp_overlay_height = 176;
        public static final int cp_overlay_text_size = 177;
        public static final int cp_overlay_width = 178;
        public static final int cp_search_text_size = 179;
        public static final int cp_section_height = 180;
        public static final int cp_section_text_size = 181;
        /**
         * dp_ names sort as text, not as numbers, so numeric neighbours are not value neighbours:
         * dp_2 is 297, dp_20 is 298 and dp_200 is 299. Every whole-number name from dp_0 to dp_360
         * is present, followed by fifteen larger ones from dp_365 to dp_720.
         */
        public static final int dp_0 = 182;
        /**
         * dp_0_1 directly follows dp_0 because a name that is the prefix of another comes first.
         */
        public static final int dp_0_1 = 183;
        public static final int dp_0_5 = 184;
        public static final int dp_1 = 185;
        public static final int dp_10 = 186;
        public static final int dp_100 = 187;
        public static final int dp_101 = 188;
        public static final int dp_102 = 189;
        public static final int dp_103 = 190;
        public static final int dp_104 = 191;
        public static final int dp_105 = 192;
        public static final int dp_106 = 193;
        public static final int dp_107 = 194;
        public static final int dp_108 = 195;
        public static final int dp_109 = 196;
        public static final int dp_11 = 197;
        public static final int dp_110 = 198;
        public static final int dp_111 = 199;
        public static final int dp_112 = 200;
        public static final int dp_113 = 201;
        public static final int dp_114 = 202;
        public static final int dp_115 = 203;
        public static final int dp_116 = 204;
        public static final int dp_117 = 205;
        public static final int dp_118 = 206;
        public static final int dp_119 = 207;
        public static final int dp_12 = 208;
        public static final int dp_120 = 209;
        public static final int dp_121 = 210;
        public static final int dp_122 = 211;
        public static final int dp_123 = 212;
        public static final int dp_124 = 213;
        public static final int dp_125 = 214;
        public static final int dp_126 = 215;
        public static final int dp_127 = 216;
        public static final int dp_128 = 217;
        public static final int dp_129 = 218;
        public static final int dp_13 = 219;
        public static final int dp_130 = 220;
        public static final int dp_131 = 221;
        public static final int dp_132 = 222;
        public static final int dp_133 = 223;
        public static final int dp_134 = 224;
        public static final int dp_135 = 225;
        public static final int dp_136 = 226;
        public static final int dp_137 = 227;
        public static final int dp_138 = 228;
        public static final int dp_139 = 229;
        public static final int dp_14 = 230;
        public static final int dp_140 = 231;
        public static final int dp_141 = 232;
        public static final int dp_142 = 233;
        public static final int dp_143 = 234;
        public static final int dp_144 = 235;
        public static final int dp_145 = 236;
        public static final int dp_146 = 237;
        public static final int dp_147 = 238;
        public static final int dp_148 = 239;
        public static final int dp_149 = 240;
        public static final int dp_15 = 241;
        public static final int dp_150 = 242;
        public static final int dp_151 = 243;
        public static final int dp_152 = 244;
        public static final int dp_153 = 245;
        public static final int dp_154 = 246;
        public static final int dp_155 = 247;
        public static final int dp_156 = 248;
        public static final int dp_157 = 249;
        public static final int dp_158 = 250;
        public static final int dp_159 = 251;
        public static final int dp_16 = 252;
        public static final int dp_160 = 253;
        public static final int dp_161 = 254;
        public static final int dp_162 = 255;
        public static final int dp_163 = 256;
        public static final int dp_164 = 257;
        public static final int dp_165 = 258;
        public static final int dp_166 = 259;
        public static final int dp_167 = 260;
        public static final int dp_168 = 261;
        public static final int dp_169 = 262;
        public static final int dp_17 = 263;
        public static final int dp_170 = 264;
        public static final int dp_171 = 265;
        public static final int dp_172 = 266;
        public static final int dp_173 = 267;
        public static final int dp_174 = 268;
        public static final int dp_175 = 269;
        public static final int dp_176 = 270;
        public static final int dp_177 = 271;
        public static final int dp_178 = 272;
        public static final int dp_179 = 273;
        public static final int dp_18 = 274;
        public static final int dp_180 = 275;
        public static final int dp_181 = 276;
        public static final int dp_182 = 277;
        public static final int dp_183 = 278;
        public static final int dp_184 = 279;
        public static final int dp_185 = 280;
        public static final int dp_186 = 281;
        public static final int dp_187 = 282;
        public static final int dp_188 = 283;
        public static final int dp_189 = 284;
        public static final int dp_19 = 285;
        public static final int dp_190 = 286;
        public static final int dp_191 = 287;
        public static final int dp_192 = 288;
        public static final int dp_193 = 289;
        public static final int dp_194 = 290;
        public static final int dp_195 = 291;
        public static final int dp_196 = 292;
        public static final int dp_197 = 293;
        public static final int dp_198 = 294;
        public static final int dp_199 = 295;
        /**
         * dp_1_5 (296) lands after dp_199 (295) because '_' sorts after every digit. The same
         * holds for dp_2_5, dp_3_5 and dp_4_5.
         */
        public static final int dp_1_5 = 296;
        public static final int dp_2 = 297;
        public static final int dp_20 = 298;
        public static final int dp_200 = 299;
        public static final int dp_201 = 300;
        public static final int dp_202 = 301;
        public static final int dp_203 = 302;
        public static final int dp_204 = 303;
        public static final int dp_205 = 304;
        public static final int dp_206 = 305;
        public static final int dp_207 = 306;
        public static final int dp_208 = 307;
        public static final int dp_209 = 308;
        public static final int dp_21 = 309;
        public static final int dp_210 = 310;
        public static final int dp_211 = 311;
        public static final int dp_212 = 312;
        public static final int dp_213 = 313;
        public static final int dp_214 = 314;
        public static final int dp_215 = 315;
        public static final int dp_216 = 316;
        public static final int dp_217 = 317;
        public static final int dp_218 = 318;
        public static final int dp_219 = 319;
        public static final int dp_22 = 320;
        public static final int dp_220 = 321;
        public static final int dp_221 = 322;
        public static final int dp_222 = 323;
        public static final int dp_223 = 324;
        public static final int dp_224 = 325;
        public static final int dp_225 = 326;
        public static final int dp_226 = 327;
        public static final int dp_227 = 328;
        public static final int dp_228 = 329;
        public static final int dp_229 = 330;
        public static final int dp_23 = 331;
        public static final int dp_230 = 332;
        public static final int dp_231 = 333;
        public static final int dp_232 = 334;
        public static final int dp_233 = 335;
        public static final int dp_234 = 336;
        public static final int dp_235 = 337;
        public static final int dp_236 = 338;
        public static final int dp_237 = 339;
        public static final int dp_238 = 340;
        public static final int dp_239 = 341;
        public static final int dp_24 = 342;
        public static final int dp_240 = 343;
        public static final int dp_241 = 344;
        public static final int dp_242 = 345;
        public static final int dp_243 = 346;
        public static final int dp_244 = 347;
        public static final int dp_245 = 348;
        public static final int dp_246 = 349;
        public static final int dp_247 = 350;
        public static final int dp_248 = 351;
        public static final int dp_249 = 352;
        public static final int dp_25 = 353;
        public static final int dp_250 = 354;
        public static final int dp_251 = 355;
        public static final int dp_252 = 356;
        public static final int dp_253 = 357;
        public static final int dp_254 = 358;
        public static final int dp_255 = 359;
        public static final int dp_256 = 360;
        public static final int dp_257 = 361;
        public static final int dp_258 = 362;
        public static final int dp_259 = 363;
        public static final int dp_26 = 364;
        public static final int dp_260 = 365;
        public static final int dp_261 = 366;
        public static final int dp_262 = 367;
        public static final int dp_263 = 368;
        public static final int dp_264 = 369;
        public static final int dp_265 = 370;
        public static final int dp_266 = 371;
        public static final int dp_267 = 372;
        public static final int dp_268 = 373;
        public static final int dp_269 = 374;
        public static final int dp_27 = 375;
        public static final int dp_270 = 376;
        public static final int dp_271 = 377;
        public static final int dp_272 = 378;
        public static final int dp_273 = 379;
        public static final int dp_274 = 380;
        public static final int dp_275 = 381;
        public static final int dp_276 = 382;
        public static final int dp_277 = 383;
        public static final int dp_278 = 384;
        public static final int dp_279 = 385;
        public static final int dp_28 = 386;
        public static final int dp_280 = 387;
        public static final int dp_281 = 388;
        public static final int dp_282 = 389;
        public static final int dp_283 = 390;
        public static final int dp_284 = 391;
        public static final int dp_285 = 392;
        public static final int dp_286 = 393;
        public static final int dp_287 = 394;
        public static final int dp_288 = 395;
        public static final int dp_289 = 396;
        public static final int dp_29 = 397;
        public static final int dp_290 = 398;
        public static final int dp_291 = 399;
        public static final int dp_292 = 400;
        public static final int dp_293 = 401;
        public static final int dp_294 = 402;
        public static final int dp_295 = 403;
        public static final int dp_296 = 404;
        public static final int dp_297 = 405;
        public static final int dp_298 = 406;
        public static final int dp_299 = 407;
        public static final int dp_2_5 = 408;
        public static final int dp_3 = 409;
        public static final int dp_30 = 410;
        public static final int dp_300 = 411;
        public static final int dp_301 = 412;
        public static final int dp_302 = 413;
        public static final int dp_303 = 414;
        public static final int dp_304 = 415;
        public static final int dp_305 = 416;
        public static final int dp_306 = 417;
        public static final int dp_307 = 418;
        public static final int dp_308 = 419;
        public static final int dp_309 = 420;
        public static final int dp_31 = 421;
        public static final int dp_310 = 422;
        public static final int dp_311 = 423;
        public static final int dp_312 = 424;
        public static final int dp_313 = 425;
        public static final int dp_314 = 426;
        public static final int dp_315 = 427;
        public static final int dp_316 = 428;
        public static final int dp_317 = 429;
        public static final int dp_318 = 430;
        public static final int dp_319 = 431;
        public static final int dp_32 = 432;
        public static final int dp_320 = 433;
        public static final int dp_321 = 434;
        public static final int dp_322 = 435;
        public static final int dp_323 = 436;
        public static final int dp_324 = 437;
        public static final int dp_325 = 438;
        public static final int dp_326 = 439;
        public static final int dp_327 = 440;
        public static final int dp_328 = 441;
        public static final int dp_329 = 442;
        public static final int dp_33 = 443;
        public static final int dp_330 = 444;
        public static final int dp_331 = 445;
        public static final int dp_332 = 446;
        public static final int dp_333 = 447;
        public static final int dp_334 = 448;
        public static final int dp_335 = 449;
        public static final int dp_336 = 450;
        public static final int dp_337 = 451;
        public static final int dp_338 = 452;
        public static final int dp_339 = 453;
        public static final int dp_34 = 454;
        public static final int dp_340 = 455;
        public static final int dp_341 = 456;
        public static final int dp_342 = 457;
        public static final int dp_343 = 458;
        public static final int dp_344 = 459;
        public static final int dp_345 = 460;
        public static final int dp_346 = 461;
        public static final int dp_347 = 462;
        public static final int dp_348 = 463;
        public static final int dp_349 = 464;
        public static final int dp_35 = 465;
        public static final int dp_350 = 466;
        public static final int dp_351 = 467;
        public static final int dp_352 = 468;
        public static final int dp_353 = 469;
        public static final int dp_354 = 470;
        public static final int dp_355 = 471;
        public static final int dp_356 = 472;
        public static final int dp_357 = 473;
        public static final int dp_358 = 474;
        public static final int dp_359 = 475;
        public static final int dp_36 = 476;
        public static final int dp_360 = 477;
        public static final int dp_365 = 478;
        public static final int dp_37 = 479;
        public static final int dp_370 = 480;
        public static final int dp_38 = 481;
        public static final int dp_385 = 482;
        public static final int dp_39 = 483;
        public static final int dp_390 = 484;
        public static final int dp_3_5 = 485;
        public static final int dp_4 = 486;
        public static final int dp_40 = 487;
        public static final int dp_400 = 488;
        public static final int dp_41 = 489;
        public static final int dp_410 = 490;
        public static final int dp_42 = 491;
        public static final int dp_422 = 492;
        public static final int dp_43 = 493;
        public static final int dp_430 = 494;
        public static final int dp_44 = 495;
        public static final int dp_45 = 496;
        public static final int dp_46 = 497;
        public static final int dp_47 = 498;
        public static final int dp_472 = 499;
        public static final int dp_48 = 500;
        public static final int dp_481 = 501;
        public static final int dp_49 = 502;
        public static final int dp_490 = 503;
        public static final int dp_4_5 = 504;
        public static final int dp_5 = 505;
        public static final int dp_50 = 506;
        public static final int dp_500 = 507;
        public static final int dp_51 = 508;
        public static final int dp_52 = 509;
        public static final int dp_53 = 510;
        public static final int dp_54 = 511;
        public static final int dp_55 = 512;
        public static final int dp_56 = 513;
        public static final int dp_57 = 514;
        public static final int dp_58 = 515;
        public static final int dp_59 = 516;
        public static final int dp_6 = 517;
        public static final int dp_60 = 518;
        public static final int dp_600 = 519;
        public static final int dp_61 = 520;
        public static final int dp_62 = 521;
        public static final int dp_63 = 522;
        public static final int dp_64 = 523;
        public static final int dp_640 = 524;
        public static final int dp_65 = 525;
        public static final int dp_66 = 526;
        public static final int dp_67 = 527;
        public static final int dp_68 = 528;
        public static final int dp_69 = 529;
        public static final int dp_7 = 530;
        public static final int dp_70 = 531;
        public static final int dp_71 = 532;
        public static final int dp_72 = 533;
        public static final int dp_720 = 534;
        public static final int dp_73 = 535;
        public static final int dp_74 = 536;
        public static final int dp_75 = 537;
        public static final int dp_76 = 538;
        public static final int dp_77 = 539;
        public static final int dp_78 = 540;
        public static final int dp_79 = 541;
        public static final int dp_8 = 542;
        public static final int dp_80 = 543;
        public static final int dp_81 = 544;
        public static final int dp_82 = 545;
        public static final int dp_83 = 546;
        public static final int dp_84 = 547;
        public static final int dp_85 = 548;
        public static final int dp_86 = 549;
        public static final int dp_87 = 550;
        public static final int dp_88 = 551;
        public static final int dp_89 = 552;
        public static final int dp_9 = 553;
        public static final int dp_90 = 554;
        public static final int dp_91 = 555;
        public static final int dp_92 = 556;
        public static final int dp_93 = 557;
        public static final int dp_94 = 558;
        public static final int dp_95 = 559;
        public static final int dp_96 = 560;
        public static final int dp_97 = 561;
        public static final int dp_98 = 562;
        public static final int dp_99 = 563;
        /**
         * The seventeen dp_m_ entries, 564–580, come after all digit-led dp_ names because 'm'
         * sorts after digits. In text order dp_m_10 and dp_m_12 precede dp_m_2.
         */
        public static final int dp_m_1 = 564;
        public static final int dp_m_10 = 565;
        public static final int dp_m_12 = 566;
        public static final int dp_m_15 = 567;
        public static final int dp_m_2 = 568;
        public static final int dp_m_20 = 569;
        public static final int dp_m_30 = 570;
        public static final int dp_m_40 = 571;
        public static final int dp_m_41 = 572;
        public static final int dp_m_42 = 573;
        public static final int dp_m_43 = 574;
        public static final int dp_m_44 = 575;
        public static final int dp_m_45 = 576;
        public static final int dp_m_5 = 577;
        public static final int dp_m_50 = 578;
        public static final int dp_m_60 = 579;
        public static final int dp_m_8 = 580;
        /**
         * item_space (581) sits between the dp_ and sp_ runs in both name order and value.
         */
        public static final int item_space = 581;
        /**
         * 29 sp_ entries, 582–610. sp_6 through sp_9 end the run at 607–610 because their first
         * digit is compared with the '4' of sp_48.
         */
        public static final int sp_10 = 582;
        public static final int sp_11 = 583;
        public static final int sp_12 = 584;
        public static final int sp_13 = 585;
        public static final int sp_14 = 586;
        public static final int sp_15 = 587;
        public static final int sp_16 = 588;
        public static final int sp_17 = 589;
        public static final int sp_18 = 590;
        public static final int sp_19 = 591;
        public static final int sp_20 = 592;
        public static final int sp_21 = 593;
        public static final int sp_22 = 594;
        public static final int sp_23 = 595;
        public static final int sp_24 = 596;
        public static final int sp_25 = 597;
        public static final int sp_28 = 598;
        public static final int sp_30 = 599;
        public static final int sp_32 = 600;
        public static final int sp_34 = 601;
        public static final int sp_36 = 602;
        public static final int sp_38 = 603;
        public static final int sp_40 = 604;
        public static final int sp_42 = 605;
        public static final int sp_48 = 606;
        public static final int sp_6 = 607;
        public static final int sp_7 = 608;
        public static final int sp_8 = 609;
        public static final int sp_9 = 610;


        /**
         * Empty constructor; dimen holds only static constants.
         */
        public dimen() {
        }
    }

    /**
     * 35 entries, 129–163. colorAccent through colorWarning (130–138) precede color_006FFF because
     * capital letters sort before '_'. For the same reason color_FE4A3B (150) precedes
     * color_f7f8fa (151).
     */
    public static final class color {
        public static final int black = 129;
        public static final int colorAccent = 130;
        public static final int colorAccentDark = 131;
        public static final int colorBackground = 132;
        public static final int colorDisable = 133;
        public static final int colorDivider = 134;
        public static final int colorIcon = 135;
        public static final int colorPrimary = 136;
        public static final int colorPrimaryDark = 137;
        public static final int colorWarning = 138;
        public static final int color_006FFF = 139;
        public static final int color_222222 = 140;
        public static final int color_3268F5 = 141;
        public static final int color_333333 = 142;
        public static final int color_344049 = 143;
        public static final int color_632020 = 144;
        public static final int color_757575 = 145;
        public static final int color_898989 = 146;
        public static final int color_F5BC32 = 147;
        public static final int color_F7F7F7 = 148;
        public static final int color_FD6023 = 149;
        public static final int color_FE4A3B = 150;
        public static final int color_f7f8fa = 151;
        public static final int comm_titlebar_text_selector = 152;
        public static final int cp_color_gray = 153;
        public static final int cp_color_gray_dark = 154;
        public static final int cp_color_gray_deep = 155;
        public static final int cp_color_gray_light = 156;
        public static final int cp_color_grid_item_bg = 157;
        public static final int cp_color_section_bg = 158;
        public static final int textHint = 159;
        public static final int textPrimary = 160;
        public static final int textSecondary = 161;
        public static final int translate = 162;
        public static final int white = 163;


        /**
         * Empty constructor; color holds only static constants.
         */
        public color() {
        }
    }

    /**
     * 108 entries, 21–128, one for each attribute name used after the underscore in styleable,
     * except the two android_ names. No name appears in two styleable groups, so each attr field
     * has exactly one styleable partner with a different, larger value.
     */
    public static final class attr {
        /**
         * borderColor is the lowest attr at 21 because 'b' is the earliest first letter among the
         * attr names.
         */
        public static final int borderColor = 21;
        public static final int borderSize = 22;
        public static final int bottomLineColor = 23;
        public static final int bottomShadowHeight = 24;
        public static final int centerCustomView = 25;
        public static final int centerSearchBg = 26;
        public static final int centerSearchEditable = 27;
        public static final int centerSearchRightType = 28;
        public static final int centerSubText = 29;
        public static final int centerSubTextColor = 30;
        public static final int centerSubTextSize = 31;
        public static final int centerText = 32;
        public static final int centerTextColor = 33;
        public static final int centerTextMarquee = 34;
        public static final int centerTextMarqueeWidth = 35;
        public static final int centerTextSize = 36;
        public static final int cet_clearIcon = 37;
        public static final int cet_clearIconSize = 38;
        public static final int circleRadius = 39;
        public static final int contentNumber = 40;
        public static final int contentShowMode = 41;
        public static final int corner_size = 42;
        public static final int cursorColor = 43;
        public static final int cursorDuration = 44;
        public static final int cursorHeight = 45;
        public static final int cursorWidth = 46;
        public static final int decimal_fill_zero = 47;
        public static final int decimal_scale = 48;
        public static final int decimal_show_commas = 49;
        public static final int decimal_show_symbol = 50;
        public static final int decimal_symbol = 51;
        public static final int decimal_symbol_size = 52;
        public static final int decimal_upper = 53;
        public static final int divisionLineColor = 54;
        public static final int divisionLineSize = 55;
        public static final int expandText = 56;
        public static final int fillStatusBar = 57;
        public static final int foldText = 58;
        public static final int half = 59;
        public static final int ico_power_bottom_height = 60;
        public static final int ico_power_bottom_width = 61;
        public static final int ico_power_left_height = 62;
        public static final int ico_power_left_width = 63;
        public static final int ico_power_right_height = 64;
        public static final int ico_power_right_width = 65;
        public static final int ico_power_top_height = 66;
        public static final int ico_power_top_width = 67;
        public static final int inputBoxSquare = 68;
        public static final int inputBoxStyle = 69;
        public static final int integerMark = 70;
        public static final int isSetParentClick = 71;
        public static final int leftCustomView = 72;
        public static final int leftDrawable = 73;
        public static final int leftDrawablePadding = 74;
        public static final int leftImageResource = 75;
        public static final int leftText = 76;
        public static final int leftTextColor = 77;
        public static final int leftTextSize = 78;
        public static final int leftType = 79;
        /**
         * radius (80) pairs with RoundRelativeLayout_radius (1070), the only one-entry styleable
         * group.
         */
        public static final int radius = 80;
        public static final int rightCustomView = 81;
        public static final int rightImageResource = 82;
        public static final int rightText = 83;
        public static final int rightTextColor = 84;
        public static final int rightTextSize = 85;
        public static final int setAnimDuration = 86;
        public static final int setDirection = 87;
        public static final int setFlags = 88;
        public static final int setGravity = 89;
        public static final int setInterval = 90;
        public static final int setSingleLine = 91;
        public static final int setTextColor = 92;
        public static final int setTextSize = 93;
        public static final int setTypeface = 94;
        public static final int setstarCount = 95;
        public static final int showBottomLine = 96;
        public static final int showMaxLine = 97;
        public static final int showTipAfterExpand = 98;
        public static final int spaceSize = 99;
        public static final int starCount = 100;
        public static final int starDistance = 101;
        public static final int starEmpty = 102;
        public static final int starFill = 103;
        public static final int starSize = 104;
        public static final int state = 105;
        public static final int statusBarColor = 106;
        public static final int statusBarMode = 107;
        public static final int textBackground = 108;
        public static final int textColor = 109;
        public static final int textOrientation = 110;
        public static final int textSize = 111;
        public static final int textstate = 112;
        public static final int tipClickable = 113;
        public static final int tipColor = 114;
        public static final int tipGravity = 115;
        public static final int titleBarColor = 116;
        public static final int titleBarHeight = 117;
        public static final int underlineFocusColor = 118;
        public static final int underlineNormalColor = 119;
        public static final int yc_bottomShow = 120;
        public static final int yc_cornerRadius = 121;
        public static final int yc_dx = 122;
        public static final int yc_dy = 123;
        public static final int yc_leftShow = 124;
        public static final int yc_rightShow = 125;
        public static final int yc_shadowColor = 126;
        public static final int yc_shadowLimit = 127;
        public static final int yc_topShow = 128;


        /**
         * Empty constructor; attr holds only static constants.
         */
        public attr() {
        }
    }

    /**
     * 20 entries, 1–20, the lowest values in R2. No field anywhere in R2 holds 0, so a 0 can never
     * equal any of these constants.
     */
    public static final class anim {
        /**
         * actionsheet_dialog_in is value 1 because its name sorts first in this holder.
         */
        public static final int actionsheet_dialog_in = 1;
        public static final int actionsheet_dialog_out = 2;
        public static final int anim_bottom_in = 3;
        public static final int anim_bottom_out = 4;
        public static final int anim_left_in = 5;
        public static final int anim_left_out = 6;
        public static final int anim_marquee_in = 7;
        public static final int anim_marquee_out = 8;
        public static final int anim_right_in = 9;
        public static final int anim_right_out = 10;
        public static final int anim_top_in = 11;
        public static final int anim_top_out = 12;
        public static final int fade_in = 13;
        public static final int fade_out = 14;
        public static final int fragment_close = 15;
        public static final int fragment_open = 16;
        public static final int push_left_in = 17;
        public static final int push_left_out = 18;
        public static final int push_right_in = 19;
        public static final int push_right_out = 20;


        /**
         * Empty constructor, like those of the other nine holders; anim's constants are read
         * through the class name.
         */
        public anim() {
        }
    }
}
