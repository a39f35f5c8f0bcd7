package com.prirovik.obnoren;

/** Application resources. */
public final class R {

  public static final class layout {
    public static final int item_invoice_daijiahistory = 0x7f0c0269;

    public static final int item_invoice_history = 0x7f0c026a;

    public static final int item_invoice_img = 0x7f0c026b;

    public static final int item_jiuyuankehu = 0x7f0c026c;

    public static final int item_jiuyuankehu_item = 0x7f0c026d;

    public static final int item_label = 0x7f0c026e;

    public static final int item_label_car = 0x7f0c026f;

    public static final int item_largehandcart = 0x7f0c0270;

    public static final int item_location = 0x7f0c0272;

    public static final int item_location_nearby = 0x7f0c0273;

    public static final int item_location_search = 0x7f0c0274;

    public static final int item_location_search_bottom = 0x7f0c0275;

    public static final int item_map_select = 0x7f0c0276;

    public static final int item_map_suggestion = 0x7f0c0277;

    public static final int item_menunotice = 0x7f0c0278;

    public static final int item_mingxi = 0x7f0c0279;

    public static final int item_mingxiv2 = 0x7f0c027a;

    public static final int item_mingxiv2item = 0x7f0c027b;

    public static final int item_msg_list = 0x7f0c027c;

    public static final int item_msg_list2 = 0x7f0c027d;

    public static final int item_my_coupon_list = 0x7f0c0281;

    public static final int item_network_entry_route = 0x7f0c0282;

    public static final int item_new_invoice = 0x7f0c0283;

    public static final int item_new_invoice_head_mnt = 0x7f0c0284;

    public static final int item_neworder = 0x7f0c0285;

    public static final int item_notice = 0x7f0c0286;

    public static final int item_order = 0x7f0c0287;

    public static final int item_order_daban = 0x7f0c0288;

    public static final int item_order_invoice = 0x7f0c0289;

    public static final int item_order_select_time_data = 0x7f0c028a;

    public static final int item_order_select_time_popup_model = 0x7f0c028b;

    public static final int item_orderguanlian = 0x7f0c028e;

    public static final int item_pingjialist = 0x7f0c028f;

    public static final int item_qipaonotice = 0x7f0c0291;

    public static final int item_qiyerenzheng_rescue_list = 0x7f0c0292;

    public static final int item_qiyerenzhenglist = 0x7f0c0293;

    public static final int item_quane_pay = 0x7f0c0294;

    public static final int item_quick_daijiaorder = 0x7f0c0295;

    public static final int item_quick_order = 0x7f0c0296;

    public static final int item_route = 0x7f0c0298;

    public static final int item_sale_coupon = 0x7f0c0299;

    public static final int item_select_area = 0x7f0c029a;

    public static final int item_select_area_common = 0x7f0c029b;

    public static final int item_select_city = 0x7f0c029c;

    public static final int item_select_driver = 0x7f0c029d;

    public static final int item_select_kehu = 0x7f0c029e;

    public static final int item_select_leixing = 0x7f0c029f;

    public static final int item_select_leixing1 = 0x7f0c02a0;

    public static final int item_select_leixing2 = 0x7f0c02a1;

    public static final int item_service_order_select_jy = 0x7f0c02a2;

    public static final int item_service_order_select_new = 0x7f0c02a3;

    public static final int item_service_question = 0x7f0c02a4;

    public static final int item_service_suggest = 0x7f0c02a5;

    public static final int item_service_suggest2 = 0x7f0c02a6;

    public static final int item_suggest_img = 0x7f0c02a8;

    public static final int item_suggest_type = 0x7f0c02a9;

    public static final int item_suggest_type_2 = 0x7f0c02aa;

    public static final int item_tab_index = 0x7f0c02ab;

    public static final int item_taitou = 0x7f0c02ac;

    public static final int item_to_returned = 0x7f0c02ae;

    public static final int item_tuijianprice = 0x7f0c02af;

