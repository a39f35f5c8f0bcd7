package com.prirovik.obnoren;

/**
 * Holds one nested class per resource kind, each with int constants. Every field is static final
 * with a constant initializer, so Java treats it as a compile-time constant. Any code that reads
 * one gets the number copied in when it is compiled. Changing a value here only affects callers
 * once they are recompiled. Being constants, these fields can also serve as annotation element
 * values and as switch case labels.
 */
public final class R2 {
	/**
	 * Animation ids run from 1 to 161 with no gaps, one per field in declaration order. Each value
	 * is the previous one plus one. Adding or removing an entry in the middle would mean
	 * renumbering every later entry, including those in array, to keep that rule.
	 */
	public static final class anim {
		/**
		 * Names in each nested class are sorted by raw character code. Upper case sorts before the
		 * underscore, which sorts before lower case. That is why abc_ entries open this list and
		 * ykfsdk_ entries close it.
		 */
		public static final int abc_fade_in = 1;

		public static final int abc_fade_out = 2;

		public static final int abc_grow_fade_in_from_bottom = 3;

		public static final int abc_popup_enter = 4;

		public static final int abc_popup_exit = 5;

		public static final int abc_shrink_fade_out_from_bottom = 6;

		public static final int abc_slide_in_bottom = 7;

		public static final int abc_slide_in_top = 8;

		public static final int abc_slide_out_bottom = 9;

		public static final int abc_slide_out_top = 10;

		public static final int abc_tooltip_enter = 11;

		public static final int abc_tooltip_exit = 12;

		public static final int actionsheet_dialog_in = 13;

		public static final int actionsheet_dialog_out = 14;

		public static final int anim_bottom_in = 15;

		public static final int anim_bottom_out = 16;

		public static final int anim_left_in = 17;

		public static final int anim_left_out = 18;

		public static final int anim_marquee_in = 19;

		public static final int anim_marquee_out = 20;

		public static final int anim_right_in = 21;

		public static final int anim_right_out = 22;

		public static final int anim_top_in = 23;

		public static final int anim_top_out = 24;

		public static final int authsdk_anim_loading = 25;

		public static final int beginner_guide_in_anim = 26;

		public static final int beginner_guide_out_anim = 27;

		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 28;

		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 29;

		public static final int btn_checkbox_to_checked_icon_null_animation = 30;

		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 31;

		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 32;

		public static final int btn_checkbox_to_unchecked_icon_null_animation = 33;

		public static final int btn_radio_to_off_mtrl_dot_group_animation = 34;

		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 35;

		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 36;

		public static final int btn_radio_to_on_mtrl_dot_group_animation = 37;

		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 38;

		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 39;

		public static final int chat_pop_menu_in_anim = 40;

		public static final int chat_pop_menu_out_anim = 41;

		public static final int core_popup_in_anim = 42;

		public static final int core_popup_out_anim = 43;

		public static final int cyc = 44;

		public static final int dcloud_page_close_enter = 45;

		public static final int dcloud_page_close_exit = 46;

		public static final int dcloud_page_open_enter = 47;

		public static final int dcloud_page_open_exit = 48;

		public static final int dcloud_pop_in = 49;

		public static final int dcloud_pop_in_out = 50;

		public static final int dcloud_pop_out = 51;

		public static final int dcloud_slide_in_from_right = 52;

		public static final int dcloud_slide_in_from_top = 53;

		public static final int dcloud_slide_out_to_right = 54;

		public static final int dcloud_slide_out_to_top = 55;

		public static final int dcloud_slide_right_in = 56;

		public static final int dcloud_slide_right_out = 57;

		public static final int dcloud_slide_static = 58;

		public static final int dcloud_unimp_close_exit = 59;

		public static final int dcloud_unimp_def_motionless = 60;

		public static final int dcloud_unimp_host_close_exit = 61;

		public static final int dcloud_unimp_host_open_enter = 62;

		public static final int dcloud_unimp_open_enter = 63;

