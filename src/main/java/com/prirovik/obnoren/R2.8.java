package com.prirovik.obnoren;

/**
 * Holds no state of its own; its only member is the nested constants class below, so callers never
 * need an instance of it.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, which makes each one a
     * compile-time constant. Callers can therefore use them as switch case labels and as
     * annotation element values, where an ordinary field is not allowed. The catch is that javac
     * copies a constant's value into every class that reads it. Editing a number here has no
     * effect on classes already compiled against the old value until they are compiled again. All
     * 413 values together fill the range 11728 to 12140 with no gap and no repeat, since 12140 -
     * 11728 + 1 = 413. Two fields sharing a value would be a compile error in any switch that
     * lists both as case labels. Where no switch catches it, one identifier would silently match
     * the other's id.
     */
    public static final class layout {
        /**
         * This block of 80 entries runs from 12061 here up to 12140 at the end of the block. It
         * continues straight on from 12060, the last value of the second block. It comes first in
         * the file even though its numbers are the highest, so textual order does not follow
         * numeric order. Nothing here depends on where a field appears in the file; only the
         * numbers matter. A new field may go in either block, but its value must stay unique
         * across both.
         */
        public static final int ykfsdk_act_web                                      = 12061;
        public static final int ykfsdk_activity_commonproblems                      = 12062;
        public static final int ykfsdk_activity_detailproblems                      = 12063;
        public static final int ykfsdk_dialog_quickquit                             = 12064;
        public static final int ykfsdk_dialog_timer_quit                            = 12065;
        /**
         * Names in the first block use lowercase words joined by underscores, and callers refer to
         * them by those exact identifiers. Renaming a field here breaks every source file that
         * names it, even when the value stays the same.
         */
        public static final int ykfsdk_include_pickerview_topbar                    = 12066;
        public static final int ykfsdk_item_chat_tag_label                          = 12067;
        public static final int ykfsdk_item_common_questions                        = 12068;
        public static final int ykfsdk_item_detail_question                         = 12069;
        public static final int ykfsdk_item_fast_btn                                = 12070;
        public static final int ykfsdk_item_hint_view                               = 12071;
        public static final int ykfsdk_item_logistics_progress                      = 12072;
        public static final int ykfsdk_item_photoview                               = 12073;
        public static final int ykfsdk_item_question_child                          = 12074;
        public static final int ykfsdk_item_question_parent                         = 12075;
        public static final int ykfsdk_item_shop_child                              = 12076;
        public static final int ykfsdk_item_shop_group                              = 12077;
        public static final int ykfsdk_kf_activity_chat                             = 12078;
        public static final int ykfsdk_kf_activity_chat_incoming_video              = 12079;
        public static final int ykfsdk_kf_chat_row_break_tip_rx                     = 12080;
        public static final int ykfsdk_kf_chat_row_card                             = 12081;
        public static final int ykfsdk_kf_chat_row_file_rx                          = 12082;
        public static final int ykfsdk_kf_chat_row_file_tx                          = 12083;
        public static final int ykfsdk_kf_chat_row_fileisvideo_rx                   = 12084;
        public static final int ykfsdk_kf_chat_row_fileisviedo_tx                   = 12085;
        public static final int ykfsdk_kf_chat_row_iframe_rx                        = 12086;
        public static final int ykfsdk_kf_chat_row_image_rx                         = 12087;
        public static final int ykfsdk_kf_chat_row_image_tx                         = 12088;
        public static final int ykfsdk_kf_chat_row_investigate                      = 12089;
        public static final int ykfsdk_kf_chat_row_investigate_canlel_rx            = 12090;
        public static final int ykfsdk_kf_chat_row_investigate_success_tx           = 12091;
        public static final int ykfsdk_kf_chat_row_logistics_rx                     = 12092;
        public static final int ykfsdk_kf_chat_row_logistics_tx                     = 12093;
        public static final int ykfsdk_kf_chat_row_new_card_info_click_tx           = 12094;
        /**
         * Both names in this pair and the one above differ only in their middle words. Each is its
         * own field with its own value, so they cannot be merged without changing the number that
         * one group of callers receives.
         */
        public static final int ykfsdk_kf_chat_row_newcard_info_tx                  = 12095;
        public static final int ykfsdk_kf_chat_row_received_newcardinfo_rx          = 12096;
        public static final int ykfsdk_kf_chat_row_rich_rx                          = 12097;
        public static final int ykfsdk_kf_chat_row_rich_tx                          = 12098;
        public static final int ykfsdk_kf_chat_row_tabquestion_rx                   = 12099;
        public static final int ykfsdk_kf_chat_row_text_rx                          = 12100;
        public static final int ykfsdk_kf_chat_row_text_tx                          = 12101;
        public static final int ykfsdk_kf_chat_row_trip_rx                          = 12102;
        public static final int ykfsdk_kf_chat_row_unknown                          = 12103;
        public static final int ykfsdk_kf_chat_row_video_rx                         = 12104;
        public static final int ykfsdk_kf_chat_row_video_tx                         = 12105;
        public static final int ykfsdk_kf_chat_row_voice_rx                         = 12106;
        public static final int ykfsdk_kf_chat_row_voice_tx                         = 12107;
        public static final int ykfsdk_kf_chat_row_xbot_form_rx                     = 12108;
        public static final int ykfsdk_kf_chat_row_xbot_submit_tx                   = 12109;
        public static final int ykfsdk_kf_chatlist_header                           = 12110;
        public static final int ykfsdk_kf_dialog_common                             = 12111;
        public static final int ykfsdk_kf_dialog_investigate                        = 12112;
        public static final int ykfsdk_kf_dialog_loading                            = 12113;
        public static final int ykfsdk_kf_dialog_offline                            = 12114;
        public static final int ykfsdk_kf_dialog_recorder                           = 12115;
        public static final int ykfsdk_kf_field_file_uploading                      = 12116;
        public static final int ykfsdk_kf_head_private_letter                       = 12117;
        public static final int ykfsdk_kf_investigate_item                          = 12118;
        public static final int ykfsdk_kf_investigate_list                          = 12119;
        public static final int ykfsdk_kf_item_chataddress                          = 12120;
        public static final int ykfsdk_kf_item_view_chatselect                      = 12121;
        public static final int ykfsdk_kf_layout_basepickerview                     = 12122;
        public static final int ykfsdk_kf_menu_item                                 = 12123;
        public static final int ykfsdk_kf_menu_list_item                            = 12124;
        public static final int ykfsdk_kf_newpickerview_time                        = 12125;
        public static final int ykfsdk_kf_offline_edittext                          = 12126;
        public static final int ykfsdk_kf_pickerview_options                        = 12127;
        public static final int ykfsdk_kf_pickerview_time                           = 12128;
        public static final int ykfsdk_kf_pingjia_dialog                            = 12129;
        public static final int ykfsdk_kf_popupwindow_menu                          = 12130;
        public static final int ykfsdk_kf_question_item                             = 12131;
        public static final int ykfsdk_kf_question_moreitem                         = 12132;
        public static final int ykfsdk_kf_tabquestionfragment                       = 12133;
        public static final int ykfsdk_kf_tag_view                                  = 12134;
        public static final int ykfsdk_kf_textview_flowlayout                       = 12135;
        public static final int ykfsdk_kf_xbot_form_city                            = 12136;
        public static final int ykfsdk_kf_xbot_form_date                            = 12137;
        public static final int ykfsdk_kf_xbot_form_file                            = 12138;
        public static final int ykfsdk_kf_xbot_form_fileitem                        = 12139;
        public static final int ykfsdk_kf_xbot_form_headnote                        = 12140;
        /**
         * This block of 333 entries runs from 11728 up to 12060 at its last line, since 12060 -
         * 11728 + 1 = 333. It is kept in alphabetical order of name, and each field gets the next
         * integer. Slotting a new name alphabetically between two others therefore has no free
         * number to take. Adding one without shifting the rest means picking an unused value, such
         * as 12141 or one below 11728. Shifting the rest instead changes the constants inlined
         * into every caller, so all of them must be recompiled.
         */
        public static final int mtrl_calendar_month_labeled                         = 11728;
        /**
         * Callers see these identifiers only as the class name, the nested class name and the
         * field name, for example layout.mtrl_calendar_months. Moving a field to a different
         * nested class or to another outer class breaks every such reference, even though its
         * number is unchanged.
         */
        public static final int mtrl_calendar_month_navigation                      = 11729;
        public static final int mtrl_calendar_months                                = 11730;
        public static final int mtrl_calendar_vertical                              = 11731;
        public static final int mtrl_calendar_year                                  = 11732;
        public static final int mtrl_layout_snackbar                                = 11733;
        public static final int mtrl_layout_snackbar_include                        = 11734;
        public static final int mtrl_navigation_rail_item                           = 11735;
        public static final int mtrl_picker_actions                                 = 11736;
        public static final int mtrl_picker_dialog                                  = 11737;
        public static final int mtrl_picker_fullscreen                              = 11738;
        public static final int mtrl_picker_header_dialog                           = 11739;
        public static final int mtrl_picker_header_fullscreen                       = 11740;
        public static final int mtrl_picker_header_selection_text                   = 11741;
        public static final int mtrl_picker_header_title_text                       = 11742;
        public static final int mtrl_picker_header_toggle                           = 11743;
        public static final int mtrl_picker_text_input_date                         = 11744;
        public static final int mtrl_picker_text_input_date_range                   = 11745;
        public static final int mtrl_search_bar                                     = 11746;
        public static final int mtrl_search_view                                    = 11747;
        public static final int myleftmenu_item                                     = 11748;
        public static final int newleftmenu_item                                    = 11749;
        public static final int no_network                                          = 11750;
        public static final int notice_layout                                       = 11751;
        public static final int notification_action                                 = 11752;
        public static final int notification_action_tombstone                       = 11753;
        public static final int notification_media_action                           = 11754;
        public static final int notification_media_cancel_action                    = 11755;
        public static final int notification_template_big_media                     = 11756;
        public static final int notification_template_big_media_custom              = 11757;
        public static final int notification_template_big_media_narrow              = 11758;
        public static final int notification_template_big_media_narrow_custom       = 11759;
        public static final int notification_template_custom_big                    = 11760;
        public static final int notification_template_icon_group                    = 11761;
        public static final int notification_template_lines_media                   = 11762;
        public static final int notification_template_media                         = 11763;
        public static final int notification_template_media_custom                  = 11764;
        public static final int notification_template_part_chronometer              = 11765;
        public static final int notification_template_part_time                     = 11766;
        public static final int orderfee_item                                       = 11767;
        public static final int orderimg_item                                       = 11768;
        public static final int pager_navigator_layout                              = 11769;
        public static final int pager_navigator_layout_no_scroll                    = 11770;
        public static final int paizhao_item                                        = 11771;
        public static final int pay_result                                          = 11772;
        /**
         * Extra spaces before the equals sign on this line and the next two do not change the
         * value. Alignment in this class is layout only and has no effect on compilation.
         */
        public static final int permission_activity_layout                           = 11773;
        public static final int permission_description_popup                         = 11774;
        public static final int permission_tip_layout                                = 11775;
        public static final int pickerview_options                                  = 11776;
        public static final int pickerview_time                                     = 11777;
        public static final int picture_camera_view                                 = 11778;
        public static final int pingjia_item                                        = 11779;
        public static final int pingjiastar_item                                    = 11780;
        public static final int pop_couponbuy                                       = 11781;
        public static final int pop_dialog_adapter                                  = 11782;
        public static final int pop_menu_adapter                                    = 11783;
        public static final int popup_active                                        = 11784;
        public static final int popup_activity_notice_setting                       = 11785;
        public static final int popup_ai_guide                                      = 11786;
        public static final int popup_ai_item_more                                  = 11787;
        public static final int popup_bankpay_state_tips                            = 11788;
        public static final int popup_baozhang_discount                             = 11789;
        public static final int popup_bottom_map_select                             = 11790;
        public static final int popup_chuda_center_dialog                           = 11791;
        public static final int popup_chuda_top_dialog                              = 11792;
        public static final int popup_daban_order_cancel                            = 11793;
        public static final int popup_daban_state_tips                              = 11794;
        public static final int popup_del_tips                                      = 11795;
        public static final int popup_input                                         = 11796;
        public static final int popup_newcartips                                    = 11797;
        public static final int popup_notification_msg_daban                        = 11798;
        public static final int popup_operate                                       = 11799;
        public static final int popup_order_inflow                                  = 11800;
        public static final int popup_pre_baozhang                                  = 11801;
        public static final int popup_select_list                                   = 11802;
        public static final int popup_warm_tips                                     = 11803;
        public static final int profile_icon_view                                   = 11804;
        /**
         * The names from here to the end of this run keep the same one-step pattern: each entry is
         * the previous value plus one. For example, 11805 here is followed by 11806 and 11807. A
         * gap or a repeat anywhere in the block shows that an edit broke the sequence.
         */
        public static final int ps_activity_container                               = 11805;
        public static final int ps_album_folder_item                                = 11806;
        public static final int ps_alert_dialog                                     = 11807;
        public static final int ps_audio_controller                                 = 11808;
        public static final int ps_bottom_nav_bar                                   = 11809;
        public static final int ps_common_dialog                                    = 11810;
        public static final int ps_complete_selected_layout                         = 11811;
        public static final int ps_custom_preview_image                             = 11812;
        public static final int ps_dialog_camera_selected                           = 11813;
        public static final int ps_empty                                            = 11814;
        public static final int ps_fragment_preview                                 = 11815;
        public static final int ps_fragment_selector                                = 11816;
        public static final int ps_item_grid_audio                                  = 11817;
        public static final int ps_item_grid_camera                                 = 11818;
        public static final int ps_item_grid_image                                  = 11819;
        public static final int ps_item_grid_video                                  = 11820;
        public static final int ps_preview_audio                                    = 11821;
        public static final int ps_preview_gallery_item                             = 11822;
        public static final int ps_preview_image                                    = 11823;
        public static final int ps_preview_video                                    = 11824;
        public static final int ps_remind_dialog                                    = 11825;
        public static final int ps_title_bar                                        = 11826;
        public static final int ps_video_controller                                 = 11827;
        public static final int ps_window_folder                                    = 11828;
        public static final int qianyin_item                                        = 11829;
        public static final int quanimg_item                                        = 11830;
        public static final int quote_message_content_layout                        = 11831;
        public static final int reply_preview_layout                                = 11832;
        public static final int select_dialog_item_material                         = 11833;
        public static final int select_dialog_multichoice_material                  = 11834;
        public static final int select_dialog_singlechoice_material                 = 11835;
        public static final int service_call                                        = 11836;
        public static final int sharesdk_agreement_dialog                           = 11837;
        public static final int side_bar_layout                                     = 11838;
        public static final int srl_classics_footer                                 = 11839;
        public static final int srl_classics_header                                 = 11840;
        public static final int star_item                                           = 11841;
        public static final int support_simple_spinner_dropdown_item                = 11842;
        public static final int swipe_layout                                        = 11843;
        public static final int task_award_item                                     = 11844;
        public static final int test_chat_input_custom_fragment                     = 11845;
        public static final int test_custom_message_layout1                         = 11846;
        public static final int thankfee_item                                       = 11847;
        public static final int title_bar_layout                                    = 11848;
        public static final int toast_custom                                        = 11849;
        public static final int top_hrader_layout                                   = 11850;
        public static final int toubaodetail_item                                   = 11851;
        public static final int tuicalling_background_group_view                    = 11852;
        public static final int tuicalling_background_image_view                    = 11853;
        public static final int tuicalling_background_single_view                   = 11854;
        public static final int tuicalling_base_activity                            = 11855;
        public static final int tuicalling_floatwindow_layout                       = 11856;
        public static final int tuicalling_funcation_view_audio                     = 11857;
        public static final int tuicalling_funcation_view_audio_waiting             = 11858;
        public static final int tuicalling_funcation_view_video                     = 11859;
        public static final int tuicalling_funcation_view_video_inviting            = 11860;
        public static final int tuicalling_group_user_layout                        = 11861;
        public static final int tuicalling_single_video_user_view                   = 11862;
        public static final int tuicalling_switch_audio_view                        = 11863;
        public static final int tuicalling_user_view                                = 11864;
        public static final int tuicallkit_activity_group_user                      = 11865;
        public static final int tuicallkit_group_user_list_item                     = 11866;
        public static final int tuicallkit_item_head_view                           = 11867;
        public static final int tuicallkit_layout_call_list_item                    = 11868;
        public static final int tuicallkit_layout_call_list_item_sub                = 11869;
        public static final int tuicallkit_record_dialog                            = 11870;
        public static final int tuicallkit_record_fragment_main                     = 11871;
        public static final int tuicore_selection_activity                          = 11872;
        public static final int tuijian_item                                        = 11873;
        public static final int ucrop_activity_multiple                             = 11874;
        public static final int ucrop_activity_photobox                             = 11875;
        public static final int ucrop_aspect_ratio                                  = 11876;
        public static final int ucrop_controls                                      = 11877;
        public static final int ucrop_fragment_photobox                             = 11878;
        public static final int ucrop_gallery_adapter_item                          = 11879;
        public static final int ucrop_layout_rotate_wheel                           = 11880;
        public static final int ucrop_layout_scale_wheel                            = 11881;
        public static final int ucrop_view                                          = 11882;
        public static final int upush_bar_image_notification                        = 11883;
        /**
         * Fields whose names share a prefix, such as the two here, sit next to each other only
         * because of alphabetical order. They are independent constants: changing one never
         * changes the other.
         */
        public static final int upush_notification                                  = 11884;
        public static final int video_layout_bottom_bar                             = 11885;
        public static final int video_layout_player_view                            = 11886;
        public static final int video_layout_top_bar                                = 11887;
        public static final int video_layout_touch_gestures                         = 11888;
        public static final int view_app_evaluate                                   = 11889;
        public static final int view_big_marker                                     = 11890;
        public static final int view_confirm_dialog                                 = 11891;
        public static final int view_contact_history                                = 11892;
        public static final int view_coupon_empty                                   = 11893;
        public static final int view_coupon_empty2                                  = 11894;
        public static final int view_coupon_empty3                                  = 11895;
        public static final int view_coupon_empty3_footer                           = 11896;
        public static final int view_coupon_rule                                    = 11897;
        public static final int view_coupon_rule_daijia                             = 11898;
        public static final int view_dialog                                         = 11899;
        public static final int view_dialog_chejia                                  = 11900;
        public static final int view_dialog_confirm_order_daijiaxeiyi               = 11901;
        public static final int view_dialog_confirm_order_dingjin                   = 11902;
        public static final int view_dialog_confirm_order_xeiyi                     = 11903;
        public static final int view_dialog_confirm_order_xeiyi_daban               = 11904;
        public static final int view_dialog_invoiceapply                            = 11905;
        public static final int view_dialog_license_plate                           = 11906;
        public static final int view_dialog_license_platev2                         = 11907;
        public static final int view_dialog_login_xeiyi                             = 11908;
        public static final int view_dialog_new_user                                = 11909;
        public static final int view_dialog_service_call                            = 11910;
        public static final int view_dialog_service_phone_num                       = 11911;
        public static final int view_dialog_virtual_number                          = 11912;
        public static final int view_empty                                          = 11913;
        public static final int view_empty_white                                    = 11914;
        public static final int view_example                                        = 11915;
        public static final int view_guide_dj_b_bs2                                 = 11916;
        public static final int view_guide_dj_b_bs4                                 = 11917;
        public static final int view_guide_dj_b_dj1                                 = 11918;
        public static final int view_guide_dj_b_dj3                                 = 11919;
        public static final int view_guide_fast_new_10                              = 11920;
        public static final int view_guide_fast_new_11                              = 11921;
        public static final int view_guide_fast_new_4                               = 11922;
        public static final int view_guide_fast_new_5                               = 11923;
        public static final int view_guide_fast_new_6                               = 11924;
        public static final int view_guide_fast_new_7                               = 11925;
        public static final int view_guide_fast_new_8                               = 11926;
        public static final int view_guide_fast_new_9                               = 11927;
        public static final int view_guide_jy_b_bs1                                 = 11928;
        public static final int view_guide_jy_b_bs2                                 = 11929;
        public static final int view_guide_jy_b_bs3                                 = 11930;
        public static final int view_guide_jy_b_bs3_2                               = 11931;
        public static final int view_invite_empty                                   = 11932;
        public static final int view_invite_empty_driver                            = 11933;
        public static final int view_jx_popup_check_face                            = 11934;
        public static final int view_left_service_question                          = 11935;
        public static final int view_msg_empty                                      = 11936;
        public static final int view_order_empty                                    = 11937;
        public static final int view_picker_time                                    = 11938;
        public static final int view_picker_time_daijia                             = 11939;
        public static final int view_picker_time_daijia1                            = 11940;
        public static final int view_picker_time_new                                = 11941;
        public static final int view_popup_account_log_off                          = 11942;
        public static final int view_popup_account_log_off_tip                      = 11943;
        public static final int view_popup_addbanktype                              = 11944;
        public static final int view_popup_addchangyongyu                           = 11945;
        public static final int view_popup_addthankfee                              = 11946;
        public static final int view_popup_addthankfeedaijia                        = 11947;
        public static final int view_popup_agreement                                = 11948;
        public static final int view_popup_agreement_full_screen                    = 11949;
        public static final int view_popup_agreement_tip                            = 11950;
        public static final int view_popup_ban_che                                  = 11951;
        public static final int view_popup_ban_chenew                               = 11952;
        public static final int view_popup_bank_phone_tip                           = 11953;
        public static final int view_popup_bankjiebang                              = 11954;
        public static final int view_popup_bottom_beizhuinput                       = 11955;
        public static final int view_popup_bottom_checkchexing                      = 11956;
        public static final int view_popup_cancelinvoice                            = 11957;
        public static final int view_popup_cancelprompt                             = 11958;
        public static final int view_popup_cardesc                                  = 11959;
        public static final int view_popup_carstate                                 = 11960;
        public static final int view_popup_checkchexing                             = 11961;
        public static final int view_popup_cheliang                                 = 11962;
        public static final int view_popup_chexingnew                               = 11963;
        public static final int view_popup_city                                     = 11964;
        public static final int view_popup_city_mut_to1                             = 11965;
        public static final int view_popup_contact_autofill                         = 11966;
        public static final int view_popup_contactdel                               = 11967;
        public static final int view_popup_coupon                                   = 11968;
        public static final int view_popup_customize                                = 11969;
        public static final int view_popup_customizejiuyuan                         = 11970;
        public static final int view_popup_daban_wechat_service                     = 11971;
        public static final int view_popup_daijiacancel                             = 11972;
        public static final int view_popup_deposit_imply                            = 11973;
        public static final int view_popup_depositbill                              = 11974;
        public static final int view_popup_depositbillzhunagtai                     = 11975;
        public static final int view_popup_descnew                                  = 11976;
        public static final int view_popup_descradius                               = 11977;
        public static final int view_popup_descradius_content                       = 11978;
        public static final int view_popup_descradiusback                           = 11979;
        public static final int view_popup_descsbenniu                              = 11980;
        public static final int view_popup_descsbenniu2                             = 11981;
        public static final int view_popup_descsquare                               = 11982;
        public static final int view_popup_descyuan                                 = 11983;
        public static final int view_popup_descyuan2                                = 11984;
        public static final int view_popup_descyuanone                              = 11985;
        public static final int view_popup_dingjinedit                              = 11986;
        public static final int view_popup_dingjinmsg                               = 11987;
        public static final int view_popup_dingjintip                               = 11988;
        public static final int view_popup_driver_info                              = 11989;
        public static final int view_popup_driver_map                               = 11990;
        public static final int view_popup_e_signature_agree                        = 11991;
        public static final int view_popup_e_signature_authorization                = 11992;
        public static final int view_popup_e_signature_contract                     = 11993;
        public static final int view_popup_e_signature_create                       = 11994;
        public static final int view_popup_e_signature_send                         = 11995;
        public static final int view_popup_editmoney                                = 11996;
        public static final int view_popup_editmoney1                               = 11997;
        public static final int view_popup_editmoneydaijia                          = 11998;
        public static final int view_popup_editmoneyjiuyuan                         = 11999;
        /**
         * The values move from four to five digits here, going from 11999 to 12000. This does not
         * change the type or anything else, because every constant is an int. The full range up to
         * 12140 is far inside the int range, so there is no risk of overflow.
         */
        public static final int view_popup_graphic_captcha                          = 12000;
        public static final int view_popup_hand_car_location                        = 12001;
        public static final int view_popup_invite_new_user                          = 12002;
        public static final int view_popup_invite_new_user_share                    = 12003;
        public static final int view_popup_invoice_type                             = 12004;
        public static final int view_popup_invoice_type_jiuyua                      = 12005;
        public static final int view_popup_invoice_type_new                         = 12006;
        public static final int view_popup_jiaoduoming                              = 12007;
        public static final int view_popup_jiazhaodesc                              = 12008;
        public static final int view_popup_kehu                                     = 12009;
        public static final int view_popup_leixing                                  = 12010;
        public static final int view_popup_my_up_app                                = 12011;
        public static final int view_popup_notice                                   = 12012;
        public static final int view_popup_notice1                                  = 12013;
        public static final int view_popup_notice_live                              = 12014;
        public static final int view_popup_paytype                                  = 12015;
        public static final int view_popup_phone                                    = 12016;
        public static final int view_popup_ping                                     = 12017;
        public static final int view_popup_pingok                                   = 12018;
        public static final int view_popup_price                                    = 12019;
        public static final int view_popup_pricedesc                                = 12020;
        public static final int view_popup_routepop                                 = 12021;
        public static final int view_popup_search                                   = 12022;
        public static final int view_popup_select_bank                              = 12023;
        public static final int view_popup_send_email                               = 12024;
        public static final int view_popup_setaddress                               = 12025;
        public static final int view_popup_setaddress_tip                           = 12026;
        public static final int view_popup_thankfee                                 = 12027;
        public static final int view_popup_turn_large_board                         = 12028;
        public static final int view_popup_upload_photo                             = 12029;
        public static final int view_popup_weixin                                   = 12030;
        public static final int view_popup_x_tip                                    = 12031;
        public static final int view_popup_xcoupounew                               = 12032;
        public static final int view_popup_xinxiok                                  = 12033;
        public static final int view_popup_zhuxiao                                  = 12034;
        public static final int view_share_dialog                                   = 12035;
        public static final int view_share_dialognew                                = 12036;
        public static final int view_tip                                            = 12037;
        public static final int wbcf_base_fragment_layout                           = 12038;
        public static final int wbcf_dialog_layout                                  = 12039;
        public static final int wbcf_face_guide_layout                              = 12040;
        public static final int wbcf_face_protocol_layout                           = 12041;
        public static final int wbcf_face_verify_layout                             = 12042;
        public static final int wbcf_fragment_face_live                             = 12043;
        public static final int webview_layout                                      = 12044;
        public static final int weex_recycler_layout                                = 12045;
        public static final int weex_video_layout_bottom_bar                        = 12046;
        public static final int weex_video_layout_player_view                       = 12047;
        public static final int weex_video_layout_top_bar                           = 12048;
        public static final int weex_video_layout_touch_gestures                    = 12049;
        public static final int widget_pns_action_bar                               = 12050;
        public static final int widget_pns_optional_viewgroup                       = 12051;
        public static final int widget_pns_protocol                                 = 12052;
        public static final int xbanner_item_image                                  = 12053;
        public static final int xpo_del_tip                                         = 12054;
        public static final int xpo_mingxitype                                      = 12055;
        public static final int xpo_order_select_time                               = 12056;
        public static final int xpo_pic_check                                       = 12057;
        public static final int xpo_select_city                                     = 12058;
        public static final int xpo_select_img                                      = 12059;
        /**
         * This is the last entry of the alphabetical block at 12060. The next number, 12061, is
         * the first entry of the block at the top of the class. That is why a new entry added
         * after this line cannot simply take 12061.
         */
        public static final int xpo_share_app                                       = 12060;
    }
}
