package com.prirovik.obnoren;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it. A class compiled against an
 * older value keeps that old number until it is recompiled as well. Being constant expressions,
 * these fields are also accepted as switch case labels and as annotation arguments, where a
 * computed or non-final int would be rejected.
 */
public final class R2 {

    /**
     * Within this class the values form one unbroken run from 0x28dd (10461) to 0x2a75 (10869),
     * which is 409 constants. Each value is exactly one above the one before it, so no two names
     * here share a value. The nested class is its own namespace, so a name here could also appear
     * in drawable without a clash; callers qualify it, as in R2.id.view_line.
     */
    public static final class id {
      /**
       * Values follow the names in plain string order, not in numeric order of any suffix. Adding
       * or removing a name in the middle shifts every value after it by one, and so changes
       * numbers already copied into other classes.
       */
      public static final int tv_to_view = 0x28dd;
      public static final int tv_top_location = 0x28de;
      public static final int tv_total_duration = 0x28df;
      public static final int tv_type = 0x28e0;
      public static final int tv_update = 0x28e1;
      public static final int tv_use = 0x28e2;
      public static final int tv_user_name = 0x28e3;
      public static final int tv_value = 0x28e4;
      public static final int tv_vehicle_info = 0x28e5;
      public static final int tv_vehicle_valuation = 0x28e6;
      public static final int tv_version = 0x28e7;
      public static final int tv_video_call = 0x28e8;
      public static final int tv_video_tag = 0x28e9;
      public static final int tv_voice_call = 0x28ea;
      public static final int tv_volume = 0x28eb;
      public static final int tv_vototx = 0x28ec;
      public static final int tv_w_1 = 0x28ed;
      /**
       * tv_w_10 is tv_w_1 plus one (0x28ed to 0x28ee) because "10" sorts before "2" when compared
       * character by character.
       */
      public static final int tv_w_10 = 0x28ee;
      public static final int tv_w_11 = 0x28ef;
      public static final int tv_w_12 = 0x28f0;
      public static final int tv_w_13 = 0x28f1;
      public static final int tv_w_14 = 0x28f2;
      public static final int tv_w_15 = 0x28f3;
      public static final int tv_w_16 = 0x28f4;
      public static final int tv_w_17 = 0x28f5;
      public static final int tv_w_18 = 0x28f6;
      public static final int tv_w_19 = 0x28f7;
      /**
       * tv_w_2 (0x28f8) comes straight after tv_w_19 (0x28f7), for the same character-by-character
       * reason. A suffix therefore says nothing about where its value falls in the run.
       */
      public static final int tv_w_2 = 0x28f8;
      public static final int tv_w_20 = 0x28f9;
      public static final int tv_w_21 = 0x28fa;
      public static final int tv_w_22 = 0x28fb;
      public static final int tv_w_23 = 0x28fc;
      public static final int tv_w_24 = 0x28fd;
      public static final int tv_w_25 = 0x28fe;
      public static final int tv_w_26 = 0x28ff;
      public static final int tv_w_27 = 0x2900;
      public static final int tv_w_28 = 0x2901;
      public static final int tv_w_29 = 0x2902;
      /**
       * tv_w_3 (0x2903) follows tv_w_29 (0x2902): each single-digit suffix lands after all
       * two-digit suffixes that start with the same digit.
       */
      public static final int tv_w_3 = 0x2903;
      public static final int tv_w_30 = 0x2904;
      public static final int tv_w_31 = 0x2905;
      public static final int tv_w_32 = 0x2906;
      public static final int tv_w_33 = 0x2907;
      public static final int tv_w_34 = 0x2908;
      public static final int tv_w_35 = 0x2909;
      public static final int tv_w_36 = 0x290a;
      public static final int tv_w_37 = 0x290b;
      public static final int tv_w_4 = 0x290c;
      public static final int tv_w_5 = 0x290d;
      public static final int tv_w_6 = 0x290e;
      public static final int tv_w_7 = 0x290f;
      public static final int tv_w_8 = 0x2910;
      public static final int tv_w_9 = 0x2911;
      public static final int tv_w_del = 0x2912;
      public static final int tv_w_done = 0x2913;
      public static final int tv_w_res = 0x2914;
      public static final int tv_w_switch = 0x2915;
      public static final int tv_waybill_no_valet = 0x2916;
      public static final int tv_wx_add_note = 0x2917;
      public static final int tv_wx_title = 0x2918;
      public static final int tv_wx_unbind = 0x2919;
      public static final int tv_xbot_fileitem_name = 0x291a;
      public static final int tv_xhuye = 0x291b;
      public static final int tv_z_1 = 0x291c;
      public static final int tv_z_10 = 0x291d;
      public static final int tv_z_11 = 0x291e;
      public static final int tv_z_12 = 0x291f;
      public static final int tv_z_13 = 0x2920;
      public static final int tv_z_14 = 0x2921;
      public static final int tv_z_15 = 0x2922;
      public static final int tv_z_16 = 0x2923;
      public static final int tv_z_17 = 0x2924;
      /**
       * tv_z_2 (0x2925) directly follows tv_z_17 (0x2924). The values keep stepping by one even
       * where the numeric suffixes of the names do not, so a value can't be worked out from a
       * suffix.
       */
      public static final int tv_z_2 = 0x2925;
      public static final int tv_z_20 = 0x2926;
      public static final int tv_z_21 = 0x2927;
      public static final int tv_z_22 = 0x2928;
      public static final int tv_z_23 = 0x2929;
      public static final int tv_z_24 = 0x292a;
      public static final int tv_z_25 = 0x292b;
      public static final int tv_z_26 = 0x292c;
      public static final int tv_z_27 = 0x292d;
      public static final int tv_z_28 = 0x292e;
      public static final int tv_z_29 = 0x292f;
      /**
       * tv_z_3 (0x2930) follows tv_z_29 (0x292f), the same string-order rule as tv_w_3.
       */
      public static final int tv_z_3 = 0x2930;
      public static final int tv_z_31 = 0x2931;
      public static final int tv_z_32 = 0x2932;
      public static final int tv_z_33 = 0x2933;
      public static final int tv_z_34 = 0x2934;
      public static final int tv_z_35 = 0x2935;
      public static final int tv_z_36 = 0x2936;
      public static final int tv_z_37 = 0x2937;
      public static final int tv_z_4 = 0x2938;
      public static final int tv_z_5 = 0x2939;
      public static final int tv_z_6 = 0x293a;
      public static final int tv_z_7 = 0x293b;
      public static final int tv_z_8 = 0x293c;
      public static final int tv_z_9 = 0x293d;
      public static final int tv_z_del = 0x293e;
      public static final int tv_z_switch = 0x293f;
      public static final int tv_zcdz = 0x2940;
      public static final int tv_zczl = 0x2941;
      public static final int twoButtonLayout = 0x2942;
      public static final int tx_cloud_view = 0x2943;
      public static final int txt_cancel = 0x2944;
      public static final int txt_title = 0x2945;
      public static final int typetext = 0x2946;
      public static final int typeview = 0x2947;
      public static final int ucrop = 0x2948;
      public static final int ucrop_frame = 0x2949;
      public static final int ucrop_multiple = 0x294a;
      public static final int ucrop_photobox = 0x294b;
      public static final int unPaidDifferencePrice = 0x294c;
      public static final int unchecked = 0x294d;
      public static final int undergroundGarage = 0x294e;
      public static final int underline = 0x294f;
      public static final int unifiedCreditCode = 0x2950;
      public static final int unifiedCreditCodeText = 0x2951;
      public static final int uniform = 0x2952;
      public static final int unlabeled = 0x2953;
      public static final int unread_audio_text = 0x2954;
      public static final int unread_list = 0x2955;
      public static final int unread_title = 0x2956;
      public static final int unread_title_line = 0x2957;
      public static final int unread_title_tv = 0x2958;
      public static final int up = 0x2959;
      public static final int uploading_pb = 0x295a;
      public static final int upush_notification1 = 0x295b;
      public static final int upush_notification2 = 0x295c;
      public static final int url = 0x295d;
      public static final int useLogo = 0x295e;
      public static final int useless_et = 0x295f;
      public static final int useless_et_cl = 0x2960;
      public static final int useless_ll = 0x2961;
      public static final int user_face = 0x2962;
      public static final int user_icon = 0x2963;
      public static final int user_name_tv = 0x2964;
      public static final int user_read_detail = 0x2965;
      public static final int user_read_status = 0x2966;
      public static final int user_status = 0x2967;
      public static final int users_tv = 0x2968;
      public static final int v1 = 0x2969;
      public static final int v2 = 0x296a;
      public static final int v3 = 0x296b;
      public static final int vActiveTip = 0x296c;
      public static final int vBaoxian = 0x296d;
      public static final int vBg = 0x296e;
      public static final int vBottomGradient = 0x296f;
      public static final int vBottomLine = 0x2970;
      public static final int vDay = 0x2971;
      public static final int vEnd = 0x2972;
      public static final int vMonth = 0x2973;
      public static final int vStart = 0x2974;
      public static final int vTip = 0x2975;
      public static final int vTip1 = 0x2976;
      public static final int vTip2 = 0x2977;
      public static final int vTip3 = 0x2978;
      public static final int vTip4 = 0x2979;
      public static final int vTipActive = 0x297a;
      public static final int vTopGradient = 0x297b;
      public static final int vTopLine = 0x297c;
      public static final int vYear = 0x297d;
      public static final int v_divider = 0x297e;
      public static final int v_shade = 0x297f;
      public static final int valetorderview = 0x2980;
      public static final int vehicle = 0x2981;
      public static final int verifyCode = 0x2982;
      public static final int verifyCodeView = 0x2983;
      public static final int vertical = 0x2984;
      public static final int vertical_only = 0x2985;
      public static final int vi = 0x2986;
      public static final int vid_toast_iv = 0x2987;
      public static final int vid_toast_ll = 0x2988;
      public static final int vid_toast_tv = 0x2989;
      public static final int video_big = 0x298a;
      public static final int video_duration_tv = 0x298b;
      public static final int video_info = 0x298c;
      public static final int video_line = 0x298d;
      public static final int video_play_btn = 0x298e;
      public static final int video_play_iv = 0x298f;
      public static final int video_play_preview = 0x2990;
      public static final int video_play_view = 0x2991;
      public static final int video_preview = 0x2992;
      public static final int video_view = 0x2993;
      public static final int video_view_layout = 0x2994;
      public static final int view1 = 0x2995;
      public static final int view2 = 0x2996;
      public static final int viewBg = 0x2997;
      public static final int viewBorder = 0x2998;
      public static final int viewHeight = 0x2999;
      public static final int viewHint = 0x299a;
      public static final int viewHint1 = 0x299b;
      public static final int viewHint2 = 0x299c;
      public static final int viewHint3 = 0x299d;
      public static final int viewLine = 0x299e;
      public static final int viewLine1 = 0x299f;
      public static final int viewLine2 = 0x29a0;
      public static final int viewLine3 = 0x29a1;
      public static final int viewLineFee = 0x29a2;
      public static final int viewLineOrderInfo = 0x29a3;
      public static final int viewLinearLayout = 0x29a4;
      public static final int viewPager = 0x29a5;
      public static final int viewQuLine = 0x29a6;
      public static final int viewSongLine = 0x29a7;
      public static final int view_bottom_dropdown_addressselect = 0x29a8;
      public static final int view_bottom_dropdown_cancel = 0x29a9;
      public static final int view_bottom_dropdown_listview = 0x29aa;
      public static final int view_bottom_dropdown_save = 0x29ab;
      public static final int view_bottomline = 0x29ac;
      public static final int view_constraintLayout = 0x29ad;
      public static final int view_container = 0x29ae;
      public static final int view_current_select = 0x29af;
      public static final int view_dot = 0x29b0;
      public static final int view_floating_layer = 0x29b1;
      public static final int view_invite_new_user_poster = 0x29b2;
      public static final int view_line = 0x29b3;
      public static final int view_middle = 0x29b4;
      public static final int view_offset_helper = 0x29b5;
      public static final int view_original_btn = 0x29b6;
      public static final int view_overlay = 0x29b7;
      public static final int view_pager = 0x29b8;
      public static final int view_top = 0x29b9;
      public static final int view_topline = 0x29ba;
      public static final int view_transition = 0x29bb;
      public static final int view_tree_lifecycle_owner = 0x29bc;
      public static final int view_tree_on_back_pressed_dispatcher_owner = 0x29bd;
      public static final int view_tree_saved_state_registry_owner = 0x29be;
      public static final int view_tree_view_model_store_owner = 0x29bf;
      public static final int viewfinderView = 0x29c0;
      public static final int viewpager = 0x29c1;
      public static final int visible = 0x29c2;
      public static final int visible_removing_fragment_view_tag = 0x29c3;
      public static final int voice = 0x29c4;
      public static final int voice_input_switch = 0x29c5;
      public static final int voice_recording_view = 0x29c6;
      public static final int vp = 0x29c7;
      public static final int vpSLine = 0x29c8;
      public static final int vpTLine = 0x29c9;
      public static final int vp_tabquestion = 0x29ca;
      public static final int vs_op = 0x29cb;
      public static final int vs_op_sub = 0x29cc;
      public static final int vs_tips_stub = 0x29cd;
      public static final int vv_divider = 0x29ce;
      public static final int vxview = 0x29cf;
      public static final int waybill_view = 0x29d0;
      public static final int wbContent = 0x29d1;
      public static final int wbcf_auth_loading = 0x29d2;
      public static final int wbcf_back_rl = 0x29d3;
      public static final int wbcf_button_left = 0x29d4;
      public static final int wbcf_button_right = 0x29d5;
      public static final int wbcf_change_cam_facing = 0x29d6;
      public static final int wbcf_command_height = 0x29d7;
      public static final int wbcf_contain = 0x29d8;
      public static final int wbcf_customer_long_tip = 0x29d9;
      public static final int wbcf_customer_long_tip_bg = 0x29da;
      public static final int wbcf_customer_tip = 0x29db;
      public static final int wbcf_dialog_tip = 0x29dc;
      public static final int wbcf_dialog_title = 0x29dd;
      public static final int wbcf_face_live_root = 0x29de;
      public static final int wbcf_face_will_container = 0x29df;
      public static final int wbcf_fragment_container = 0x29e0;
      public static final int wbcf_light_height = 0x29e1;
      public static final int wbcf_light_percent_tv = 0x29e2;
      public static final int wbcf_light_pyr_tv = 0x29e3;
      public static final int wbcf_live_back = 0x29e4;
      public static final int wbcf_live_preview_bottom = 0x29e5;
      public static final int wbcf_live_preview_layout = 0x29e6;
      public static final int wbcf_live_preview_mask = 0x29e7;
      public static final int wbcf_live_tip_tv = 0x29e8;
      public static final int wbcf_network_retry_tip = 0x29e9;
      public static final int wbcf_permission_reason = 0x29ea;
      public static final int wbcf_permission_tip = 0x29eb;
      public static final int wbcf_permission_tip_rl = 0x29ec;
      public static final int wbcf_protocal_btn = 0x29ed;
      public static final int wbcf_protocal_title_bar = 0x29ee;
      public static final int wbcf_protocol_back = 0x29ef;
      public static final int wbcf_protocol_cb_b = 0x29f0;
      public static final int wbcf_protocol_confirm_b = 0x29f1;
      public static final int wbcf_protocol_detail_ll_b = 0x29f2;
      public static final int wbcf_protocol_left_button = 0x29f3;
      public static final int wbcf_protocol_pop_iv = 0x29f4;
      public static final int wbcf_protocol_pop_tv = 0x29f5;
      public static final int wbcf_protocol_popup_rl = 0x29f6;
      public static final int wbcf_protocol_title_b = 0x29f7;
      public static final int wbcf_protocol_title_img = 0x29f8;
      public static final int wbcf_protocol_title_text = 0x29f9;
      public static final int wbcf_protocol_title_text1 = 0x29fa;
      public static final int wbcf_protocol_title_text1_ll = 0x29fb;
      public static final int wbcf_protocol_title_text2 = 0x29fc;
      public static final int wbcf_protocol_title_text2_ll = 0x29fd;
      public static final int wbcf_protocol_title_text3 = 0x29fe;
      public static final int wbcf_protocol_title_text3_ll = 0x29ff;
      public static final int wbcf_protocol_title_text_ll = 0x2a00;
      public static final int wbcf_protocol_webview = 0x2a01;
      public static final int wbcf_root_view = 0x2a02;
      public static final int wbcf_statusbar_view = 0x2a03;
      public static final int wbcf_toast_height = 0x2a04;
      public static final int wbcf_translucent_view = 0x2a05;
      public static final int wbcf_will_answer_fail_tv = 0x2a06;
      public static final int wbcf_will_answer_tip_bg = 0x2a07;
      public static final int wbcf_will_network_tip = 0x2a08;
      public static final int wbcf_will_nod_iv = 0x2a09;
      public static final int wbcf_will_nod_tip_rl = 0x2a0a;
      public static final int wbcf_will_nod_tip_tv = 0x2a0b;
      public static final int wbcf_will_tip = 0x2a0c;
      public static final int webPage = 0x2a0d;
      public static final int webView = 0x2a0e;
      public static final int webView1 = 0x2a0f;
      public static final int web_parent_layout_id = 0x2a10;
      public static final int webview = 0x2a11;
      public static final int weight = 0x2a12;
      public static final int weightBaseinput = 0x2a13;
      public static final int weixin = 0x2a14;
      public static final int weixin1 = 0x2a15;
      public static final int weixinview = 0x2a16;
      public static final int wenti_view = 0x2a17;
      public static final int west = 0x2a18;
      public static final int wheelBase = 0x2a19;
      public static final int wheelBaseView = 0x2a1a;
      public static final int wheelBaseView1 = 0x2a1b;
      public static final int wheelBaseinput = 0x2a1c;
      public static final int width = 0x2a1d;
      public static final int width1 = 0x2a1e;
      public static final int widthinput = 0x2a1f;
      public static final int withText = 0x2a20;
      public static final int with_icon = 0x2a21;
      public static final int withinBounds = 0x2a22;
      public static final int wrap = 0x2a23;
      public static final int wrap_content = 0x2a24;
      public static final int wrap_content_constrained = 0x2a25;
      public static final int wrap_reverse = 0x2a26;
      public static final int wrappedText = 0x2a27;
      public static final int wrapper_controls = 0x2a28;
      public static final int wrapper_reset_rotate = 0x2a29;
      public static final int wrapper_rotate_by_angle = 0x2a2a;
      public static final int wrapper_states = 0x2a2b;
      public static final int wvPopwin = 0x2a2c;
      public static final int wxview = 0x2a2d;
      public static final int xBanner = 0x2a2e;
      public static final int x_left = 0x2a2f;
      public static final int x_right = 0x2a30;
      public static final int xb1 = 0x2a31;
      public static final int xb21 = 0x2a32;
      public static final int xb22 = 0x2a33;
      public static final int xb31 = 0x2a34;
      public static final int xb32 = 0x2a35;
      public static final int xb33 = 0x2a36;
      public static final int xb41 = 0x2a37;
      public static final int xb42 = 0x2a38;
      public static final int xb43 = 0x2a39;
      public static final int xb51 = 0x2a3a;
      public static final int xb52 = 0x2a3b;
      public static final int xb53 = 0x2a3c;
      public static final int xb54 = 0x2a3d;
      public static final int xb61 = 0x2a3e;
      public static final int xb62 = 0x2a3f;
      public static final int xb63 = 0x2a40;
      public static final int xbanner_pointId = 0x2a41;
      public static final int xian = 0x2a42;
      public static final int xian1 = 0x2a43;
      public static final int xiaoxibt = 0x2a44;
      public static final int xiatiaotip = 0x2a45;
      public static final int xiezuo = 0x2a46;
      public static final int xinrenview = 0x2a47;
      public static final int xinxitext = 0x2a48;
      public static final int xinxitip = 0x2a49;
      public static final int xpopup_divider = 0x2a4a;
      public static final int xpopup_divider1 = 0x2a4b;
      public static final int xpopup_divider2 = 0x2a4c;
      public static final int xuyaoview = 0x2a4d;
      public static final int year = 0x2a4e;
      public static final int yes = 0x2a4f;
      public static final int yikouprice = 0x2a50;
      public static final int yincang = 0x2a51;
      public static final int yindaoview = 0x2a52;
      public static final int yindaoview1 = 0x2a53;
      public static final int ykf_chat_file_icon = 0x2a54;
      public static final int ykf_videoview = 0x2a55;
      public static final int ykfsdk_fake_status_bar_view = 0x2a56;
      public static final int ykfsdk_offline_id_tag = 0x2a57;
      public static final int ykfsdk_offline_required_tag = 0x2a58;
      public static final int youhui = 0x2a59;
      public static final int youhuibanner = 0x2a5a;
      public static final int youhuidescview = 0x2a5b;
      public static final int youhuiprice = 0x2a5c;
      public static final int youhuiprice1 = 0x2a5d;
      public static final int youhuiprice2 = 0x2a5e;
      public static final int youhuipriceno = 0x2a5f;
      public static final int youhuiquan = 0x2a60;
      public static final int youhuiview = 0x2a61;
      public static final int youxiaoqi = 0x2a62;
      public static final int yuan = 0x2a63;
      public static final int yuezhifu = 0x2a64;
      public static final int yugujiageview = 0x2a65;
      public static final int yujisongdadesc = 0x2a66;
      public static final int yujisongdatext = 0x2a67;
      public static final int yujisongdaview = 0x2a68;
      public static final int yuyueview = 0x2a69;
      public static final int zanwu = 0x2a6a;
      public static final int zhanghao = 0x2a6b;
      public static final int zhanghu = 0x2a6c;
      public static final int zhanghuimg = 0x2a6d;
      public static final int zhankaiimg = 0x2a6e;
      public static final int zhankaiview = 0x2a6f;
      public static final int zhedie = 0x2a70;
      public static final int zhifubt = 0x2a71;
      public static final int zhuangchetime = 0x2a72;
      public static final int zhuangtai = 0x2a73;
      public static final int zhuangtaiview = 0x2a74;
      /**
       * Last entry of the id run. 0x2a75 minus 0x28dd is 0x198 (408), and counting this entry
       * gives 409.
       */
      public static final int zhuxiaozhanghao = 0x2a75;
    }