		public static final int design_bottom_sheet_slide_in = 64;

		public static final int design_bottom_sheet_slide_out = 65;

		public static final int design_snackbar_in = 66;

		public static final int design_snackbar_out = 67;

		public static final int dev_fade_in = 68;

		public static final int dev_fade_out = 69;

		public static final int dev_magnify_fade_in = 70;

		public static final int dev_magnify_fade_out = 71;

		public static final int dev_magnify_left_top_in = 72;

		public static final int dev_magnify_right_top_in = 73;

		public static final int dev_push_down_in = 74;

		public static final int dev_push_down_out = 75;

		public static final int dev_push_left_in = 76;

		public static final int dev_push_left_out = 77;

		public static final int dev_push_right_in = 78;

		public static final int dev_push_right_out = 79;

		public static final int dev_push_up_in = 80;

		public static final int dev_push_up_out = 81;

		public static final int dev_rotate_fade_in = 82;

		public static final int dev_rotate_fade_out = 83;

		public static final int dev_shrink_fade_in = 84;

		public static final int dev_shrink_fade_out = 85;

		public static final int dev_shrink_left_bottom_in = 86;

		public static final int dev_shrink_right_bottom_in = 87;

		public static final int fade_in = 88;

		public static final int fade_out = 89;

		public static final int focusview_show = 90;

		public static final int fragment_close = 91;

		public static final int fragment_fast_out_extra_slow_in = 92;

		public static final int fragment_open = 93;

		public static final int image_dialog_enter = 94;

		public static final int image_dialog_exit = 95;

		public static final int image_fade_in = 96;

		public static final int image_fade_out = 97;

		public static final int linear_indeterminate_line1_head_interpolator = 98;

		public static final int linear_indeterminate_line1_tail_interpolator = 99;

		public static final int linear_indeterminate_line2_head_interpolator = 100;

		public static final int linear_indeterminate_line2_tail_interpolator = 101;

		public static final int m3_bottom_sheet_slide_in = 102;

		public static final int m3_bottom_sheet_slide_out = 103;

		public static final int m3_motion_fade_enter = 104;

		public static final int m3_motion_fade_exit = 105;

		public static final int m3_side_sheet_enter_from_left = 106;

		public static final int m3_side_sheet_enter_from_right = 107;

		public static final int m3_side_sheet_exit_to_left = 108;

		public static final int m3_side_sheet_exit_to_right = 109;

		public static final int mtrl_bottom_sheet_slide_in = 110;

		public static final int mtrl_bottom_sheet_slide_out = 111;

		public static final int mtrl_card_lowers_interpolator = 112;

		public static final int pickerview_dialog_scale_in = 113;

		public static final int pickerview_dialog_scale_out = 114;

		public static final int pickerview_slide_in_bottom = 115;

		public static final int pickerview_slide_out_bottom = 116;

		public static final int popup_enter = 117;

		public static final int popup_exit = 118;

		public static final int ps_anim_album_dismiss = 119;

		public static final int ps_anim_album_show = 120;

		public static final int ps_anim_alpha_enter = 121;

		public static final int ps_anim_alpha_exit = 122;

		public static final int ps_anim_anticipate_interpolator = 123;

		public static final int ps_anim_down_out = 124;

		public static final int ps_anim_enter = 125;

		public static final int ps_anim_exit = 126;

		public static final int ps_anim_fade_in = 127;

		public static final int ps_anim_fade_out = 128;

		public static final int ps_anim_fall_enter = 129;

		public static final int ps_anim_layout_fall_enter = 130;

		public static final int ps_anim_modal_in = 131;

		public static final int ps_anim_modal_out = 132;

		public static final int ps_anim_overshoot_interpolator = 133;

		public static final int ps_anim_up_in = 134;

		public static final int push_left_in = 135;

		public static final int push_left_out = 136;

		public static final int push_right_in = 137;

		public static final int push_right_out = 138;

		public static final int rotate_anim = 139;

		public static final int translate_checkbox_shake = 140;