    public static final int item_upload_photo = 0x7f0c02b0;

    public static final int item_upload_photo_add = 0x7f0c02b1;

    public static final int item_view_flipper = 0x7f0c02b2;

    public static final int item_wallet = 0x7f0c02b3;

    public static final int item_wallet_notice = 0x7f0c02b4;

    public static final int item_wallet_pay = 0x7f0c02b5;

    public static final int item_wechat_pay = 0x7f0c02b6;

    public static final int item_withdraw_record = 0x7f0c02b7;

    public static final int item_x_coupon = 0x7f0c02b8;

    public static final int jiazhaodesc_item = 0x7f0c02b9;

    public static final int jiedan_item = 0x7f0c02ba;

    public static final int layout_columns_ad_banner = 0x7f0c02c3;

    public static final int layout_driver_info_list_head = 0x7f0c02c4;

    public static final int layout_home_ad_flow = 0x7f0c02c6;

    public static final int layout_home_ad_flow2 = 0x7f0c02c7;

    public static final int layout_invite_new_user_poster = 0x7f0c02c8;

    public static final int layout_invite_new_user_poster_img = 0x7f0c02c9;

    public static final int layout_msg_new_title_right = 0x7f0c02ca;

    public static final int layout_msg_title_right = 0x7f0c02cb;

    public static final int layout_msy_sys_detail = 0x7f0c02cc;

    public static final int layout_my_order = 0x7f0c02cd;

    public static final int layout_my_order_all = 0x7f0c02ce;

    public static final int layout_new_invoice_apply = 0x7f0c02d0;

    public static final int layout_service_question_detail = 0x7f0c02d2;

    public static final int layout_tab_new = 0x7f0c02d7;

    public static final int layout_tab_new_fast = 0x7f0c02d8;

    public static final int layout_view_head_invite_new_user_history = 0x7f0c02dc;

    public static final int layout_xcoupounew_item = 0x7f0c02dd;

    public static final int map_item = 0x7f0c02e6;

    public static final int menu_item = 0x7f0c02f5;

    public static final int mingxitype_item = 0x7f0c0302;

    public static final int mingxiv2_select_time = 0x7f0c0303;

    public static final int newleftmenu_item = 0x7f0c0329;

    public static final int orderfee_item = 0x7f0c033b;

    public static final int orderimg_item = 0x7f0c033c;

    public static final int paizhao_item = 0x7f0c033f;

    public static final int pay_result = 0x7f0c0340;

    public static final int pingjia_item = 0x7f0c0347;

    public static final int pingjiastar_item = 0x7f0c0348;

    public static final int pop_couponbuy = 0x7f0c0349;

    public static final int popup_activity_notice_setting = 0x7f0c034d;

    public static final int popup_ai_guide = 0x7f0c034e;

    public static final int popup_ai_item_more = 0x7f0c034f;

    public static final int popup_bankpay_state_tips = 0x7f0c0350;

    public static final int popup_baozhang_discount = 0x7f0c0351;

    public static final int popup_bottom_map_select = 0x7f0c0352;

    public static final int popup_chuda_center_dialog = 0x7f0c0353;

    public static final int popup_chuda_top_dialog = 0x7f0c0354;

    public static final int popup_daban_order_cancel = 0x7f0c0355;

    public static final int popup_daban_state_tips = 0x7f0c0356;

    public static final int popup_del_tips = 0x7f0c0357;

    public static final int popup_newcartips = 0x7f0c0359;

    public static final int popup_notification_msg_daban = 0x7f0c035a;

    public static final int popup_order_inflow = 0x7f0c035c;

    public static final int popup_pre_baozhang = 0x7f0c035d;

    public static final int popup_select_list = 0x7f0c035e;

    public static final int popup_warm_tips = 0x7f0c035f;

    public static final int qianyin_item = 0x7f0c0379;

    public static final int quanimg_item = 0x7f0c037a;

    public static final int service_call = 0x7f0c0380;