    /**
     * The drawable run, 0x1442 (5186) to 0x148c (5260), is 75 constants and lies wholly below the
     * id run. No drawable value in this file equals any id value, so an int taken from one class
     * here can't be mistaken for one from the other.
     */
    public static final class drawable {
      /**
       * Same rule as the id class: names in string order, each value one above the last, starting
       * at 0x1442.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x1442;
      public static final int abc_action_bar_item_background_material = 0x1443;
      public static final int abc_btn_borderless_material = 0x1444;
      public static final int abc_btn_check_material = 0x1445;
      public static final int abc_btn_check_material_anim = 0x1446;
      /**
       * abc_btn_check_to_on_mtrl_000 (0x1447) and _015 (0x1448) sit next to each other because
       * their zero-padded suffixes sort the same way as strings and as numbers.
       */
      public static final int abc_btn_check_to_on_mtrl_000 = 0x1447;
      public static final int abc_btn_check_to_on_mtrl_015 = 0x1448;
      public static final int abc_btn_colored_material = 0x1449;
      public static final int abc_btn_default_mtrl_shape = 0x144a;
      public static final int abc_btn_radio_material = 0x144b;
      public static final int abc_btn_radio_material_anim = 0x144c;
      public static final int abc_btn_radio_to_on_mtrl_000 = 0x144d;
      public static final int abc_btn_radio_to_on_mtrl_015 = 0x144e;
      /**
       * The same holds for the padded suffixes _00001 (0x144f) and _00012 (0x1450).
       */
      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x144f;
      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x1450;
      public static final int abc_cab_background_internal_bg = 0x1451;
      public static final int abc_cab_background_top_material = 0x1452;
      public static final int abc_cab_background_top_mtrl_alpha = 0x1453;
      public static final int abc_control_background_material = 0x1454;
      public static final int abc_dialog_material_background = 0x1455;
      public static final int abc_edit_text_material = 0x1456;
      public static final int abc_ic_ab_back_material = 0x1457;
      public static final int abc_ic_arrow_drop_right_black_24dp = 0x1458;
      public static final int abc_ic_clear_material = 0x1459;
      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x145a;
      public static final int abc_ic_go_search_api_material = 0x145b;
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x145c;
      public static final int abc_ic_menu_cut_mtrl_alpha = 0x145d;
      public static final int abc_ic_menu_overflow_material = 0x145e;
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x145f;
      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x1460;
      public static final int abc_ic_menu_share_mtrl_alpha = 0x1461;
      public static final int abc_ic_search_api_material = 0x1462;
      public static final int abc_ic_voice_search_api_material = 0x1463;
      public static final int abc_item_background_holo_dark = 0x1464;
      public static final int abc_item_background_holo_light = 0x1465;
      public static final int abc_list_divider_material = 0x1466;
      public static final int abc_list_divider_mtrl_alpha = 0x1467;
      public static final int abc_list_focused_holo = 0x1468;
      public static final int abc_list_longpressed_holo = 0x1469;
      public static final int abc_list_pressed_holo_dark = 0x146a;
      public static final int abc_list_pressed_holo_light = 0x146b;
      public static final int abc_list_selector_background_transition_holo_dark = 0x146c;
      public static final int abc_list_selector_background_transition_holo_light = 0x146d;
      public static final int abc_list_selector_disabled_holo_dark = 0x146e;
      public static final int abc_list_selector_disabled_holo_light = 0x146f;
      public static final int abc_list_selector_holo_dark = 0x1470;
      public static final int abc_list_selector_holo_light = 0x1471;
      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x1472;
      public static final int abc_popup_background_mtrl_mult = 0x1473;
      public static final int abc_ratingbar_indicator_material = 0x1474;
      public static final int abc_ratingbar_material = 0x1475;
      public static final int abc_ratingbar_small_material = 0x1476;
      public static final int abc_scrubber_control_off_mtrl_alpha = 0x1477;
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x1478;
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x1479;
      public static final int abc_scrubber_primary_mtrl_alpha = 0x147a;
      public static final int abc_scrubber_track_mtrl_alpha = 0x147b;
      public static final int abc_seekbar_thumb_material = 0x147c;
      public static final int abc_seekbar_tick_mark_material = 0x147d;
      public static final int abc_seekbar_track_material = 0x147e;
      public static final int abc_spinner_mtrl_am_alpha = 0x147f;
      public static final int abc_spinner_textfield_background_material = 0x1480;
      public static final int abc_star_black_48dp = 0x1481;
      public static final int abc_star_half_black_48dp = 0x1482;
      public static final int abc_switch_thumb_material = 0x1483;
      public static final int abc_switch_track_mtrl_alpha = 0x1484;
      public static final int abc_tab_indicator_material = 0x1485;
      public static final int abc_tab_indicator_mtrl_alpha = 0x1486;
      public static final int abc_text_cursor_material = 0x1487;
      public static final int abc_text_select_handle_left_mtrl = 0x1488;
      public static final int abc_text_select_handle_middle_mtrl = 0x1489;
      public static final int abc_text_select_handle_right_mtrl = 0x148a;
      public static final int abc_textfield_activated_mtrl_alpha = 0x148b;
      /**
       * Last entry of the drawable run. 0x148c minus 0x1442 is 0x4a (74), and counting this entry
       * gives 75.
       */
      public static final int abc_textfield_default_mtrl_alpha = 0x148c;
    }
}