		public static final int translate_dialog_in = 141;

		public static final int translate_dialog_out = 142;

		public static final int ucrop_item_animation_fall_down = 143;

		public static final int ucrop_layout_animation_fall_down = 144;

		public static final int ucrop_loader_circle_path = 145;

		public static final int ucrop_loader_circle_scale = 146;

		public static final int ykfsdk_anim_chat_cycle = 147;

		public static final int ykfsdk_dchlib_anim_alpha_out_long_time = 148;

		public static final int ykfsdk_dchlib_anim_empty = 149;

		/**
		 * The 150 in this name does not track the id. The two happen to match here, but the paired
		 * fade-out entry below is also named _150 and has id 151. Never derive an id from the
		 * suffix.
		 */
		public static final int ykfsdk_drag_fade_in_150 = 150;

		/**
		 * Id 151, one above the fade-in entry with the same _150 suffix.
		 */
		public static final int ykfsdk_drag_fade_out_150 = 151;

		public static final int ykfsdk_image_preview_fade_in = 152;

		public static final int ykfsdk_image_preview_fade_out = 153;

		public static final int ykfsdk_pickerview_dialog_scale_in = 154;

		public static final int ykfsdk_pickerview_dialog_scale_out = 155;

		public static final int ykfsdk_pop_dialog_in = 156;

		public static final int ykfsdk_pop_dialog_out = 157;

		public static final int ykfsdk_slide_in_bottom = 158;

		public static final int ykfsdk_slide_out_bottom = 159;

		public static final int ykfsdk_view_bottom_dialogin = 160;

		/**
		 * Last animation id. The array class continues at 162, so no array id overlaps an
		 * animation id.
		 */
		public static final int ykfsdk_view_bottom_dialogout = 161;
	}
	/**
	 * Array ids continue straight on from anim, 162 to 190, which makes 29 entries. No value here
	 * repeats one used in anim or attr.
	 */
	public static final class array {
		public static final int emoji_key = 162;

		/**
		 * emoji name
		 */
		public static final int emoji_name = 163;

		/**
		 * The 26 country-group entries run a to z over 164..189, one letter per step. An entry's
		 * id is 164 plus the letter's zero-based alphabet position. For example, c is position 2,
		 * giving 166, and z is position 25, giving 189.
		 */
		public static final int smssdk_country_group_a = 164;

		public static final int smssdk_country_group_b = 165;

		public static final int smssdk_country_group_c = 166;

		public static final int smssdk_country_group_d = 167;

		public static final int smssdk_country_group_e = 168;

		public static final int smssdk_country_group_f = 169;

		public static final int smssdk_country_group_g = 170;

		public static final int smssdk_country_group_h = 171;

		public static final int smssdk_country_group_i = 172;

		public static final int smssdk_country_group_j = 173;

		public static final int smssdk_country_group_k = 174;

		public static final int smssdk_country_group_l = 175;

		public static final int smssdk_country_group_m = 176;

		public static final int smssdk_country_group_n = 177;

		public static final int smssdk_country_group_o = 178;

		public static final int smssdk_country_group_p = 179;

		public static final int smssdk_country_group_q = 180;

		public static final int smssdk_country_group_r = 181;

		public static final int smssdk_country_group_s = 182;

		public static final int smssdk_country_group_t = 183;

		public static final int smssdk_country_group_u = 184;

		public static final int smssdk_country_group_v = 185;

		public static final int smssdk_country_group_w = 186;

		public static final int smssdk_country_group_x = 187;

		public static final int smssdk_country_group_y = 188;

		/**
		 * Final letter group: 164 + 25 = 189.
		 */
		public static final int smssdk_country_group_z = 189;

		/**
		 * Follows the letter groups at 190 and is the highest array id.
		 */
		public static final int snap_connect_scopes = 190;
	}
	/**
	 * Attribute ids here run from 2061 to 2310 without gaps, which makes 250 entries. The range
	 * sits above every anim and array value, so no attr id collides with them.
	 */
	public static final class attr {
		/**
		 * 时间背景的边框半径
		 */
		public static final int timeBgBorderRadius = 2061;