    public static final int star_item = 0x7f0c0385;

    public static final int thankfee_item = 0x7f0c038b;

    public static final int toubaodetail_item = 0x7f0c038f;

    public static final int tuijian_item = 0x7f0c03a5;

    public static final int view_big_marker = 0x7f0c03b6;

    public static final int view_confirm_dialog = 0x7f0c03b7;

    public static final int view_contact_history = 0x7f0c03b8;

    public static final int view_coupon_empty = 0x7f0c03b9;

    public static final int view_coupon_empty2 = 0x7f0c03ba;

    public static final int view_coupon_empty3 = 0x7f0c03bb;

    public static final int view_coupon_empty3_footer = 0x7f0c03bc;

    public static final int view_coupon_rule = 0x7f0c03bd;

    public static final int view_coupon_rule_daijia = 0x7f0c03be;

    public static final int view_dialog_chejia = 0x7f0c03c0;

    public static final int view_dialog_confirm_order_daijiaxeiyi = 0x7f0c03c1;

    public static final int view_dialog_confirm_order_dingjin = 0x7f0c03c2;

    public static final int view_dialog_confirm_order_xeiyi = 0x7f0c03c3;

    public static final int view_dialog_confirm_order_xeiyi_daban = 0x7f0c03c4;

    public static final int view_dialog_invoiceapply = 0x7f0c03c5;

    public static final int view_dialog_license_plate = 0x7f0c03c6;

    public static final int view_dialog_license_platev2 = 0x7f0c03c7;

    public static final int view_dialog_login_xeiyi = 0x7f0c03c8;

    public static final int view_dialog_new_user = 0x7f0c03c9;

    public static final int view_dialog_service_call = 0x7f0c03ca;

    public static final int view_dialog_service_phone_num = 0x7f0c03cb;

    public static final int view_dialog_virtual_number = 0x7f0c03cc;

    public static final int view_empty = 0x7f0c03cd;

    public static final int view_empty_white = 0x7f0c03ce;

    public static final int view_example = 0x7f0c03cf;

    public static final int view_guide_dj_b_bs2 = 0x7f0c03d0;

    public static final int view_guide_dj_b_bs4 = 0x7f0c03d1;

    public static final int view_guide_dj_b_dj1 = 0x7f0c03d2;

    public static final int view_guide_dj_b_dj3 = 0x7f0c03d3;

    public static final int view_guide_fast_new_10 = 0x7f0c03d4;

    public static final int view_guide_fast_new_11 = 0x7f0c03d5;

    public static final int view_guide_fast_new_4 = 0x7f0c03d6;

    public static final int view_guide_fast_new_5 = 0x7f0c03d7;

    public static final int view_guide_fast_new_6 = 0x7f0c03d8;

    public static final int view_guide_fast_new_7 = 0x7f0c03d9;

    public static final int view_guide_fast_new_8 = 0x7f0c03da;

    public static final int view_guide_fast_new_9 = 0x7f0c03db;

    public static final int view_guide_jy_b_bs1 = 0x7f0c03dc;

    public static final int view_guide_jy_b_bs2 = 0x7f0c03dd;

    public static final int view_guide_jy_b_bs3 = 0x7f0c03de;

    public static final int view_guide_jy_b_bs3_2 = 0x7f0c03df;

    public static final int view_invite_empty = 0x7f0c03e0;

    public static final int view_invite_empty_driver = 0x7f0c03e1;

    public static final int view_jx_popup_check_face = 0x7f0c03e2;

    public static final int view_left_service_question = 0x7f0c03e3;

    public static final int view_msg_empty = 0x7f0c03e4;

    public static final int view_order_empty = 0x7f0c03e5;

    public static final int view_picker_time = 0x7f0c03e6;

    public static final int view_picker_time_daijia = 0x7f0c03e7;

    public static final int view_picker_time_daijia1 = 0x7f0c03e8;

    public static final int view_picker_time_new = 0x7f0c03e9;

