package com.prirovik.obnoren;

/**
 * Holds only int constants and is final, so it is never subclassed and nothing in it needs an
 * instance. Each field is static final with a literal initializer. That makes it a compile-time
 * constant, and Java copies the number into every class that reads it. After a value here changes,
 * callers compiled earlier keep the old number until they are rebuilt too.
 */
public final class R2 {
    /**
     * Because the fields are compile-time constants, they can go where Java demands a constant
     * expression, such as switch case labels and annotation arguments. A plain variable lookup
     * would not compile there. Entries run in ascending name order, and each value is exactly one
     * more than the one above, with no gaps and no duplicates. Inserting or removing a name
     * anywhere but the end shifts every later value by one.
     */
    public static final class string {
        /**
         * This is the lowest value in the block. The last entry, forward_chats, is 0x338b. Since
         * 0x338b - 0x31f9 = 0x192 = 402, the block holds 403 consecutive values. Adding a name
         * after forward_chats would take 0x338c.
         */
        public static final int common_permission_body_sensors = 0x31f9;
        /**
         * A name that extends another name sorts right after it, because the shorter one is a
         * prefix. That is why body_sensors_background is 0x31fa, directly after body_sensors at
         * 0x31f9.
         */
        public static final int common_permission_body_sensors_background = 0x31fa;
        public static final int common_permission_calendar = 0x31fb;
        public static final int common_permission_call_logs = 0x31fc;
        public static final int common_permission_camera = 0x31fd;
        public static final int common_permission_colon = 0x31fe;
        public static final int common_permission_comma = 0x31ff;
        /**
         * The sequence carries on straight across the 0x31ff to 0x3200 boundary. The upper byte is
         * not treated as a separate field.
         */
        public static final int common_permission_contacts = 0x3200;
        public static final int common_permission_denied = 0x3201;
        public static final int common_permission_description_title = 0x3202;
        public static final int common_permission_display_over_other_apps = 0x3203;
        public static final int common_permission_do_not_disturb_access = 0x3204;
        public static final int common_permission_fail_assign_hint = 0x3205;
        public static final int common_permission_fail_hint = 0x3206;
        public static final int common_permission_get_installed_apps = 0x3207;
        public static final int common_permission_goto_setting_page = 0x3208;
        public static final int common_permission_granted = 0x3209;
        public static final int common_permission_ignore_battery_optimize = 0x320a;
        public static final int common_permission_image_and_video = 0x320b;
        public static final int common_permission_install_unknown_apps = 0x320c;
        public static final int common_permission_location = 0x320d;
        public static final int common_permission_location_background = 0x320e;
        public static final int common_permission_manual_assign_fail_background_location_hint = 0x320f;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 0x3210;
        public static final int common_permission_manual_assign_fail_hint = 0x3211;
        public static final int common_permission_manual_fail_hint = 0x3212;
        public static final int common_permission_media_location_hint_fail = 0x3213;
        public static final int common_permission_microphone = 0x3214;
        public static final int common_permission_modify_system_settings = 0x3215;
        public static final int common_permission_music_and_audio = 0x3216;
        public static final int common_permission_nearby_devices = 0x3217;
        public static final int common_permission_phone = 0x3218;
        public static final int common_permission_picture_in_picture = 0x3219;
        public static final int common_permission_post_notifications = 0x321a;
        public static final int common_permission_sms = 0x321b;
        public static final int common_permission_storage = 0x321c;
        public static final int common_permission_unknown = 0x321d;
        public static final int common_permission_vpn = 0x321e;
        /**
         * Compared character by character, "comm" sorts before "comp", so this entry follows the
         * whole common_permission run. Its value, 0x321f, is one past common_permission_vpn.
         */
        public static final int completed = 0x321f;
        public static final int conversation_forward = 0x3220;
        public static final int conversation_title_edit = 0x3221;
        public static final int copy_action = 0x3222;
        public static final int copy_success_tip = 0x3223;
        public static final int core_next_step = 0x3224;
        public static final int core_permission_dialog_positive_setting_text = 0x3225;
        public static final int core_permission_dialog_title = 0x3226;
        public static final int cp_cancel = 0x3227;
        public static final int cp_locate_failed = 0x3228;
        public static final int cp_locating = 0x3229;
        public static final int cp_no_result = 0x322a;
        /**
         * cp_no_result2 sorts after cp_no_result because the shorter name is a prefix. The two
         * values differ by exactly one.
         */
        public static final int cp_no_result2 = 0x322b;
        public static final int cp_search_hint_text = 0x322c;
        public static final int create_group = 0x322d;
        public static final int custom_emoji = 0x322e;
        public static final int custom_evaluation_message = 0x322f;
        public static final int custom_msg = 0x3230;
        public static final int dabing = 0x3231;
        public static final int dahaqian = 0x3232;
        public static final int daku = 0x3233;
        public static final int dangao = 0x3234;
        public static final int dao = 0x3235;
        public static final int date_day_short = 0x3236;
        public static final int date_hour_short = 0x3237;
        public static final int date_minute_short = 0x3238;
        public static final int date_month_short = 0x3239;
        public static final int date_second_short = 0x323a;
        public static final int date_year_short = 0x323b;
        public static final int date_yesterday = 0x323c;
        /**
         * Ordering is by character code, so the uppercase letter here sorts ahead of every
         * lowercase name with the same dcloud_ prefix. This entry therefore comes before
         * dcloud_audio_abnormal_rebuild. Changing the letter's case would move the entry and
         * renumber everything between its old and new position.
         */
        public static final int dcloud_Init_fail_tips = 0x323d;
        public static final int dcloud_audio_abnormal_rebuild = 0x323e;
        public static final int dcloud_audio_no_mp3_module_added = 0x323f;
        public static final int dcloud_audio_not_aac_recording = 0x3240;
        public static final int dcloud_audio_not_mp3_recording = 0x3241;
        public static final int dcloud_audio_play_error = 0x3242;
        public static final int dcloud_audio_timeout = 0x3243;
        public static final int dcloud_base_debug_wgt_not_confusion = 0x3244;
        public static final int dcloud_choose_an_action = 0x3245;
        public static final int dcloud_common_allow = 0x3246;
        public static final int dcloud_common_app_check_failed = 0x3247;
        public static final int dcloud_common_app_not_installed = 0x3248;
        public static final int dcloud_common_app_not_oaid = 0x3249;
        public static final int dcloud_common_app_open_now = 0x324a;
        public static final int dcloud_common_app_res_download_failed = 0x324b;
        public static final int dcloud_common_app_target_tips = 0x324c;
        public static final int dcloud_common_app_test_tips = 0x324d;
        public static final int dcloud_common_app_tips1 = 0x324e;
        public static final int dcloud_common_app_tips2 = 0x324f;
        public static final int dcloud_common_app_trust_tips = 0x3250;
        public static final int dcloud_common_cancel = 0x3251;
        public static final int dcloud_common_certificate_continue = 0x3252;
        public static final int dcloud_common_close = 0x3253;
        public static final int dcloud_common_copy_clipboard = 0x3254;
        public static final int dcloud_common_copy_link = 0x3255;
        public static final int dcloud_common_download = 0x3256;
        public static final int dcloud_common_download_complete = 0x3257;
        public static final int dcloud_common_download_do_file = 0x3258;
        public static final int dcloud_common_download_failed = 0x3259;
        public static final int dcloud_common_download_tips1 = 0x325a;
        public static final int dcloud_common_download_tips2 = 0x325b;
        public static final int dcloud_common_download_tips3 = 0x325c;
        public static final int dcloud_common_exit = 0x325d;
        public static final int dcloud_common_fail = 0x325e;
        public static final int dcloud_common_file_not_exist = 0x325f;
        public static final int dcloud_common_ignore = 0x3260;
        public static final int dcloud_common_in_the_buffer = 0x3261;
        public static final int dcloud_common_inside_error = 0x3262;
        public static final int dcloud_common_into = 0x3263;
        public static final int dcloud_common_missing_parameter = 0x3264;
        public static final int dcloud_common_msg_unread_prompt = 0x3265;
        public static final int dcloud_common_no_allow = 0x3266;
        public static final int dcloud_common_no_network_tips = 0x3267;
        public static final int dcloud_common_not_sd_card = 0x3268;
        public static final int dcloud_common_not_supported = 0x3269;
        public static final int dcloud_common_ok = 0x326a;
        public static final int dcloud_common_open = 0x326b;
        public static final int dcloud_common_open_browser = 0x326c;
        public static final int dcloud_common_open_web = 0x326d;
        public static final int dcloud_common_parameter_error = 0x326e;
        public static final int dcloud_common_press_again_tips1 = 0x326f;
        public static final int dcloud_common_press_again_tips2 = 0x3270;
        public static final int dcloud_common_refresh = 0x3271;
        public static final int dcloud_common_retry = 0x3272;
        public static final int dcloud_common_run_app_failed = 0x3273;
        public static final int dcloud_common_safety_warning = 0x3274;
        public static final int dcloud_common_screenshot_blank = 0x3275;
        public static final int dcloud_common_screenshot_fail = 0x3276;
        public static final int dcloud_common_sd_not_space = 0x3277;
        public static final int dcloud_common_search = 0x3278;
        public static final int dcloud_common_set_network = 0x3279;
        public static final int dcloud_common_set_up = 0x327a;
        public static final int dcloud_common_setting_download_failed = 0x327b;
        public static final int dcloud_common_share = 0x327c;
        public static final int dcloud_common_share_page = 0x327d;
        public static final int dcloud_common_soon_open = 0x327e;
        public static final int dcloud_common_tips = 0x327f;
        public static final int dcloud_common_unknown_error = 0x3280;
        public static final int dcloud_common_user_cancel = 0x3281;
        public static final int dcloud_common_user_refuse_api = 0x3282;
        public static final int dcloud_common_view_details = 0x3283;
        public static final int dcloud_common_zip_image_output_failed = 0x3284;
        public static final int dcloud_current_address = 0x3285;
        public static final int dcloud_debug_break_off_reason = 0x3286;
        public static final int dcloud_debug_cannot_connect = 0x3287;
        public static final int dcloud_debug_connecting = 0x3288;
        public static final int dcloud_debug_possible_causes = 0x3289;
        public static final int dcloud_debug_reconnection_service = 0x328a;
        public static final int dcloud_dialog_loading = 0x328b;
        public static final int dcloud_drop_down_refresh1 = 0x328c;
        public static final int dcloud_drop_down_refresh2 = 0x328d;
        public static final int dcloud_drop_down_refresh3 = 0x328e;
        public static final int dcloud_feature_barcode2_no_camera_permission = 0x328f;
        public static final int dcloud_feature_error_tips = 0x3290;
        public static final int dcloud_feature_error_tips2 = 0x3291;
        public static final int dcloud_feature_media_player_bullet = 0x3292;
        public static final int dcloud_feature_media_player_restore_screen = 0x3293;
        public static final int dcloud_feature_media_player_second_unit = 0x3294;
        public static final int dcloud_feature_media_player_toast_bullet_not_prepared = 0x3295;
        public static final int dcloud_feature_media_player_toast_no_content = 0x3296;
        public static final int dcloud_feature_weex_jsfk_not_found_tips = 0x3297;
        public static final int dcloud_feature_weex_msg_cannot_find_file_by_path = 0x3298;
        public static final int dcloud_feature_weex_msg_page_destroyed = 0x3299;
        public static final int dcloud_feature_weex_msg_param_empty = 0x329a;
        public static final int dcloud_feature_weex_msg_param_invalid = 0x329b;
        public static final int dcloud_feature_weex_video_bottom_bullet = 0x329c;
        public static final int dcloud_feature_weex_video_bottom_restore = 0x329d;
        public static final int dcloud_feature_weex_video_second_unit = 0x329e;
        /**
         * Same case rule as above. The uppercase N puts this entry first among the dcloud_gallery_
         * names, before dcloud_gallery_all_dir_name at 0x32a0.
         */
        public static final int dcloud_gallery_Next = 0x329f;
        public static final int dcloud_gallery_all_dir_name = 0x32a0;
        public static final int dcloud_gallery_all_image = 0x32a1;
        public static final int dcloud_gallery_all_video = 0x32a2;
        public static final int dcloud_gallery_cant_play_video = 0x32a3;
        public static final int dcloud_gallery_count_string = 0x32a4;
        public static final int dcloud_gallery_done = 0x32a5;
        public static final int dcloud_gallery_edit = 0x32a6;
        public static final int dcloud_gallery_edit_image_all_photo = 0x32a7;
        public static final int dcloud_gallery_edit_image_cancel = 0x32a8;
        public static final int dcloud_gallery_edit_image_clip = 0x32a9;
        public static final int dcloud_gallery_edit_image_done = 0x32aa;
        public static final int dcloud_gallery_edit_image_doodle = 0x32ab;
        public static final int dcloud_gallery_edit_image_enable_storage_permission = 0x32ac;
        public static final int dcloud_gallery_edit_image_enable_storage_tips = 0x32ad;
        public static final int dcloud_gallery_edit_image_mosaic = 0x32ae;
        public static final int dcloud_gallery_edit_image_mosaic_tip = 0x32af;
        public static final int dcloud_gallery_edit_image_original = 0x32b0;
        public static final int dcloud_gallery_edit_image_preview = 0x32b1;
        public static final int dcloud_gallery_edit_image_reset = 0x32b2;
        public static final int dcloud_gallery_edit_image_rotate = 0x32b3;
        public static final int dcloud_gallery_edit_image_text = 0x32b4;
        public static final int dcloud_gallery_edit_image_undo = 0x32b5;
        public static final int dcloud_gallery_library_name = 0x32b6;
        public static final int dcloud_gallery_msg_amount_limit = 0x32b7;
        public static final int dcloud_gallery_msg_size_limit = 0x32b8;
        public static final int dcloud_gallery_permission_explainer = 0x32b9;
        public static final int dcloud_gallery_permission_grant_button = 0x32ba;
        public static final int dcloud_gallery_preview = 0x32bb;
        public static final int dcloud_gallery_read_external_storage = 0x32bc;
        public static final int dcloud_gallery_select = 0x32bd;
        public static final int dcloud_gallery_select_image_title = 0x32be;
        public static final int dcloud_gallery_select_null = 0x32bf;
        public static final int dcloud_gallery_select_title = 0x32c0;
        public static final int dcloud_gallery_select_video_title = 0x32c1;
        public static final int dcloud_gallery_video = 0x32c2;
        public static final int dcloud_gallery_video_dir_name = 0x32c3;
        public static final int dcloud_geo_current_address = 0x32c4;
        public static final int dcloud_geo_fail = 0x32c5;
        public static final int dcloud_geo_loading = 0x32c6;
        public static final int dcloud_geo_open_permissions = 0x32c7;
        public static final int dcloud_geo_open_service = 0x32c8;
        public static final int dcloud_geo_permission_failed = 0x32c9;
        public static final int dcloud_geo_provider_invalid = 0x32ca;
        public static final int dcloud_io_coding_error = 0x32cb;
        public static final int dcloud_io_file_not_found = 0x32cc;
        public static final int dcloud_io_file_not_read = 0x32cd;
        public static final int dcloud_io_grammar_mistakes = 0x32ce;
        public static final int dcloud_io_invalid_modification = 0x32cf;
        public static final int dcloud_io_invalid_state = 0x32d0;
        public static final int dcloud_io_no_modification_allowed = 0x32d1;
        public static final int dcloud_io_path_exists = 0x32d2;
        public static final int dcloud_io_path_not_exist = 0x32d3;
        public static final int dcloud_io_perform_error = 0x32d4;
        public static final int dcloud_io_type_mismatch = 0x32d5;
        public static final int dcloud_io_unknown_error = 0x32d6;
        public static final int dcloud_io_without_authorization = 0x32d7;
        public static final int dcloud_io_write_non_base64 = 0x32d8;
        public static final int dcloud_native_obj_load_failed = 0x32d9;
        public static final int dcloud_native_obj_path_cannot_empty = 0x32da;
        public static final int dcloud_native_obj_path_not_network = 0x32db;
        public static final int dcloud_nf_afternoon = 0x32dc;
        public static final int dcloud_nf_desktop_icon_corner = 0x32dd;
        public static final int dcloud_nf_evening = 0x32de;
        public static final int dcloud_nf_forenoon = 0x32df;
        public static final int dcloud_nf_midnight = 0x32e0;
        public static final int dcloud_nf_morning = 0x32e1;
        public static final int dcloud_nf_night = 0x32e2;
        public static final int dcloud_nf_noon = 0x32e3;
        public static final int dcloud_oauth_authentication_failed = 0x32e4;
        public static final int dcloud_oauth_empower_failed = 0x32e5;
        public static final int dcloud_oauth_logout_tips = 0x32e6;
        public static final int dcloud_oauth_oauth_not_empower = 0x32e7;
        public static final int dcloud_oauth_token_failed = 0x32e8;
        public static final int dcloud_offline_fail_tips = 0x32e9;
        /**
         * Sorting goes by the letters as written, so this name and the next are placed after
         * dcloud_offline_fail_tips, since 'n' sorts after 'f'. Correcting the spelling would
         * change where the entries fall and which values they hold.
         */
        public static final int dcloud_onlone_fail_tips = 0x32ea;
        /**
         * The _all suffix sorts right after the shorter name it extends, giving 0x32eb, one past
         * 0x32ea.
         */
        public static final int dcloud_onlone_fail_tips_all = 0x32eb;
        public static final int dcloud_package_name_base_application = 0x32ec;
        public static final int dcloud_permission_read_phone_state_message = 0x32ed;
        public static final int dcloud_permission_write_external_storage_message = 0x32ee;
        public static final int dcloud_permissions_album_whether_allow = 0x32ef;
        public static final int dcloud_permissions_camera_whether_allow = 0x32f0;
        public static final int dcloud_permissions_checkbox_close_tips = 0x32f1;
        public static final int dcloud_permissions_geo_retry_tips = 0x32f2;
        public static final int dcloud_permissions_informs_whether_allow = 0x32f3;
        public static final int dcloud_permissions_njs_tips1 = 0x32f4;
        public static final int dcloud_permissions_njs_whether_allow = 0x32f5;
        public static final int dcloud_permissions_phone_call_whether_allow = 0x32f6;
        public static final int dcloud_permissions_reauthorization = 0x32f7;
        public static final int dcloud_permissions_record_whether_allow = 0x32f8;
        public static final int dcloud_permissions_reopened = 0x32f9;
        public static final int dcloud_permissions_retry_tips = 0x32fa;
        public static final int dcloud_permissions_short_cut_close_tips = 0x32fb;
        public static final int dcloud_permissions_short_cut_tips = 0x32fc;
        public static final int dcloud_permissions_short_cut_tips2 = 0x32fd;
        public static final int dcloud_permissions_sms_whether_allow = 0x32fe;
        public static final int dcloud_permissions_whether_allow = 0x32ff;
        public static final int dcloud_privacy_prompt_accept_button_text = 0x3300;
        public static final int dcloud_privacy_prompt_button_visitor_mode = 0x3301;
        public static final int dcloud_privacy_prompt_message = 0x3302;
        public static final int dcloud_privacy_prompt_title = 0x3303;
        public static final int dcloud_record_address_current = 0x3304;
        public static final int dcloud_record_address_home = 0x3305;
        public static final int dcloud_record_address_unit = 0x3306;
        public static final int dcloud_runtime_not_manifest = 0x3307;
        public static final int dcloud_runtime_not_update_tips = 0x3308;
        public static final int dcloud_scan_no_permission_text = 0x3309;
        public static final int dcloud_share_content_not_empty = 0x330a;
        public static final int dcloud_share_local_path = 0x330b;
        public static final int dcloud_short_cut_abandon_install = 0x330c;
        public static final int dcloud_short_cut_chuizi1 = 0x330d;
        public static final int dcloud_short_cut_create_desktop_icon = 0x330e;
        public static final int dcloud_short_cut_create_error = 0x330f;
        public static final int dcloud_short_cut_create_error_tips = 0x3310;
        public static final int dcloud_short_cut_create_error_tips2 = 0x3311;
        public static final int dcloud_short_cut_create_error_tips3 = 0x3312;
        public static final int dcloud_short_cut_create_error_tips4 = 0x3313;
        public static final int dcloud_short_cut_created = 0x3314;
        public static final int dcloud_short_cut_created_removed_manually = 0x3315;
        public static final int dcloud_short_cut_created_tip = 0x3316;
        public static final int dcloud_short_cut_err1 = 0x3317;
        public static final int dcloud_short_cut_exists = 0x3318;
        public static final int dcloud_short_cut_goto_pms = 0x3319;
        public static final int dcloud_short_cut_goto_run = 0x331a;
        public static final int dcloud_short_cut_if_create_tips = 0x331b;
        public static final int dcloud_short_cut_it_set = 0x331c;
        public static final int dcloud_short_cut_not_install = 0x331d;
        public static final int dcloud_short_cut_open_pms_tips = 0x331e;
        public static final int dcloud_short_cut_open_pms_title = 0x331f;
        public static final int dcloud_short_cut_open_set_pms = 0x3320;
        public static final int dcloud_short_cut_pms_unauthorized_tips1 = 0x3321;
        public static final int dcloud_short_cut_pms_unauthorized_tips2 = 0x3322;
        public static final int dcloud_short_cut_pms_unauthorized_tips3 = 0x3323;
        public static final int dcloud_short_cut_pms_unauthorized_tips4 = 0x3324;
        public static final int dcloud_short_cut_qiku1 = 0x3325;
        public static final int dcloud_short_cut_set_pms = 0x3326;
        public static final int dcloud_short_cut_set_up = 0x3327;
        public static final int dcloud_short_cut_tips = 0x3328;
        public static final int dcloud_short_cut_vivo1 = 0x3329;
        public static final int dcloud_short_cut_vivo2 = 0x332a;
        public static final int dcloud_statistics_service_invalid = 0x332b;
        public static final int dcloud_storage_ceiling_error = 0x332c;
        public static final int dcloud_storage_key_error = 0x332d;
        public static final int dcloud_storage_native_error = 0x332e;
        public static final int dcloud_storage_no_db_error = 0x332f;
        public static final int dcloud_storage_not_find_error = 0x3330;
        public static final int dcloud_storage_success = 0x3331;
        public static final int dcloud_storage_write_big_error = 0x3332;
        public static final int dcloud_sync_debug_message = 0x3333;
        public static final int dcloud_tips_certificate = 0x3334;
        public static final int dcloud_tips_package_name = 0x3335;
        public static final int dcloud_titlenview_back_button_description = 0x3336;
        public static final int dcloud_ua_version_verify_fail_tips = 0x3337;
        public static final int dcloud_ui_webview_not_finished = 0x3338;
        public static final int dcloud_unimp_appid_not_empty = 0x3339;
        public static final int dcloud_unimp_manifest_not_found = 0x333a;
        public static final int dcloud_unimp_wgt_appid_no_match = 0x333b;
        public static final int dcloud_unimp_wgt_file_not_found = 0x333c;
        public static final int dcloud_unimp_wgt_invalid_format_for_appid = 0x333d;
        public static final int dcloud_unimp_wgt_non_resources = 0x333e;
        public static final int dcloud_unimp_wgt_non_v3_model = 0x333f;
        public static final int dcloud_wgt_appid_legal = 0x3340;
        public static final int dcloud_wgt_format_error = 0x3341;
        public static final int dcloud_wgt_manifest_format_error = 0x3342;
        public static final int dcloud_wgt_not_manifest = 0x3343;
        public static final int dcloud_wgt_not_update_file = 0x3344;
        public static final int dcloud_wgt_update_appid_error = 0x3345;
        public static final int dcloud_wgt_update_format_error = 0x3346;
        public static final int dcloud_wgt_update_version_error = 0x3347;
        public static final int dcloud_wgt_version_error = 0x3348;
        public static final int dcloud_wgtu_appid_legal = 0x3349;
        public static final int dcloud_wgtu_manifest_format_error = 0x334a;
        public static final int dcloud_wgtu_not_manifest = 0x334b;
        public static final int dcloud_wgtu_version_error = 0x334c;
        public static final int dcloud_x5_download_progress = 0x334d;
        public static final int dcloud_x5_download_without_wifi = 0x334e;
        public static final int dcloud_x5_install_progress_tips = 0x334f;
        /**
         * Here the dcloud_ block ends. It spans 0x323d through 0x334f, which is 0x334f - 0x323d +
         * 1 = 275 entries. Any name added inside that prefix range renumbers everything from
         * default_text onward.
         */
        public static final int default_text = 0x3350;
        public static final int define_roundedimageview = 0x3351;
        public static final int delete_action = 0x3352;
        public static final int delete_button = 0x3353;
        public static final int delete_tips = 0x3354;
        public static final int delivered = 0x3355;
        public static final int dengpao = 0x3356;
        public static final int dev_str_apk_length = 0x3357;
        public static final int dev_str_apk_uri = 0x3358;
        public static final int dev_str_dercode = 0x3359;
        public static final int dev_str_effective = 0x335a;
        public static final int dev_str_first_install_time = 0x335b;
        public static final int dev_str_iseffective = 0x335c;
        public static final int dev_str_last_update_time = 0x335d;
        public static final int dev_str_md5 = 0x335e;
        public static final int dev_str_minsdkversion = 0x335f;
        public static final int dev_str_notoverdue = 0x3360;
        public static final int dev_str_overdue = 0x3361;
        public static final int dev_str_packname = 0x3362;
        public static final int dev_str_principal = 0x3363;
        public static final int dev_str_serialnumber = 0x3364;
        public static final int dev_str_sha1 = 0x3365;
        public static final int dev_str_sha256 = 0x3366;
        public static final int dev_str_sigalgname = 0x3367;
        public static final int dev_str_sigalgoid = 0x3368;
        public static final int dev_str_targetsdkversion = 0x3369;
        public static final int dev_str_to = 0x336a;
        public static final int dev_str_version = 0x336b;
        public static final int dev_str_version_code = 0x336c;
        public static final int dev_str_version_name = 0x336d;
        public static final int device_info = 0x336e;
        public static final int deyi = 0x336f;
        public static final int diaoxie = 0x3370;
        /**
         * "after" sorts before "before" by first letter, so dismiss_tip_after takes the lower
         * value, 0x3371, and dismiss_tip_before takes 0x3372.
         */
        public static final int dismiss_tip_after = 0x3371;
        public static final int dismiss_tip_before = 0x3372;
        public static final int down_cancle_send = 0x3373;
        public static final int download_file_error = 0x3374;
        public static final int downloaded = 0x3375;
        public static final int downloading = 0x3376;
        public static final int drafts = 0x3377;
        public static final int duoyun = 0x3378;
        public static final int error_a11y_label = 0x3379;
        public static final int error_icon_content_description = 0x337a;
        public static final int etc = 0x337b;
        public static final int exposed_dropdown_menu_content_description = 0x337c;
        public static final int fab_transformation_scrim_behavior = 0x337d;
        public static final int fab_transformation_sheet_behavior = 0x337e;
        public static final int fadai = 0x337f;
        public static final int fadou = 0x3380;
        public static final int feiji = 0x3381;
        public static final int feiwen = 0x3382;
        public static final int fendou = 0x3383;
        public static final int fengche = 0x3384;
        public static final int file = 0x3385;
        /**
         * file_extra extends file, so it comes right after it: 0x3385 then 0x3386.
         */
        public static final int file_extra = 0x3386;
        public static final int folded_group_chat = 0x3387;
        public static final int forward_alert_title = 0x3388;
        public static final int forward_button = 0x3389;
        public static final int forward_chat_record = 0x338a;
        /**
         * This is the highest value in the block. The next free value is 0x338c, but it keeps the
         * sort order only if the new name sorts after forward_chats.
         */
        public static final int forward_chats = 0x338b;
    }
}
