package com.prirovik.obnoren;

/**
 * Every field below is a static final int initialised with a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them
 * rather than loading them from here at run time. If a number in this file changes, every class
 * that reads it must be recompiled, or it keeps the old number with no error or warning.
 */
public final class R2 {

	/**
	 * The entries are sorted by field name, and their values run upward by exactly one with no
	 * gaps, from 0x0a0f on the first entry to 0x0b9a on the last, which is 396 entries. Because
	 * value follows name order, inserting a name in its sorted place shifts every later value up
	 * by one. Renaming a field so that it sorts elsewhere moves values the same way.
	 */
	public static final class color {
		/**
		 * This first entry holds the lowest value, 0x0a0f (2575 in decimal). Each entry takes the
		 * value of the one above it plus one. The trailing tag on every shown line is "color:"
		 * followed by the field name exactly, so a new or renamed entry needs its tag changed to
		 * match.
		 */
		public static final int core_popup_card_positive_normal_bg
				= 0x0a0f; // color:core_popup_card_positive_normal_bg
		/**
		 * This line's name starts with the same text as the one above and differs at "normal"
		 * against "pressed". Since 'n' sorts before 'p', normal takes 0x0a0f and pressed takes
		 * 0x0a10. The break before "=" only reflects line length and has no effect on the value.
		 */
		public static final int core_popup_card_positive_pressed_bg
				= 0x0a10; // color:core_popup_card_positive_pressed_bg
		/**
		 * "core_primary" follows "core_popup" because 'r' sorts after 'o' at the sixth character.
		 * The next line's name also starts "core_primary", and "_bg_" sorts before "_color_", so
		 * bg takes 0x0a11 and color takes 0x0a12.
		 */
		public static final int core_primary_bg_color_light = 0x0a11; // color:core_primary_bg_color_light
		public static final int core_primary_color_light = 0x0a12; // color:core_primary_color_light
		public static final int core_success_tip_color_light = 0x0a13; // color:core_success_tip_color_light
		public static final int core_title_bar_text_bg_light = 0x0a14; // color:core_title_bar_text_bg_light
		/**
		 * "cornflowerblue" comes after every "core_" name because "corn" sorts after "core" ('n'
		 * after 'e'). The sort runs character by character, not by word or prefix group, so names
		 * sharing a visible prefix can still be split apart.
		 */
		public static final int cornflowerblue = 0x0a15; // color:cornflowerblue
		public static final int cornsilk = 0x0a16; // color:cornsilk
		public static final int cp_color_gray = 0x0a17; // color:cp_color_gray
		public static final int cp_color_gray_dark = 0x0a18; // color:cp_color_gray_dark
		public static final int cp_color_gray_deep = 0x0a19; // color:cp_color_gray_deep
		public static final int cp_color_gray_light = 0x0a1a; // color:cp_color_gray_light
		public static final int cp_color_grid_item_bg = 0x0a1b; // color:cp_color_grid_item_bg
		public static final int cp_color_section_bg = 0x0a1c; // color:cp_color_section_bg
		public static final int crimson = 0x0a1d; // color:crimson
		public static final int custom_transparent = 0x0a1e; // color:custom_transparent
		public static final int cyan = 0x0a1f; // color:cyan
		/**
		 * Some fields, like this one and e4e4e4, ffffff, flk_212121, gray_8f and gray_cc, are
		 * named with hex-like digits. The int stored in each is only its place in the sequence,
		 * for example 0x0a6c for ffffff. No part of the value comes from the digits in the name,
		 * so read the number, never the name.
		 */
		public static final int dadada = 0x0a20; // color:dadada
		public static final int darkblue = 0x0a21; // color:darkblue
		public static final int darkcyan = 0x0a22; // color:darkcyan
		public static final int darkgoldenrod = 0x0a23; // color:darkgoldenrod
		public static final int darkgray = 0x0a24; // color:darkgray
		public static final int darkgreen = 0x0a25; // color:darkgreen
		public static final int darkkhaki = 0x0a26; // color:darkkhaki
		public static final int darkmagenta = 0x0a27; // color:darkmagenta
		public static final int darkolivegreen = 0x0a28; // color:darkolivegreen
		public static final int darkorange = 0x0a29; // color:darkorange
		public static final int darkorchid = 0x0a2a; // color:darkorchid
		public static final int darkred = 0x0a2b; // color:darkred
		public static final int darksalmon = 0x0a2c; // color:darksalmon
		public static final int darkseagreen = 0x0a2d; // color:darkseagreen
		public static final int darkslateblue = 0x0a2e; // color:darkslateblue
		public static final int darkslategray = 0x0a2f; // color:darkslategray
		public static final int darkturquoise = 0x0a30; // color:darkturquoise
		public static final int darkviolet = 0x0a31; // color:darkviolet
		public static final int dcloud_gallery_default_text_color = 0x0a32; // color:dcloud_gallery_default_text_color
		public static final int dcloud_slt_about_text_color = 0x0a33; // color:dcloud_slt_about_text_color
		public static final int deeppink = 0x0a34; // color:deeppink
		public static final int deepskyblue = 0x0a35; // color:deepskyblue
		/**
		 * "default_shadow_color" sorts before "default_shadowback_color" because '_' (0x5F) is
		 * lower than 'b' (0x62). That gives 0x0a36 and 0x0a37. The next line's name contains an
		 * uppercase 'C', but it is compared at 't', so it falls after both.
		 */
		public static final int default_shadow_color = 0x0a36; // color:default_shadow_color
		public static final int default_shadowback_color = 0x0a37; // color:default_shadowback_color
		public static final int default_textColor = 0x0a38; // color:default_textColor
		public static final int design_bottom_navigation_shadow_color
				= 0x0a39; // color:design_bottom_navigation_shadow_color
		public static final int design_box_stroke_color = 0x0a3a; // color:design_box_stroke_color
		/**
		 * The design_dark_default_* block comes before design_default_* because "dark" sorts
		 * before "default" ("da" before "de"). Each dark name has a light-side counterpart with a
		 * different value. For example, design_dark_default_color_error is 0x0a3c and
		 * design_default_color_error is 0x0a49, so the two may not be swapped for each other.
		 */
		public static final int design_dark_default_color_background
				= 0x0a3b; // color:design_dark_default_color_background
		public static final int design_dark_default_color_error
				= 0x0a3c; // color:design_dark_default_color_error
		public static final int design_dark_default_color_on_background
				= 0x0a3d; // color:design_dark_default_color_on_background
		public static final int design_dark_default_color_on_error
				= 0x0a3e; // color:design_dark_default_color_on_error
		public static final int design_dark_default_color_on_primary
				= 0x0a3f; // color:design_dark_default_color_on_primary
		public static final int design_dark_default_color_on_secondary
				= 0x0a40; // color:design_dark_default_color_on_secondary
		public static final int design_dark_default_color_on_surface
				= 0x0a41; // color:design_dark_default_color_on_surface
		public static final int design_dark_default_color_primary
				= 0x0a42; // color:design_dark_default_color_primary
		public static final int design_dark_default_color_primary_dark
				= 0x0a43; // color:design_dark_default_color_primary_dark
		public static final int design_dark_default_color_primary_variant
				= 0x0a44; // color:design_dark_default_color_primary_variant
		public static final int design_dark_default_color_secondary
				= 0x0a45; // color:design_dark_default_color_secondary
		public static final int design_dark_default_color_secondary_variant
				= 0x0a46; // color:design_dark_default_color_secondary_variant
		public static final int design_dark_default_color_surface
				= 0x0a47; // color:design_dark_default_color_surface
		public static final int design_default_color_background
				= 0x0a48; // color:design_default_color_background
		public static final int design_default_color_error
				= 0x0a49; // color:design_default_color_error
		public static final int design_default_color_on_background
				= 0x0a4a; // color:design_default_color_on_background
		public static final int design_default_color_on_error
				= 0x0a4b; // color:design_default_color_on_error
		public static final int design_default_color_on_primary
				= 0x0a4c; // color:design_default_color_on_primary
		public static final int design_default_color_on_secondary
				= 0x0a4d; // color:design_default_color_on_secondary
		public static final int design_default_color_on_surface
				= 0x0a4e; // color:design_default_color_on_surface
		public static final int design_default_color_primary
				= 0x0a4f; // color:design_default_color_primary
		public static final int design_default_color_primary_dark
				= 0x0a50; // color:design_default_color_primary_dark
		public static final int design_default_color_primary_variant
				= 0x0a51; // color:design_default_color_primary_variant
		public static final int design_default_color_secondary
				= 0x0a52; // color:design_default_color_secondary
		public static final int design_default_color_secondary_variant
				= 0x0a53; // color:design_default_color_secondary_variant
		public static final int design_default_color_surface
				= 0x0a54; // color:design_default_color_surface
		public static final int design_error = 0x0a55; // color:design_error
		public static final int design_fab_shadow_end_color = 0x0a56; // color:design_fab_shadow_end_color
		public static final int design_fab_shadow_mid_color = 0x0a57; // color:design_fab_shadow_mid_color
		public static final int design_fab_shadow_start_color = 0x0a58; // color:design_fab_shadow_start_color
		public static final int design_fab_stroke_end_inner_color
				= 0x0a59; // color:design_fab_stroke_end_inner_color
		public static final int design_fab_stroke_end_outer_color
				= 0x0a5a; // color:design_fab_stroke_end_outer_color
		public static final int design_fab_stroke_top_inner_color
				= 0x0a5b; // color:design_fab_stroke_top_inner_color
		public static final int design_fab_stroke_top_outer_color
				= 0x0a5c; // color:design_fab_stroke_top_outer_color
		public static final int design_icon_tint = 0x0a5d; // color:design_icon_tint
		public static final int design_snackbar_background_color
				= 0x0a5e; // color:design_snackbar_background_color
		public static final int dialog_line_bg = 0x0a5f; // color:dialog_line_bg
		public static final int dim_foreground_disabled_material_dark
				= 0x0a60; // color:dim_foreground_disabled_material_dark
		public static final int dim_foreground_disabled_material_light
				= 0x0a61; // color:dim_foreground_disabled_material_light
		public static final int dim_foreground_material_dark = 0x0a62; // color:dim_foreground_material_dark
		public static final int dim_foreground_material_light = 0x0a63; // color:dim_foreground_material_light
		public static final int dimgray = 0x0a64; // color:dimgray
		public static final int dodgerblue = 0x0a65; // color:dodgerblue
		/**
		 * "e4e4e4" falls between "dodgerblue" and "emui_color_gray_1" because the digit '4' (0x34)
		 * sorts below the letter 'm'. Digits, underscore and uppercase letters all sort before
		 * lowercase letters here.
		 */
		public static final int e4e4e4 = 0x0a66; // color:e4e4e4
		/**
		 * The emui_color_gray entries run 1, 10, 7 because the names are compared as text: "1" is
		 * a prefix of "10", and '1' sorts below '7'. Code that walks these values expecting
		 * numeric order of the suffix would visit 10 before 7.
		 */
		public static final int emui_color_gray_1 = 0x0a67; // color:emui_color_gray_1
		public static final int emui_color_gray_10 = 0x0a68; // color:emui_color_gray_10
		public static final int emui_color_gray_7 = 0x0a69; // color:emui_color_gray_7
		public static final int error_color_material_dark = 0x0a6a; // color:error_color_material_dark
		public static final int error_color_material_light = 0x0a6b; // color:error_color_material_light
		public static final int ffffff = 0x0a6c; // color:ffffff
		public static final int firebrick = 0x0a6d; // color:firebrick
		public static final int flk_212121 = 0x0a6e; // color:flk_212121
		public static final int floralwhite = 0x0a6f; // color:floralwhite
		public static final int font_blue = 0x0a70; // color:font_blue
		public static final int foreground_material_dark = 0x0a71; // color:foreground_material_dark
		public static final int foreground_material_light = 0x0a72; // color:foreground_material_light
		public static final int forestgreen = 0x0a73; // color:forestgreen
		public static final int fuchsia = 0x0a74; // color:fuchsia
		public static final int gainsboro = 0x0a75; // color:gainsboro
		public static final int ghostwhite = 0x0a76; // color:ghostwhite
		public static final int gold = 0x0a77; // color:gold
		public static final int goldenrod = 0x0a78; // color:goldenrod
		public static final int grassgreen = 0x0a79; // color:grassgreen
		/**
		 * "gray" is a prefix of the gray_* names that follow, and a shorter prefix always sorts
		 * first. So gray holds 0x0a7a, and gray_400 through gray_cc hold 0x0a7b to 0x0a7e.
		 */
		public static final int gray = 0x0a7a; // color:gray
		public static final int gray_400 = 0x0a7b; // color:gray_400
		public static final int gray_600 = 0x0a7c; // color:gray_600
		public static final int gray_8f = 0x0a7d; // color:gray_8f
		public static final int gray_cc = 0x0a7e; // color:gray_cc
		public static final int green = 0x0a7f; // color:green
		public static final int greenyellow = 0x0a80; // color:greenyellow
		public static final int grey = 0x0a81; // color:grey
		/**
		 * The grey_tran entries run from 10 to 90 in steps of ten, taking 0x0a82 to 0x0a8a. Each
		 * step in the name adds one to the value, and that only holds because every suffix has two
		 * digits. A one-digit or three-digit suffix added here would sort out of that pattern.
		 */
		public static final int grey_tran10 = 0x0a82; // color:grey_tran10
		public static final int grey_tran20 = 0x0a83; // color:grey_tran20
		public static final int grey_tran30 = 0x0a84; // color:grey_tran30
		public static final int grey_tran40 = 0x0a85; // color:grey_tran40
		public static final int grey_tran50 = 0x0a86; // color:grey_tran50
		public static final int grey_tran60 = 0x0a87; // color:grey_tran60
		public static final int grey_tran70 = 0x0a88; // color:grey_tran70
		public static final int grey_tran80 = 0x0a89; // color:grey_tran80
		public static final int grey_tran90 = 0x0a8a; // color:grey_tran90
		public static final int highlighted_text_material_dark = 0x0a8b; // color:highlighted_text_material_dark
		public static final int highlighted_text_material_light = 0x0a8c; // color:highlighted_text_material_light
		public static final int honeydew = 0x0a8d; // color:honeydew
		public static final int hotpink = 0x0a8e; // color:hotpink
		public static final int image_color_accent = 0x0a8f; // color:image_color_accent
		public static final int image_color_backgroud = 0x0a90; // color:image_color_backgroud
		public static final int image_color_black = 0x0a91; // color:image_color_black
		public static final int image_color_blue = 0x0a92; // color:image_color_blue
		public static final int image_color_cyan = 0x0a93; // color:image_color_cyan
		public static final int image_color_green = 0x0a94; // color:image_color_green
		public static final int image_color_primary = 0x0a95; // color:image_color_primary
		public static final int image_color_purple = 0x0a96; // color:image_color_purple
		public static final int image_color_red = 0x0a97; // color:image_color_red
		public static final int image_color_text = 0x0a98; // color:image_color_text
		public static final int image_color_white = 0x0a99; // color:image_color_white
		public static final int image_color_yellow = 0x0a9a; // color:image_color_yellow
		public static final int image_pick_title_btn_normal = 0x0a9b; // color:image_pick_title_btn_normal
		public static final int image_pick_title_btn_pressed = 0x0a9c; // color:image_pick_title_btn_pressed
		public static final int ime_background = 0x0a9d; // color:ime_background
		public static final int indianred = 0x0a9e; // color:indianred
		public static final int indigo = 0x0a9f; // color:indigo
		public static final int input_title_line_color = 0x0aa0; // color:input_title_line_color
		public static final int ivory = 0x0aa1; // color:ivory
		public static final int jum_message_text_color = 0x0aa2; // color:jum_message_text_color
		public static final int khaki = 0x0aa3; // color:khaki
		public static final int lavender = 0x0aa4; // color:lavender
		public static final int lavenderblush = 0x0aa5; // color:lavenderblush
		public static final int lawngreen = 0x0aa6; // color:lawngreen
		public static final int lemonchiffon = 0x0aa7; // color:lemonchiffon
		public static final int light_blue_400 = 0x0aa8; // color:light_blue_400
		public static final int light_blue_600 = 0x0aa9; // color:light_blue_600
		public static final int lightblue = 0x0aaa; // color:lightblue
		public static final int lightcoral = 0x0aab; // color:lightcoral
		public static final int lightcyan = 0x0aac; // color:lightcyan
		public static final int lightgoldenrodyellow = 0x0aad; // color:lightgoldenrodyellow
		public static final int lightgray = 0x0aae; // color:lightgray
		public static final int lightgreen = 0x0aaf; // color:lightgreen
		public static final int lightpink = 0x0ab0; // color:lightpink
		public static final int lightsalmon = 0x0ab1; // color:lightsalmon
		public static final int lightseagreen = 0x0ab2; // color:lightseagreen
		public static final int lightskyblue = 0x0ab3; // color:lightskyblue
		public static final int lightslategray = 0x0ab4; // color:lightslategray
		public static final int lightsteelblue = 0x0ab5; // color:lightsteelblue
		public static final int lightyellow = 0x0ab6; // color:lightyellow
		public static final int lime = 0x0ab7; // color:lime
		public static final int limegreen = 0x0ab8; // color:limegreen
		/**
		 * "line" sorts directly before "linen" as its prefix, taking 0x0ab9 and 0x0aba. Both come
		 * after "limegreen" because 'n' sorts after 'm'.
		 */
		public static final int line = 0x0ab9; // color:line
		public static final int linen = 0x0aba; // color:linen
		public static final int list_bottom_text_bg = 0x0abb; // color:list_bottom_text_bg
		/**
		 * All m3_* names follow the plain lowercase words because 'm' sorts after 'l'. The digit
		 * '3' in "m3" then sorts before any letter, so no later "m" word could land among them
		 * unless it sorts after the whole m3 group.
		 */
		public static final int m3_appbar_overlay_color = 0x0abc; // color:m3_appbar_overlay_color
		public static final int m3_assist_chip_icon_tint_color = 0x0abd; // color:m3_assist_chip_icon_tint_color
		public static final int m3_assist_chip_stroke_color = 0x0abe; // color:m3_assist_chip_stroke_color
		public static final int m3_bottom_sheet_drag_handle_color = 0x0abf; // color:m3_bottom_sheet_drag_handle_color
		public static final int m3_button_background_color_selector = 0x0ac0; // color:m3_button_background_color_selector
		public static final int m3_button_foreground_color_selector = 0x0ac1; // color:m3_button_foreground_color_selector
		public static final int m3_button_outline_color_selector = 0x0ac2; // color:m3_button_outline_color_selector
		/**
		 * "m3_button_ripple_color" is a prefix of "m3_button_ripple_color_selector", so it sorts
		 * first: 0x0ac3, then 0x0ac4.
		 */
		public static final int m3_button_ripple_color = 0x0ac3; // color:m3_button_ripple_color
		public static final int m3_button_ripple_color_selector = 0x0ac4; // color:m3_button_ripple_color_selector
		public static final int m3_calendar_item_disabled_text = 0x0ac5; // color:m3_calendar_item_disabled_text
		public static final int m3_calendar_item_stroke_color = 0x0ac6; // color:m3_calendar_item_stroke_color
		public static final int m3_card_foreground_color = 0x0ac7; // color:m3_card_foreground_color
		public static final int m3_card_ripple_color = 0x0ac8; // color:m3_card_ripple_color
		public static final int m3_card_stroke_color = 0x0ac9; // color:m3_card_stroke_color
		public static final int m3_checkbox_button_icon_tint = 0x0aca; // color:m3_checkbox_button_icon_tint
		public static final int m3_checkbox_button_tint = 0x0acb; // color:m3_checkbox_button_tint
		public static final int m3_chip_assist_text_color = 0x0acc; // color:m3_chip_assist_text_color
		public static final int m3_chip_background_color = 0x0acd; // color:m3_chip_background_color
		public static final int m3_chip_ripple_color = 0x0ace; // color:m3_chip_ripple_color
		public static final int m3_chip_stroke_color = 0x0acf; // color:m3_chip_stroke_color
		public static final int m3_chip_text_color = 0x0ad0; // color:m3_chip_text_color
		/**
		 * "m3_dark_*" sorts before "m3_default_*", and both sort before "m3_dynamic_*" because 'y'
		 * comes after 'e'. The dark, default and dynamic variants of one name never sit next to
		 * each other.
		 */
		public static final int m3_dark_default_color_primary_text = 0x0ad1; // color:m3_dark_default_color_primary_text
		public static final int m3_dark_default_color_secondary_text = 0x0ad2; // color:m3_dark_default_color_secondary_text
		public static final int m3_dark_highlighted_text = 0x0ad3; // color:m3_dark_highlighted_text
		public static final int m3_dark_hint_foreground = 0x0ad4; // color:m3_dark_hint_foreground
		public static final int m3_dark_primary_text_disable_only = 0x0ad5; // color:m3_dark_primary_text_disable_only
		public static final int m3_default_color_primary_text = 0x0ad6; // color:m3_default_color_primary_text
		public static final int m3_default_color_secondary_text = 0x0ad7; // color:m3_default_color_secondary_text
		public static final int m3_dynamic_dark_default_color_primary_text
				= 0x0ad8; // color:m3_dynamic_dark_default_color_primary_text
		public static final int m3_dynamic_dark_default_color_secondary_text
				= 0x0ad9; // color:m3_dynamic_dark_default_color_secondary_text
		public static final int m3_dynamic_dark_highlighted_text
				= 0x0ada; // color:m3_dynamic_dark_highlighted_text
		public static final int m3_dynamic_dark_hint_foreground
				= 0x0adb; // color:m3_dynamic_dark_hint_foreground
		public static final int m3_dynamic_dark_primary_text_disable_only
				= 0x0adc; // color:m3_dynamic_dark_primary_text_disable_only
		public static final int m3_dynamic_default_color_primary_text
				= 0x0add; // color:m3_dynamic_default_color_primary_text
		public static final int m3_dynamic_default_color_secondary_text
				= 0x0ade; // color:m3_dynamic_default_color_secondary_text
		public static final int m3_dynamic_highlighted_text = 0x0adf; // color:m3_dynamic_highlighted_text
		public static final int m3_dynamic_hint_foreground = 0x0ae0; // color:m3_dynamic_hint_foreground
		public static final int m3_dynamic_primary_text_disable_only
				= 0x0ae1; // color:m3_dynamic_primary_text_disable_only
		public static final int m3_efab_ripple_color_selector = 0x0ae2; // color:m3_efab_ripple_color_selector
		public static final int m3_elevated_chip_background_color = 0x0ae3; // color:m3_elevated_chip_background_color
		public static final int m3_fab_efab_background_color_selector
				= 0x0ae4; // color:m3_fab_efab_background_color_selector
		public static final int m3_fab_efab_foreground_color_selector
				= 0x0ae5; // color:m3_fab_efab_foreground_color_selector
		public static final int m3_fab_ripple_color_selector = 0x0ae6; // color:m3_fab_ripple_color_selector
		public static final int m3_filled_icon_button_container_color_selector
				= 0x0ae7; // color:m3_filled_icon_button_container_color_selector
		public static final int m3_highlighted_text = 0x0ae8; // color:m3_highlighted_text
		public static final int m3_hint_foreground = 0x0ae9; // color:m3_hint_foreground
		public static final int m3_icon_button_icon_color_selector = 0x0aea; // color:m3_icon_button_icon_color_selector
		public static final int m3_navigation_bar_item_with_indicator_icon_tint
				= 0x0aeb; // color:m3_navigation_bar_item_with_indicator_icon_tint
		public static final int m3_navigation_bar_item_with_indicator_label_tint
				= 0x0aec; // color:m3_navigation_bar_item_with_indicator_label_tint
		public static final int m3_navigation_bar_ripple_color_selector
				= 0x0aed; // color:m3_navigation_bar_ripple_color_selector
		public static final int m3_navigation_item_background_color
				= 0x0aee; // color:m3_navigation_item_background_color
		public static final int m3_navigation_item_icon_tint = 0x0aef; // color:m3_navigation_item_icon_tint
		public static final int m3_navigation_item_ripple_color = 0x0af0; // color:m3_navigation_item_ripple_color
		public static final int m3_navigation_item_text_color = 0x0af1; // color:m3_navigation_item_text_color
		public static final int m3_navigation_rail_item_with_indicator_icon_tint
				= 0x0af2; // color:m3_navigation_rail_item_with_indicator_icon_tint
		public static final int m3_navigation_rail_item_with_indicator_label_tint
				= 0x0af3; // color:m3_navigation_rail_item_with_indicator_label_tint
		public static final int m3_navigation_rail_ripple_color_selector
				= 0x0af4; // color:m3_navigation_rail_ripple_color_selector
		public static final int m3_popupmenu_overlay_color = 0x0af5; // color:m3_popupmenu_overlay_color
		public static final int m3_primary_text_disable_only = 0x0af6; // color:m3_primary_text_disable_only
		public static final int m3_radiobutton_button_tint = 0x0af7; // color:m3_radiobutton_button_tint
		public static final int m3_radiobutton_ripple_tint = 0x0af8; // color:m3_radiobutton_ripple_tint
		public static final int m3_ref_palette_black = 0x0af9; // color:m3_ref_palette_black
		/**
		 * The neutral tones are ordered as text, not by number. neutral0 is 0x0afa and neutral10
		 * is 0x0afb. neutral100 comes next at 0x0afc, before neutral12 at 0x0afd, because "100"
		 * and "12" first differ at '0' against '2'. Likewise neutral4 (0x0b03) sits between
		 * neutral30 and neutral40, and neutral6 (0x0b06) sits between neutral50 and neutral60.
		 */
		public static final int m3_ref_palette_dynamic_neutral0 = 0x0afa; // color:m3_ref_palette_dynamic_neutral0
		public static final int m3_ref_palette_dynamic_neutral10 = 0x0afb; // color:m3_ref_palette_dynamic_neutral10
		public static final int m3_ref_palette_dynamic_neutral100 = 0x0afc; // color:m3_ref_palette_dynamic_neutral100
		public static final int m3_ref_palette_dynamic_neutral12 = 0x0afd; // color:m3_ref_palette_dynamic_neutral12
		public static final int m3_ref_palette_dynamic_neutral17 = 0x0afe; // color:m3_ref_palette_dynamic_neutral17
		/**
		 * At this entry the low byte reaches 0xff. The next entry is 0x0b00, a plain increment
		 * with nothing special at the boundary.
		 */
		public static final int m3_ref_palette_dynamic_neutral20 = 0x0aff; // color:m3_ref_palette_dynamic_neutral20
		public static final int m3_ref_palette_dynamic_neutral22 = 0x0b00; // color:m3_ref_palette_dynamic_neutral22
		public static final int m3_ref_palette_dynamic_neutral24 = 0x0b01; // color:m3_ref_palette_dynamic_neutral24
		public static final int m3_ref_palette_dynamic_neutral30 = 0x0b02; // color:m3_ref_palette_dynamic_neutral30
		public static final int m3_ref_palette_dynamic_neutral4 = 0x0b03; // color:m3_ref_palette_dynamic_neutral4
		public static final int m3_ref_palette_dynamic_neutral40 = 0x0b04; // color:m3_ref_palette_dynamic_neutral40
		public static final int m3_ref_palette_dynamic_neutral50 = 0x0b05; // color:m3_ref_palette_dynamic_neutral50
		public static final int m3_ref_palette_dynamic_neutral6 = 0x0b06; // color:m3_ref_palette_dynamic_neutral6
		public static final int m3_ref_palette_dynamic_neutral60 = 0x0b07; // color:m3_ref_palette_dynamic_neutral60
		public static final int m3_ref_palette_dynamic_neutral70 = 0x0b08; // color:m3_ref_palette_dynamic_neutral70
		public static final int m3_ref_palette_dynamic_neutral80 = 0x0b09; // color:m3_ref_palette_dynamic_neutral80
		public static final int m3_ref_palette_dynamic_neutral87 = 0x0b0a; // color:m3_ref_palette_dynamic_neutral87
		public static final int m3_ref_palette_dynamic_neutral90 = 0x0b0b; // color:m3_ref_palette_dynamic_neutral90
		public static final int m3_ref_palette_dynamic_neutral92 = 0x0b0c; // color:m3_ref_palette_dynamic_neutral92
		public static final int m3_ref_palette_dynamic_neutral94 = 0x0b0d; // color:m3_ref_palette_dynamic_neutral94
		public static final int m3_ref_palette_dynamic_neutral95 = 0x0b0e; // color:m3_ref_palette_dynamic_neutral95
		public static final int m3_ref_palette_dynamic_neutral96 = 0x0b0f; // color:m3_ref_palette_dynamic_neutral96
		public static final int m3_ref_palette_dynamic_neutral98 = 0x0b10; // color:m3_ref_palette_dynamic_neutral98
		public static final int m3_ref_palette_dynamic_neutral99 = 0x0b11; // color:m3_ref_palette_dynamic_neutral99
		/**
		 * "neutral_variant0" follows "neutral99" because '_' (0x5F) sorts above '9' (0x39). That
		 * puts neutral99 at 0x0b11 and neutral_variant0 at 0x0b12.
		 */
		public static final int m3_ref_palette_dynamic_neutral_variant0
				= 0x0b12; // color:m3_ref_palette_dynamic_neutral_variant0
		public static final int m3_ref_palette_dynamic_neutral_variant10
				= 0x0b13; // color:m3_ref_palette_dynamic_neutral_variant10
		public static final int m3_ref_palette_dynamic_neutral_variant100
				= 0x0b14; // color:m3_ref_palette_dynamic_neutral_variant100
		public static final int m3_ref_palette_dynamic_neutral_variant12
				= 0x0b15; // color:m3_ref_palette_dynamic_neutral_variant12
		public static final int m3_ref_palette_dynamic_neutral_variant17
				= 0x0b16; // color:m3_ref_palette_dynamic_neutral_variant17
		public static final int m3_ref_palette_dynamic_neutral_variant20
				= 0x0b17; // color:m3_ref_palette_dynamic_neutral_variant20
		public static final int m3_ref_palette_dynamic_neutral_variant22
				= 0x0b18; // color:m3_ref_palette_dynamic_neutral_variant22
		public static final int m3_ref_palette_dynamic_neutral_variant24
				= 0x0b19; // color:m3_ref_palette_dynamic_neutral_variant24
		public static final int m3_ref_palette_dynamic_neutral_variant30
				= 0x0b1a; // color:m3_ref_palette_dynamic_neutral_variant30
		public static final int m3_ref_palette_dynamic_neutral_variant4
				= 0x0b1b; // color:m3_ref_palette_dynamic_neutral_variant4
		public static final int m3_ref_palette_dynamic_neutral_variant40
				= 0x0b1c; // color:m3_ref_palette_dynamic_neutral_variant40
		public static final int m3_ref_palette_dynamic_neutral_variant50
				= 0x0b1d; // color:m3_ref_palette_dynamic_neutral_variant50
		public static final int m3_ref_palette_dynamic_neutral_variant6
				= 0x0b1e; // color:m3_ref_palette_dynamic_neutral_variant6
		public static final int m3_ref_palette_dynamic_neutral_variant60
				= 0x0b1f; // color:m3_ref_palette_dynamic_neutral_variant60
		public static final int m3_ref_palette_dynamic_neutral_variant70
				= 0x0b20; // color:m3_ref_palette_dynamic_neutral_variant70
		public static final int m3_ref_palette_dynamic_neutral_variant80
				= 0x0b21; // color:m3_ref_palette_dynamic_neutral_variant80
		public static final int m3_ref_palette_dynamic_neutral_variant87
				= 0x0b22; // color:m3_ref_palette_dynamic_neutral_variant87
		public static final int m3_ref_palette_dynamic_neutral_variant90
				= 0x0b23; // color:m3_ref_palette_dynamic_neutral_variant90
		public static final int m3_ref_palette_dynamic_neutral_variant92
				= 0x0b24; // color:m3_ref_palette_dynamic_neutral_variant92
		public static final int m3_ref_palette_dynamic_neutral_variant94
				= 0x0b25; // color:m3_ref_palette_dynamic_neutral_variant94
		public static final int m3_ref_palette_dynamic_neutral_variant95
				= 0x0b26; // color:m3_ref_palette_dynamic_neutral_variant95
		public static final int m3_ref_palette_dynamic_neutral_variant96
				= 0x0b27; // color:m3_ref_palette_dynamic_neutral_variant96
		public static final int m3_ref_palette_dynamic_neutral_variant98
				= 0x0b28; // color:m3_ref_palette_dynamic_neutral_variant98
		public static final int m3_ref_palette_dynamic_neutral_variant99
				= 0x0b29; // color:m3_ref_palette_dynamic_neutral_variant99
		/**
		 * The dynamic primary palette has no 12, 17, 22 or 24 steps, though the dynamic neutral
		 * palettes above do. Code that builds a name from a tone number must not assume every tone
		 * exists in every palette.
		 */
		public static final int m3_ref_palette_dynamic_primary0 = 0x0b2a; // color:m3_ref_palette_dynamic_primary0
		public static final int m3_ref_palette_dynamic_primary10 = 0x0b2b; // color:m3_ref_palette_dynamic_primary10
		public static final int m3_ref_palette_dynamic_primary100 = 0x0b2c; // color:m3_ref_palette_dynamic_primary100
		public static final int m3_ref_palette_dynamic_primary20 = 0x0b2d; // color:m3_ref_palette_dynamic_primary20
		public static final int m3_ref_palette_dynamic_primary30 = 0x0b2e; // color:m3_ref_palette_dynamic_primary30
		public static final int m3_ref_palette_dynamic_primary40 = 0x0b2f; // color:m3_ref_palette_dynamic_primary40
		public static final int m3_ref_palette_dynamic_primary50 = 0x0b30; // color:m3_ref_palette_dynamic_primary50
		public static final int m3_ref_palette_dynamic_primary60 = 0x0b31; // color:m3_ref_palette_dynamic_primary60
		public static final int m3_ref_palette_dynamic_primary70 = 0x0b32; // color:m3_ref_palette_dynamic_primary70
		public static final int m3_ref_palette_dynamic_primary80 = 0x0b33; // color:m3_ref_palette_dynamic_primary80
		public static final int m3_ref_palette_dynamic_primary90 = 0x0b34; // color:m3_ref_palette_dynamic_primary90
		public static final int m3_ref_palette_dynamic_primary95 = 0x0b35; // color:m3_ref_palette_dynamic_primary95
		public static final int m3_ref_palette_dynamic_primary99 = 0x0b36; // color:m3_ref_palette_dynamic_primary99
		public static final int m3_ref_palette_dynamic_secondary0 = 0x0b37; // color:m3_ref_palette_dynamic_secondary0
		public static final int m3_ref_palette_dynamic_secondary10
				= 0x0b38; // color:m3_ref_palette_dynamic_secondary10
		public static final int m3_ref_palette_dynamic_secondary100
				= 0x0b39; // color:m3_ref_palette_dynamic_secondary100
		public static final int m3_ref_palette_dynamic_secondary20
				= 0x0b3a; // color:m3_ref_palette_dynamic_secondary20
		public static final int m3_ref_palette_dynamic_secondary30
				= 0x0b3b; // color:m3_ref_palette_dynamic_secondary30
		public static final int m3_ref_palette_dynamic_secondary40
				= 0x0b3c; // color:m3_ref_palette_dynamic_secondary40
		public static final int m3_ref_palette_dynamic_secondary50
				= 0x0b3d; // color:m3_ref_palette_dynamic_secondary50
		public static final int m3_ref_palette_dynamic_secondary60
				= 0x0b3e; // color:m3_ref_palette_dynamic_secondary60
		public static final int m3_ref_palette_dynamic_secondary70
				= 0x0b3f; // color:m3_ref_palette_dynamic_secondary70
		public static final int m3_ref_palette_dynamic_secondary80
				= 0x0b40; // color:m3_ref_palette_dynamic_secondary80
		public static final int m3_ref_palette_dynamic_secondary90
				= 0x0b41; // color:m3_ref_palette_dynamic_secondary90
		public static final int m3_ref_palette_dynamic_secondary95
				= 0x0b42; // color:m3_ref_palette_dynamic_secondary95
		public static final int m3_ref_palette_dynamic_secondary99
				= 0x0b43; // color:m3_ref_palette_dynamic_secondary99
		public static final int m3_ref_palette_dynamic_tertiary0 = 0x0b44; // color:m3_ref_palette_dynamic_tertiary0
		public static final int m3_ref_palette_dynamic_tertiary10
				= 0x0b45; // color:m3_ref_palette_dynamic_tertiary10
		public static final int m3_ref_palette_dynamic_tertiary100
				= 0x0b46; // color:m3_ref_palette_dynamic_tertiary100
		public static final int m3_ref_palette_dynamic_tertiary20
				= 0x0b47; // color:m3_ref_palette_dynamic_tertiary20
		public static final int m3_ref_palette_dynamic_tertiary30
				= 0x0b48; // color:m3_ref_palette_dynamic_tertiary30
		public static final int m3_ref_palette_dynamic_tertiary40
				= 0x0b49; // color:m3_ref_palette_dynamic_tertiary40
		public static final int m3_ref_palette_dynamic_tertiary50
				= 0x0b4a; // color:m3_ref_palette_dynamic_tertiary50
		public static final int m3_ref_palette_dynamic_tertiary60
				= 0x0b4b; // color:m3_ref_palette_dynamic_tertiary60
		public static final int m3_ref_palette_dynamic_tertiary70
				= 0x0b4c; // color:m3_ref_palette_dynamic_tertiary70
		public static final int m3_ref_palette_dynamic_tertiary80
				= 0x0b4d; // color:m3_ref_palette_dynamic_tertiary80
		public static final int m3_ref_palette_dynamic_tertiary90
				= 0x0b4e; // color:m3_ref_palette_dynamic_tertiary90
		public static final int m3_ref_palette_dynamic_tertiary95
				= 0x0b4f; // color:m3_ref_palette_dynamic_tertiary95
		public static final int m3_ref_palette_dynamic_tertiary99
				= 0x0b50; // color:m3_ref_palette_dynamic_tertiary99
		/**
		 * This is the first palette name without "dynamic". "m3_ref_palette_dynamic_*" sorts
		 * before "m3_ref_palette_error*" because 'd' comes before 'e'. It follows that the plain
		 * palettes all sit after every dynamic palette.
		 */
		public static final int m3_ref_palette_error0 = 0x0b51; // color:m3_ref_palette_error0
		public static final int m3_ref_palette_error10 = 0x0b52; // color:m3_ref_palette_error10
		public static final int m3_ref_palette_error100 = 0x0b53; // color:m3_ref_palette_error100
		public static final int m3_ref_palette_error20 = 0x0b54; // color:m3_ref_palette_error20
		public static final int m3_ref_palette_error30 = 0x0b55; // color:m3_ref_palette_error30
		public static final int m3_ref_palette_error40 = 0x0b56; // color:m3_ref_palette_error40
		public static final int m3_ref_palette_error50 = 0x0b57; // color:m3_ref_palette_error50
		public static final int m3_ref_palette_error60 = 0x0b58; // color:m3_ref_palette_error60
		public static final int m3_ref_palette_error70 = 0x0b59; // color:m3_ref_palette_error70
		public static final int m3_ref_palette_error80 = 0x0b5a; // color:m3_ref_palette_error80
		public static final int m3_ref_palette_error90 = 0x0b5b; // color:m3_ref_palette_error90
		public static final int m3_ref_palette_error95 = 0x0b5c; // color:m3_ref_palette_error95
		public static final int m3_ref_palette_error99 = 0x0b5d; // color:m3_ref_palette_error99
		/**
		 * The plain neutral palette repeats the dynamic neutral tone set in the same text order.
		 * It runs from 0x0b5e for neutral0 to 0x0b75 for neutral99, so the dynamic and plain
		 * values for the same tone always differ. neutral50, for example, is 0x0b69 here and
		 * 0x0b05 in the dynamic set.
		 */
		public static final int m3_ref_palette_neutral0 = 0x0b5e; // color:m3_ref_palette_neutral0
		public static final int m3_ref_palette_neutral10 = 0x0b5f; // color:m3_ref_palette_neutral10
		public static final int m3_ref_palette_neutral100 = 0x0b60; // color:m3_ref_palette_neutral100
		public static final int m3_ref_palette_neutral12 = 0x0b61; // color:m3_ref_palette_neutral12
		public static final int m3_ref_palette_neutral17 = 0x0b62; // color:m3_ref_palette_neutral17
		public static final int m3_ref_palette_neutral20 = 0x0b63; // color:m3_ref_palette_neutral20
		public static final int m3_ref_palette_neutral22 = 0x0b64; // color:m3_ref_palette_neutral22
		public static final int m3_ref_palette_neutral24 = 0x0b65; // color:m3_ref_palette_neutral24
		public static final int m3_ref_palette_neutral30 = 0x0b66; // color:m3_ref_palette_neutral30
		public static final int m3_ref_palette_neutral4 = 0x0b67; // color:m3_ref_palette_neutral4
		public static final int m3_ref_palette_neutral40 = 0x0b68; // color:m3_ref_palette_neutral40
		public static final int m3_ref_palette_neutral50 = 0x0b69; // color:m3_ref_palette_neutral50
		public static final int m3_ref_palette_neutral6 = 0x0b6a; // color:m3_ref_palette_neutral6
		public static final int m3_ref_palette_neutral60 = 0x0b6b; // color:m3_ref_palette_neutral60
		public static final int m3_ref_palette_neutral70 = 0x0b6c; // color:m3_ref_palette_neutral70
		public static final int m3_ref_palette_neutral80 = 0x0b6d; // color:m3_ref_palette_neutral80
		public static final int m3_ref_palette_neutral87 = 0x0b6e; // color:m3_ref_palette_neutral87
		public static final int m3_ref_palette_neutral90 = 0x0b6f; // color:m3_ref_palette_neutral90
		public static final int m3_ref_palette_neutral92 = 0x0b70; // color:m3_ref_palette_neutral92
		public static final int m3_ref_palette_neutral94 = 0x0b71; // color:m3_ref_palette_neutral94
		public static final int m3_ref_palette_neutral95 = 0x0b72; // color:m3_ref_palette_neutral95
		public static final int m3_ref_palette_neutral96 = 0x0b73; // color:m3_ref_palette_neutral96
		public static final int m3_ref_palette_neutral98 = 0x0b74; // color:m3_ref_palette_neutral98
		public static final int m3_ref_palette_neutral99 = 0x0b75; // color:m3_ref_palette_neutral99
		/**
		 * The plain neutral_variant palette has fewer steps than the dynamic one: it has no 12,
		 * 17, 22, 24, 4, 6, 87, 92, 94, 96 or 98. It therefore spans only 0x0b76 to 0x0b82.
		 */
		public static final int m3_ref_palette_neutral_variant0
				= 0x0b76; // color:m3_ref_palette_neutral_variant0
		public static final int m3_ref_palette_neutral_variant10
				= 0x0b77; // color:m3_ref_palette_neutral_variant10
		public static final int m3_ref_palette_neutral_variant100
				= 0x0b78; // color:m3_ref_palette_neutral_variant100
		public static final int m3_ref_palette_neutral_variant20
				= 0x0b79; // color:m3_ref_palette_neutral_variant20
		public static final int m3_ref_palette_neutral_variant30
				= 0x0b7a; // color:m3_ref_palette_neutral_variant30
		public static final int m3_ref_palette_neutral_variant40
				= 0x0b7b; // color:m3_ref_palette_neutral_variant40
		public static final int m3_ref_palette_neutral_variant50
				= 0x0b7c; // color:m3_ref_palette_neutral_variant50
		public static final int m3_ref_palette_neutral_variant60
				= 0x0b7d; // color:m3_ref_palette_neutral_variant60
		public static final int m3_ref_palette_neutral_variant70
				= 0x0b7e; // color:m3_ref_palette_neutral_variant70
		public static final int m3_ref_palette_neutral_variant80
				= 0x0b7f; // color:m3_ref_palette_neutral_variant80
		public static final int m3_ref_palette_neutral_variant90
				= 0x0b80; // color:m3_ref_palette_neutral_variant90
		public static final int m3_ref_palette_neutral_variant95
				= 0x0b81; // color:m3_ref_palette_neutral_variant95
		public static final int m3_ref_palette_neutral_variant99
				= 0x0b82; // color:m3_ref_palette_neutral_variant99
		public static final int m3_ref_palette_primary0 = 0x0b83; // color:m3_ref_palette_primary0
		public static final int m3_ref_palette_primary10 = 0x0b84; // color:m3_ref_palette_primary10
		public static final int m3_ref_palette_primary100 = 0x0b85; // color:m3_ref_palette_primary100
		public static final int m3_ref_palette_primary20 = 0x0b86; // color:m3_ref_palette_primary20
		public static final int m3_ref_palette_primary30 = 0x0b87; // color:m3_ref_palette_primary30
		public static final int m3_ref_palette_primary40 = 0x0b88; // color:m3_ref_palette_primary40
		public static final int m3_ref_palette_primary50 = 0x0b89; // color:m3_ref_palette_primary50
		public static final int m3_ref_palette_primary60 = 0x0b8a; // color:m3_ref_palette_primary60
		public static final int m3_ref_palette_primary70 = 0x0b8b; // color:m3_ref_palette_primary70
		public static final int m3_ref_palette_primary80 = 0x0b8c; // color:m3_ref_palette_primary80
		public static final int m3_ref_palette_primary90 = 0x0b8d; // color:m3_ref_palette_primary90
		public static final int m3_ref_palette_primary95 = 0x0b8e; // color:m3_ref_palette_primary95
		public static final int m3_ref_palette_primary99 = 0x0b8f; // color:m3_ref_palette_primary99
		public static final int m3_ref_palette_secondary0 = 0x0b90; // color:m3_ref_palette_secondary0
		public static final int m3_ref_palette_secondary10 = 0x0b91; // color:m3_ref_palette_secondary10
		public static final int m3_ref_palette_secondary100 = 0x0b92; // color:m3_ref_palette_secondary100
		public static final int m3_ref_palette_secondary20 = 0x0b93; // color:m3_ref_palette_secondary20
		public static final int m3_ref_palette_secondary30 = 0x0b94; // color:m3_ref_palette_secondary30
		public static final int m3_ref_palette_secondary40 = 0x0b95; // color:m3_ref_palette_secondary40
		public static final int m3_ref_palette_secondary50 = 0x0b96; // color:m3_ref_palette_secondary50
		public static final int m3_ref_palette_secondary60 = 0x0b97; // color:m3_ref_palette_secondary60
		public static final int m3_ref_palette_secondary70 = 0x0b98; // color:m3_ref_palette_secondary70
		public static final int m3_ref_palette_secondary80 = 0x0b99; // color:m3_ref_palette_secondary80
		/**
		 * This is the last entry and holds the highest value, 0x0b9a (2970 in decimal). No two
		 * names in this class share a value. That matters wherever these constants serve as switch
		 * case labels, since a duplicate label fails to compile.
		 */
		public static final int m3_ref_palette_secondary90 = 0x0b9a; // color:m3_ref_palette_secondary90
	}

}