    public static final int view_popup_account_log_off = 0x7f0c03ea;

    public static final int view_popup_account_log_off_tip = 0x7f0c03eb;

    public static final int view_popup_addbanktype = 0x7f0c03ec;

    public static final int view_popup_addthankfee = 0x7f0c03ee;

    public static final int view_popup_addthankfeedaijia = 0x7f0c03ef;

    public static final int view_popup_agreement = 0x7f0c03f0;

    public static final int view_popup_agreement_full_screen = 0x7f0c03f1;

    public static final int view_popup_agreement_tip = 0x7f0c03f2;

    public static final int view_popup_ban_che = 0x7f0c03f3;

    public static final int view_popup_ban_chenew = 0x7f0c03f4;

    public static final int view_popup_bank_phone_tip = 0x7f0c03f5;

    public static final int view_popup_bankjiebang = 0x7f0c03f6;

    public static final int view_popup_bottom_beizhuinput = 0x7f0c03f7;

    public static final int view_popup_bottom_checkchexing = 0x7f0c03f8;

    public static final int view_popup_cancelinvoice = 0x7f0c03f9;

    public static final int view_popup_cancelprompt = 0x7f0c03fa;

    public static final int view_popup_cardesc = 0x7f0c03fb;

    public static final int view_popup_carstate = 0x7f0c03fc;

    public static final int view_popup_checkchexing = 0x7f0c03fd;

    public static final int view_popup_cheliang = 0x7f0c03fe;

    public static final int view_popup_chexingnew = 0x7f0c03ff;

    public static final int view_popup_city = 0x7f0c0400;

    public static final int view_popup_city_mut_to1 = 0x7f0c0401;

    public static final int view_popup_contact_autofill = 0x7f0c0402;

    public static final int view_popup_contactdel = 0x7f0c0403;

    public static final int view_popup_coupon = 0x7f0c0404;

    public static final int view_popup_customize = 0x7f0c0405;

    public static final int view_popup_customizejiuyuan = 0x7f0c0406;

    public static final int view_popup_daban_wechat_service = 0x7f0c0407;

    public static final int view_popup_daijiacancel = 0x7f0c0408;

    public static final int view_popup_deposit_imply = 0x7f0c0409;

    public static final int view_popup_depositbill = 0x7f0c040a;

    public static final int view_popup_depositbillzhunagtai = 0x7f0c040b;

    public static final int view_popup_descnew = 0x7f0c040c;

    public static final int view_popup_descradiusback = 0x7f0c040f;

    public static final int view_popup_descyuan = 0x7f0c0413;

    public static final int view_popup_descyuan2 = 0x7f0c0414;

    public static final int view_popup_dingjinedit = 0x7f0c0416;

    public static final int view_popup_dingjinmsg = 0x7f0c0417;

    public static final int view_popup_dingjintip = 0x7f0c0418;

    public static final int view_popup_driver_info = 0x7f0c0419;

    public static final int view_popup_driver_map = 0x7f0c041a;

    public static final int view_popup_e_signature_agree = 0x7f0c041b;

    public static final int view_popup_e_signature_authorization = 0x7f0c041c;

    public static final int view_popup_e_signature_contract = 0x7f0c041d;

    public static final int view_popup_e_signature_create = 0x7f0c041e;

    public static final int view_popup_e_signature_send = 0x7f0c041f;

    public static final int view_popup_editmoney = 0x7f0c0420;

    public static final int view_popup_editmoney1 = 0x7f0c0421;

    public static final int view_popup_editmoneydaijia = 0x7f0c0422;

    public static final int view_popup_editmoneyjiuyuan = 0x7f0c0423;

    public static final int view_popup_hand_car_location = 0x7f0c0425;

    public static final int view_popup_invite_new_user = 0x7f0c0426;

    public static final int view_popup_invite_new_user_share = 0x7f0c0427;

    public static final int view_popup_invoice_type = 0x7f0c0428;

    public static final int view_popup_invoice_type_jiuyua = 0x7f0c0429;