		/**
		 * 时间背景的边框宽度
		 */
		public static final int timeBgBorderSize = 2062;

		/**
		 * 时间背景颜色
		 */
		public static final int timeBgColor = 2063;

		/**
		 * 分隔线的颜色
		 */
		public static final int timeBgDivisionLineColor = 2064;

		/**
		 * 分隔线的宽度
		 */
		public static final int timeBgDivisionLineSize = 2065;

		/**
		 * 时间背景半径
		 */
		public static final int timeBgRadius = 2066;

		/**
		 * 时间背景的尺寸
		 */
		public static final int timeBgSize = 2067;

		/**
		 * 时间前景色
		 */
		public static final int timeTextColor = 2068;

		/**
		 * 时间字体的大小
		 */
		public static final int timeTextSize = 2069;

		/**
		 * Continues the ordering after timeTextSize (2069). "tint" sorts after every "timeBg..."
		 * and "timeText..." name because n follows m.
		 */
		public static final int tint = 2070;

		public static final int tintMode = 2071;

		public static final int tintNavigationIcon = 2072;

		/**
		 * 是否可以被点击显示
		 */
		public static final int tipClickable = 2073;

		/**
		 * 提示块颜色
		 */
		public static final int tipColor = 2074;

		/**
		 * 提示条箭头位置
		 */
		public static final int tipGravity = 2075;

		/**
		 * 提示字体颜色
		 */
		public static final int tipTextColor = 2076;

		/**
		 * 提示字体大小
		 */
		public static final int tipTextSize = 2077;

		/**
		 * Takes 2078 and sits before titleBarColor (2079). A shorter name that is a prefix of a
		 * longer one sorts first.
		 */
		public static final int title = 2078;

		/**
		 * 标题栏颜色
		 */
		public static final int titleBarColor = 2079;

		/**
		 * 标题栏高度
		 */
		public static final int titleBarHeight = 2080;

		/**
		 * 标题栏字体颜色
		 */
		public static final int titleButtonTextColor = 2081;

		/**
		 * 标题是否居中
		 */
		public static final int titleCentered = 2082;

		public static final int titleCollapseMode = 2083;

		public static final int titleEnabled = 2084;

		public static final int titleMargin = 2085;

		public static final int titleMarginBottom = 2086;

		public static final int titleMarginEnd = 2087;

		public static final int titleMarginStart = 2088;

		public static final int titleMarginTop = 2089;

		public static final int titleMargins = 2090;

		public static final int titlePositionInterpolator = 2091;

		public static final int titleTextAppearance = 2092;

		public static final int titleTextColor = 2093;

		public static final int titleTextEllipsize = 2094;

		/**
		 * titleTextStyle (2095) comes before title_bar_can_return (2096) because upper-case T
		 * sorts before the underscore. Inserting a new name by plain alphabetic intuition can put
		 * it in the wrong slot.
		 */
		public static final int titleTextStyle = 2095;

		/**
		 * 是否有返回
		 */
		public static final int title_bar_can_return = 2096;

		/**
		 * 2097, directly after title_bar_can_return. Both share the title_bar_ prefix and sort
		 * among themselves by the character after it.
		 */
		public static final int title_bar_middle_title = 2097;

		/**
		 * The tl_ group starts here at 2098 and runs to tl_underline_height at 2133. The
		 * mixed-case tl_icon..., tl_text... names stay in raw character order within the group.
		 */
		public static final int tl_bar_color = 2098;

		public static final int tl_bar_stroke_color = 2099;

		public static final int tl_bar_stroke_width = 2100;

		public static final int tl_divider_color = 2101;

		public static final int tl_divider_padding = 2102;

		public static final int tl_divider_width = 2103;

		public static final int tl_iconGravity = 2104;

		public static final int tl_iconHeight = 2105;

		public static final int tl_iconMargin = 2106;