    public static final int view_popup_invoice_type_new = 0x7f0c042a;

    public static final int view_popup_jiaoduoming = 0x7f0c042b;

    public static final int view_popup_jiazhaodesc = 0x7f0c042c;

    public static final int view_popup_kehu = 0x7f0c042d;

    public static final int view_popup_leixing = 0x7f0c042e;

    public static final int view_popup_my_up_app = 0x7f0c042f;

    public static final int view_popup_notice = 0x7f0c0430;

    public static final int view_popup_notice1 = 0x7f0c0431;

    public static final int view_popup_notice_live = 0x7f0c0432;

    public static final int view_popup_paytype = 0x7f0c0433;

    public static final int view_popup_phone = 0x7f0c0434;

    public static final int view_popup_ping = 0x7f0c0435;

    public static final int view_popup_pingok = 0x7f0c0436;

    public static final int view_popup_price = 0x7f0c0437;

    public static final int view_popup_pricedesc = 0x7f0c0438;

    public static final int view_popup_routepop = 0x7f0c0439;

    public static final int view_popup_search = 0x7f0c043a;

    public static final int view_popup_select_bank = 0x7f0c043b;

    public static final int view_popup_send_email = 0x7f0c043c;

    public static final int view_popup_setaddress = 0x7f0c043d;

    public static final int view_popup_setaddress_tip = 0x7f0c043e;

    public static final int view_popup_thankfee = 0x7f0c043f;

    public static final int view_popup_turn_large_board = 0x7f0c0440;

    public static final int view_popup_upload_photo = 0x7f0c0441;

    public static final int view_popup_weixin = 0x7f0c0442;

    public static final int view_popup_x_tip = 0x7f0c0443;

    public static final int view_popup_xcoupounew = 0x7f0c0444;

    public static final int view_popup_xinxiok = 0x7f0c0445;

    public static final int view_popup_zhuxiao = 0x7f0c0446;

    public static final int view_share_dialog = 0x7f0c0447;

    public static final int view_share_dialognew = 0x7f0c0448;

    public static final int xpo_del_tip = 0x7f0c045a;

    public static final int xpo_mingxitype = 0x7f0c045b;

    public static final int xpo_order_select_time = 0x7f0c045c;

    public static final int xpo_select_city = 0x7f0c045e;

    public static final int xpo_select_img = 0x7f0c045f;

    public static final int xpo_share_app = 0x7f0c0460;

    public static final int yuanyin_item = 0x7f0c04da;

    public static final int yuanyin_item1 = 0x7f0c04db;

    public static final int yuanyin_item1s = 0x7f0c04dc;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ai_guide1 = 0x7f0f0000;

    public static final int ai_guide2 = 0x7f0f0001;

    public static final int ai_guide3 = 0x7f0f0002;

    public static final int arrow_s_e = 0x7f0f0003;

    public static final int back = 0x7f0f0004;

    public static final int back1 = 0x7f0f0005;

    public static final int base_empty1 = 0x7f0f0007;

    public static final int bg_006eff = 0x7f0f0009;

    public static final int bg_coupon_card_bubble = 0x7f0f000a;

    public static final int bg_coupon_card_left = 0x7f0f000b;

    public static final int bg_coupon_card_right = 0x7f0f000c;

    public static final int bg_coupon_detail_top = 0x7f0f000d;

    public static final int bg_f3f4f5 = 0x7f0f000e;

    public static final int bg_more_point = 0x7f0f0011;

    public static final int bg_popup_cancel = 0x7f0f0012;

    public static final int bg_right_semicircle = 0x7f0f0013;

    public static final int bg_sale_coupon1 = 0x7f0f0014;

    public static final int bg_sale_coupon2 = 0x7f0f0015;

    public static final int bg_sale_coupon3 = 0x7f0f0016;

    public static final int bg_sale_coupon4 = 0x7f0f0017;

    public static final int bg_sale_coupon5 = 0x7f0f0018;

    public static final int bg_sale_coupon_three_point = 0x7f0f0019;

    public static final int bg_service = 0x7f0f001a;

    public static final int bg_xpopup_phone = 0x7f0f001b;

    public static final int c1s = 0x7f0f001c;

    public static final int c2s = 0x7f0f001d;

    public static final int c2s1 = 0x7f0f001e;

    public static final int check_box_selected1 = 0x7f0f001f;

    public static final int check_box_unselected1 = 0x7f0f0020;

    public static final int check_pay_selected1 = 0x7f0f0021;

    public static final int check_pay_selected2 = 0x7f0f0022;

    public static final int check_pay_unselected1 = 0x7f0f0023;

    public static final int check_pay_unselected2 = 0x7f0f0024;

    public static final int complain_icon = 0x7f0f002a;

    public static final int daban = 0x7f0f002d;

    public static final int daijia2img1 = 0x7f0f002e;

    public static final int daijia2img13 = 0x7f0f002f;

    public static final int daijia2img13s = 0x7f0f0030;

    public static final int daijia2img14 = 0x7f0f0031;

    public static final int daijia2img14s = 0x7f0f0032;

    public static final int daijia2img15 = 0x7f0f0033;

    public static final int daijia2img17 = 0x7f0f0034;

    public static final int daijia2img2 = 0x7f0f0035;

    public static final int daijia2img20 = 0x7f0f0036;

    public static final int daijia2img21 = 0x7f0f0037;

    public static final int daijia2img22 = 0x7f0f0038;

    public static final int daijia2img23s = 0x7f0f0039;

    public static final int daijia2img24 = 0x7f0f003a;

    public static final int daijia2img24s = 0x7f0f003b;

    public static final int daijia2img25 = 0x7f0f003c;

    public static final int daijia2img26 = 0x7f0f003d;

    public static final int daijia2img27 = 0x7f0f003e;

    public static final int daijia2img28 = 0x7f0f003f;

    public static final int daijia2img29 = 0x7f0f0040;

    public static final int daijia2img3 = 0x7f0f0041;

    public static final int daijia2img30 = 0x7f0f0042;

    public static final int daijia2img31 = 0x7f0f0043;

    public static final int daijia2img32 = 0x7f0f0044;

    public static final int daijia2img33 = 0x7f0f0045;

    public static final int daijia2img34 = 0x7f0f0046;

    public static final int daijia2img35 = 0x7f0f0047;

    public static final int daijia2img36 = 0x7f0f0048;

    public static final int daijia2img37 = 0x7f0f0049;

    public static final int daijia2img38 = 0x7f0f004a;

    public static final int daijia2img4 = 0x7f0f004b;

    public static final int daijia2img5 = 0x7f0f004c;

    public static final int daijia2img6 = 0x7f0f004d;

    public static final int daijia2img6s = 0x7f0f004e;

    public static final int daijia_img2 = 0x7f0f004f;

    public static final int daijia_img3 = 0x7f0f0050;

    public static final int daijia_img4 = 0x7f0f0051;

    public static final int daijia_img5 = 0x7f0f0052;

    public static final int daijia_img6 = 0x7f0f0053;

    public static final int daijia_img7 = 0x7f0f0054;

    public static final int daijiaqi = 0x7f0f0055;

    public static final int daijiaqidian = 0x7f0f0056;

    public static final int daijiaqidian1 = 0x7f0f0057;

    public static final int daijiasiji = 0x7f0f0058;

    public static final int daijiayindao = 0x7f0f0059;

    public static final int daijiayindao1 = 0x7f0f005a;

    public static final int daijiayindao2 = 0x7f0f005b;

    public static final int daijiayindao3 = 0x7f0f005c;

    public static final int daijiayindao4 = 0x7f0f005d;

    public static final int daijiazhong = 0x7f0f005e;

    public static final int daijiazhongdian = 0x7f0f005f;

    public static final int daijiazhongdian1 = 0x7f0f0060;