		public static final int tl_iconVisible = 2107;

		public static final int tl_iconWidth = 2108;

		public static final int tl_indicator_anim_duration = 2109;

		public static final int tl_indicator_anim_enable = 2110;

		public static final int tl_indicator_bounce_enable = 2111;

		public static final int tl_indicator_color = 2112;

		public static final int tl_indicator_corner_radius = 2113;

		public static final int tl_indicator_gravity = 2114;

		public static final int tl_indicator_height = 2115;

		public static final int tl_indicator_margin_bottom = 2116;

		public static final int tl_indicator_margin_left = 2117;

		public static final int tl_indicator_margin_right = 2118;

		public static final int tl_indicator_margin_top = 2119;

		public static final int tl_indicator_style = 2120;

		public static final int tl_indicator_width = 2121;

		public static final int tl_indicator_width_equal_title = 2122;

		public static final int tl_tab_padding = 2123;

		public static final int tl_tab_space_equal = 2124;

		public static final int tl_tab_width = 2125;

		public static final int tl_textAllCaps = 2126;

		public static final int tl_textBold = 2127;

		public static final int tl_textSelectColor = 2128;

		public static final int tl_textUnselectColor = 2129;

		public static final int tl_textsize = 2130;

		public static final int tl_underline_color = 2131;

		public static final int tl_underline_gravity = 2132;

		public static final int tl_underline_height = 2133;

		public static final int toggleCheckedStateOnClick = 2134;

		public static final int toolbarId = 2135;

		public static final int toolbarNavigationButtonStyle = 2136;

		public static final int toolbarStyle = 2137;

		public static final int toolbarSurfaceStyle = 2138;

		public static final int tooltipForegroundColor = 2139;

		public static final int tooltipFrameBackground = 2140;

		public static final int tooltipStyle = 2141;

		public static final int tooltipText = 2142;

		public static final int topEdgeSwipeOffset = 2143;

		public static final int topInsetScrimEnabled = 2144;

		public static final int touchAnchorId = 2145;

		public static final int touchAnchorSide = 2146;

		public static final int touchRegionId = 2147;

		public static final int track = 2148;

		public static final int trackColor = 2149;

		public static final int trackColorActive = 2150;

		public static final int trackColorInactive = 2151;

		public static final int trackCornerRadius = 2152;

		public static final int trackDecoration = 2153;

		public static final int trackDecorationTint = 2154;

		public static final int trackDecorationTintMode = 2155;

		public static final int trackHeight = 2156;

		public static final int trackThickness = 2157;

		public static final int trackTint = 2158;

		public static final int trackTintMode = 2159;

		public static final int transformPivotTarget = 2160;

		public static final int transitionDisable = 2161;

		public static final int transitionEasing = 2162;

		public static final int transitionFlags = 2163;

		public static final int transitionPathRotate = 2164;

		public static final int transitionShapeAppearance = 2165;

		public static final int triggerId = 2166;

		public static final int triggerReceiver = 2167;

		public static final int triggerSlack = 2168;

		public static final int ttcIndex = 2169;

		public static final int tvt_first_tag_left_space = 2170;

		public static final int tvt_left_bottom_radius = 2171;

		public static final int tvt_left_top_radius = 2172;

		public static final int tvt_radius = 2173;

		public static final int tvt_right_bottom_radius = 2174;

		public static final int tvt_right_top_radius = 2175;

		public static final int tvt_tag_background_color = 2176;

		public static final int tvt_tag_bottom_padding = 2177;

		public static final int tvt_tag_end_background_color = 2178;

		public static final int tvt_tag_height = 2179;

		public static final int tvt_tag_image = 2180;

		public static final int tvt_tag_left_padding = 2181;

		public static final int tvt_tag_location = 2182;

		public static final int tvt_tag_padding = 2183;

		public static final int tvt_tag_right_padding = 2184;

		public static final int tvt_tag_space = 2185;

		public static final int tvt_tag_start_background_color = 2186;

		public static final int tvt_tag_text = 2187;

		public static final int tvt_tag_text_color = 2188;

		public static final int tvt_tag_text_size = 2189;

		public static final int tvt_tag_top_padding = 2190;

		public static final int tvt_tag_width = 2191;

		public static final int tvt_text_space = 2192;

		public static final int ucrop_artv_ratio_title = 2193;

		public static final int ucrop_artv_ratio_x = 2194;

		public static final int ucrop_artv_ratio_y = 2195;

		public static final int ucrop_aspect_ratio_x = 2196;

		public static final int ucrop_aspect_ratio_y = 2197;

		public static final int ucrop_circle_dimmed_layer = 2198;

		public static final int ucrop_dimmed_color = 2199;

		public static final int ucrop_frame_color = 2200;

		public static final int ucrop_frame_stroke_size = 2201;

		public static final int ucrop_grid_color = 2202;

		public static final int ucrop_grid_column_count = 2203;

		public static final int ucrop_grid_row_count = 2204;

		public static final int ucrop_grid_stroke_size = 2205;

		public static final int ucrop_show_frame = 2206;

		public static final int ucrop_show_grid = 2207;

		public static final int ucrop_show_oval_crop_frame = 2208;

		public static final int underlineFocusColor = 2209;

		public static final int underlineNormalColor = 2210;

		public static final int upDuration = 2211;

		public static final int useCommaFormat = 2212;

		public static final int useCompatPadding = 2213;

		public static final int useDrawerArrowDrawable = 2214;

		public static final int useMaterialThemeColors = 2215;

		/**
		 * user_status_offline (2216) precedes useMaterialThemeColors? No: useMaterialThemeColors
		 * (2215) comes first because upper-case M sorts before lower-case r. The two user_status_
		 * entries then follow as 2216 and 2217.
		 */
		public static final int user_status_offline = 2216;

		/**
		 * User status.
		 */
		public static final int user_status_online = 2217;

		/**
		 * Numbering resumes at 2218 after the user_status_ pair.
		 */
		public static final int values = 2218;

		public static final int verticalOffset = 2219;

		public static final int verticalOffsetWithText = 2220;

		public static final int viewAspectRatio = 2221;

		public static final int viewInflaterClass = 2222;

		public static final int viewTransitionMode = 2223;

		public static final int viewTransitionOnCross = 2224;

		public static final int viewTransitionOnNegativeCross = 2225;

		public static final int viewTransitionOnPositiveCross = 2226;

		public static final int viewpagerMargin = 2227;

		public static final int visibilityMode = 2228;

		public static final int voiceIcon = 2229;

		public static final int warmth = 2230;

		public static final int waveDecay = 2231;

		public static final int waveOffset = 2232;

		public static final int wavePeriod = 2233;

		public static final int wavePhase = 2234;

		public static final int waveShape = 2235;

		public static final int waveVariesBy = 2236;

		public static final int wbcfCustomDialogNoBtnTextColor = 2237;

		public static final int wbcfCustomDialogTextColor = 2238;

		public static final int wbcfCustomDialogTitleTextColor = 2239;

		public static final int wbcfCustomDialogYesBtnTextColor = 2240;

		public static final int wbcfCustomerLongTipBg = 2241;

		public static final int wbcfCustomerLongTipTextColor = 2242;

		public static final int wbcfFaceVerifyBgColor = 2243;

		public static final int wbcfProtocolBTipDetailsColor = 2244;

		public static final int wbcfProtocolBTitleBg = 2245;

		public static final int wbcfProtocolBTitleTextColor = 2246;

		public static final int wbcfProtocolBtnTextColor = 2247;

		public static final int wbcfProtocolTextColor = 2248;

		public static final int wbcfProtocolTitleColor = 2249;

		public static final int wbcfTitleBarBg = 2250;

		public static final int wheelview_dividerColor = 2251;

		public static final int wheelview_dividerWidth = 2252;

		public static final int wheelview_gravity = 2253;