    public static final int di = 0x7f0f006a;

    public static final int diolog_close1 = 0x7f0f006d;

    public static final int ed_del = 0x7f0f006e;

    public static final int fankuiimg = 0x7f0f006f;

    public static final int gengduo = 0x7f0f0070;

    public static final int gou = 0x7f0f0071;

    public static final int gps_point = 0x7f0f0072;

    public static final int gps_point_fx = 0x7f0f0073;

    public static final int gps_points = 0x7f0f0074;

    public static final int gray_dw = 0x7f0f0075;

    public static final int gray_dzb = 0x7f0f0076;

    public static final int guize = 0x7f0f0077;

    public static final int head = 0x7f0f0078;

    public static final int ic_address_check = 0x7f0f0079;

    public static final int ic_address_checked = 0x7f0f007a;

    public static final int ic_address_checked2 = 0x7f0f007b;

    public static final int ic_address_delete = 0x7f0f007c;

    public static final int ic_address_delete1 = 0x7f0f007d;

    public static final int ic_address_edit = 0x7f0f007e;

    public static final int ic_address_edit2 = 0x7f0f007f;

    public static final int ic_address_uncheck = 0x7f0f0082;

    public static final int ic_address_uncheck1 = 0x7f0f0083;

    public static final int ic_agreement_full_screen = 0x7f0f0084;

    public static final int ic_agreement_tip_bg = 0x7f0f0085;

    public static final int ic_ai_beauty = 0x7f0f0086;

    public static final int ic_ai_check = 0x7f0f0087;

    public static final int ic_ai_copy = 0x7f0f0088;

    public static final int ic_ai_keyboard = 0x7f0f0089;

    public static final int ic_ai_logo = 0x7f0f008a;

    public static final int ic_ai_main_bg = 0x7f0f008b;

    public static final int ic_ai_main_bg_2 = 0x7f0f008c;

    public static final int ic_ai_right = 0x7f0f008d;

    public static final int ic_ai_speak = 0x7f0f008e;

    public static final int ic_ai_speak_enable = 0x7f0f008f;

    public static final int ic_ai_speaker = 0x7f0f0090;

    public static final int ic_ai_supplement_order = 0x7f0f0091;

    public static final int ic_ai_txt_tip_big = 0x7f0f0092;

    public static final int ic_ai_uncheck = 0x7f0f0093;

    public static final int ic_alarm = 0x7f0f0094;

    public static final int ic_alarm_push = 0x7f0f0095;

    public static final int ic_ali = 0x7f0f0096;

    public static final int ic_alipay = 0x7f0f0097;

    public static final int ic_alo_bg = 0x7f0f0098;

    public static final int ic_alo_hide = 0x7f0f0099;

    public static final int ic_alo_logo = 0x7f0f009a;

    public static final int ic_alo_logo2 = 0x7f0f009b;

    public static final int ic_alo_show = 0x7f0f009c;

    public static final int ic_arrow_chang = 0x7f0f009d;

    public static final int ic_arrow_down = 0x7f0f009e;

    public static final int ic_arrow_lan = 0x7f0f009f;

    public static final int ic_arrow_up = 0x7f0f00a0;

    public static final int ic_b_n = 0x7f0f00a1;

    public static final int ic_b_s = 0x7f0f00a2;

    public static final int ic_back = 0x7f0f00a3;

    public static final int ic_backg_chepai = 0x7f0f00a4;

    public static final int ic_backg_chepai1 = 0x7f0f00a5;

    public static final int ic_bankabc_pay = 0x7f0f00a7;

    public static final int ic_bao = 0x7f0f00a8;

    public static final int ic_baoxian = 0x7f0f00a9;

    public static final int ic_baoxian_bg = 0x7f0f00aa;

    public static final int ic_bell = 0x7f0f00ac;

    public static final int ic_call_black = 0x7f0f00ad;

    public static final int ic_call_orange = 0x7f0f00ae;

  }
}