		public static final int wheelview_lineSpacingMultiplier = 2254;

		public static final int wheelview_textColorCenter = 2255;

		public static final int wheelview_textColorOut = 2256;

		public static final int wheelview_textSize = 2257;

		public static final int windowActionBar = 2258;

		public static final int windowActionBarOverlay = 2259;

		public static final int windowActionModeOverlay = 2260;

		public static final int windowFixedHeightMajor = 2261;

		public static final int windowFixedHeightMinor = 2262;

		public static final int windowFixedWidthMajor = 2263;

		public static final int windowFixedWidthMinor = 2264;

		public static final int windowMinWidthMajor = 2265;

		public static final int windowMinWidthMinor = 2266;

		public static final int windowNoTitle = 2267;

		public static final int wordMargin = 2268;

		public static final int yc_bottomShow = 2269;

		public static final int yc_cornerRadius = 2270;

		public static final int yc_dx = 2271;

		public static final int yc_dy = 2272;

		public static final int yc_leftShow = 2273;

		public static final int yc_rightShow = 2274;

		public static final int yc_shadowColor = 2275;

		public static final int yc_shadowLimit = 2276;

		public static final int yc_topShow = 2277;

		public static final int yearSelectedStyle = 2278;

		public static final int yearStyle = 2279;

		public static final int yearTodayStyle = 2280;

		/**
		 * The ykfsdk_ attributes run from 2281 to 2309. They sort after the yc_, year... names
		 * because k follows c and e.
		 */
		public static final int ykfsdk_align = 2281;

		public static final int ykfsdk_assetName = 2282;

		public static final int ykfsdk_backgroundColor = 2283;

		public static final int ykfsdk_circleCorner = 2284;

		public static final int ykfsdk_circleInterval = 2285;

		public static final int ykfsdk_circleProgress = 2286;

		public static final int ykfsdk_fillColor = 2287;

		public static final int ykfsdk_panEnabled = 2288;

		public static final int ykfsdk_pickerview_dividerColor = 2289;

		public static final int ykfsdk_pickerview_gravity = 2290;

		public static final int ykfsdk_pickerview_lineSpacingMultiplier = 2291;

		public static final int ykfsdk_pickerview_textColorCenter = 2292;

		public static final int ykfsdk_pickerview_textColorOut = 2293;

		public static final int ykfsdk_pickerview_textSize = 2294;

		public static final int ykfsdk_punctuationConvert = 2295;

		public static final int ykfsdk_quickScaleEnabled = 2296;

		public static final int ykfsdk_radius = 2297;

		public static final int ykfsdk_src = 2298;

		public static final int ykfsdk_startAngle = 2299;

		public static final int ykfsdk_strokeColor = 2300;

		public static final int ykfsdk_tileBackgroundColor = 2301;

		/**
		 * The ykfsdk_ykf_theme_ names form a run of seven consecutive ids, 2302 to 2308. Their
		 * order follows the characters after the shared prefix.
		 */
		public static final int ykfsdk_ykf_theme_chat_activity_bg_default = 2302;

		public static final int ykfsdk_ykf_theme_chat_activity_default = 2303;

		public static final int ykfsdk_ykf_theme_color_bg_default = 2304;

		public static final int ykfsdk_ykf_theme_color_default = 2305;

		public static final int ykfsdk_ykf_theme_color_default_light_1 = 2306;

		public static final int ykfsdk_ykf_theme_text_color_default = 2307;

		public static final int ykfsdk_ykf_theme_text_dark_default = 2308;

		/**
		 * 2309 belongs to the prefixed name. The unprefixed zoomEnabled on the next field is a
		 * separate constant with its own id.
		 */
		public static final int ykfsdk_zoomEnabled = 2309;

		/**
		 * Highest id in the class, 2310. It is one above ykfsdk_zoomEnabled (2309), even though
		 * the two names differ only by prefix. Code that reads one of them never sees the other's
		 * value.
		 */
		public static final int zoomEnabled = 2310;
	}
}
