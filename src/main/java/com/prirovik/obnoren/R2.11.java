package com.prirovik.obnoren;

/**
 * Resource identifiers grouped by kind, one nested class per kind. Every field is a static final
 * int set to a literal, so each is a compile-time constant. It may be used in annotation values
 * and switch case labels, and its value is copied into each class that uses it at compile time. A
 * changed number therefore reaches only the classes that are recompiled afterwards, and stale
 * copies keep the old value.
 */
public final class R2 {
	/**
	 * Five flags numbered 2311 to 2315, sorted by name in character order. The numbers stay clear
	 * of the color range (3756 and up) and the attr range (191 to 639), so no value appears twice
	 * across the groups shown.
	 */
	public static final class bool {
		/**
		 * Each number here rises by one per entry in name order. Adding or removing a name in the
		 * middle would move every later value by one, and classes compiled against the old numbers
		 * would then point at the neighbouring entry.
		 */
		public static final int abc_action_bar_embed_tabs=2311;
		public static final int abc_config_actionMenuItemAllCaps=2312;
		public static final int mtrl_btn_textappearance_all_caps=2313;
		public static final int weex_is_right_to_left=2314;
		public static final int ykfsdk_pickerview_customTextSize=2315;
	}
	/**
	 * Twenty-two entries, 3756 to 3777, all sharing the ykfsdk_ykf_ prefix and sorted by the rest
	 * of the name. For example, line_DDDDDD follows light_gray because 'g' sorts before 'n'.
	 * Entries ending in _1 sit right after their base name and take the next number, so
	 * default=3761 is followed by default_1=3762.
	 */
	public static final class color {
		public static final int ykfsdk_ykf_chat_activity_default=3756;
		public static final int ykfsdk_ykf_chat_activity_default_1=3757;
		public static final int ykfsdk_ykf_chat_time=3758;
		public static final int ykfsdk_ykf_color_bg_default=3759;
		public static final int ykfsdk_ykf_color_bg_default_1=3760;
		public static final int ykfsdk_ykf_color_default=3761;
		public static final int ykfsdk_ykf_color_default_1=3762;
		public static final int ykfsdk_ykf_color_default_1_light_1=3763;
		public static final int ykfsdk_ykf_color_default_blue_bg=3764;
		public static final int ykfsdk_ykf_color_default_light_1=3765;
		public static final int ykfsdk_ykf_help_unno=3766;
		public static final int ykfsdk_ykf_help_unyes=3767;
		public static final int ykfsdk_ykf_light_gray=3768;
		/**
		 * The name is used as it stands; its suffix is part of the identifier and is not parsed
		 * anywhere in this class.
		 */
		public static final int ykfsdk_ykf_line_DDDDDD=3769;
		public static final int ykfsdk_ykf_no_helper=3770;
		public static final int ykfsdk_ykf_point_no=3771;
		public static final int ykfsdk_ykf_required=3772;
		public static final int ykfsdk_ykf_theme_text_color_default=3773;
		public static final int ykfsdk_ykf_theme_text_color_default_1=3774;
		public static final int ykfsdk_ykf_theme_text_dark_default=3775;
		public static final int ykfsdk_ykf_theme_text_dark_default_1=3776;
		public static final int ykfsdk_ykf_transparent=3777;
	}

	/**
	 * 449 entries, 191 to 639 inclusive, one number apart in name order. Sorting is by character
	 * code, so the capitalised names AutoPlayTime, SharedValue and SharedValueId come first (191
	 * to 193) and actionBarDivider follows at 194. Any reordering or insertion shifts every later
	 * number.
	 */
	public static final class attr {
		/**
		 * Lowest value of the attr range. Code that tests whether a number belongs to this group
		 * can rely on 191 as the start and 639 (contrast) as the end only while this list keeps
		 * its shape.
		 */
		public static final int AutoPlayTime=191;
		public static final int SharedValue=192;
		public static final int SharedValueId=193;
		public static final int actionBarDivider=194;
		public static final int actionBarItemBackground=195;
		public static final int actionBarPopupTheme=196;
		public static final int actionBarSize=197;
		public static final int actionBarSplitStyle=198;
		public static final int actionBarStyle=199;
		public static final int actionBarTabBarStyle=200;
		public static final int actionBarTabStyle=201;
		public static final int actionBarTabTextStyle=202;
		public static final int actionBarTheme=203;
		public static final int actionBarWidgetTheme=204;
		public static final int actionButtonStyle=205;
		public static final int actionDropDownStyle=206;
		public static final int actionLayout=207;
		public static final int actionMenuTextAppearance=208;
		public static final int actionMenuTextColor=209;
		public static final int actionModeBackground=210;
		public static final int actionModeCloseButtonStyle=211;
		public static final int actionModeCloseContentDescription=212;
		public static final int actionModeCloseDrawable=213;
		public static final int actionModeCopyDrawable=214;
		public static final int actionModeCutDrawable=215;
		public static final int actionModeFindDrawable=216;
		public static final int actionModePasteDrawable=217;
		public static final int actionModePopupWindowStyle=218;
		public static final int actionModeSelectAllDrawable=219;
		public static final int actionModeShareDrawable=220;
		public static final int actionModeSplitBackground=221;
		public static final int actionModeStyle=222;
		public static final int actionModeTheme=223;
		public static final int actionModeWebSearchDrawable=224;
		public static final int actionOverflowButtonStyle=225;
		public static final int actionOverflowMenuStyle=226;
		public static final int actionProviderClass=227;
		public static final int actionSheetBackground=228;
		public static final int actionSheetPadding=229;
		public static final int actionSheetStyle=230;
		public static final int actionSheetTextSize=231;
		public static final int actionTextColorAlpha=232;
		public static final int actionViewClass=233;
		public static final int activeIndicatorLabelPadding=234;
		public static final int activityAction=235;
		public static final int activityChooserViewStyle=236;
		public static final int activityName=237;
		public static final int actualImageResource=238;
		public static final int actualImageScaleType=239;
		public static final int actualImageUri=240;
		public static final int addElevationShadow=241;
		public static final int add_label=242;
		public static final int alertDialogButtonGroupStyle=243;
		public static final int alertDialogCenterButtons=244;
		public static final int alertDialogStyle=245;
		public static final int alertDialogTheme=246;
		public static final int alignContent=247;
		public static final int alignItems=248;
		public static final int allowStacking=249;
		public static final int alpha=250;
		public static final int alphabeticModifiers=251;
		public static final int altSrc=252;
		public static final int alwaysExpand=253;
		public static final int animateCircleAngleTo=254;
		public static final int animateMenuItems=255;
		public static final int animateNavigationIcon=256;
		public static final int animateRelativeTo=257;
		public static final int animationBackgroundColor=258;
		public static final int animationMode=259;
		public static final int animationSpeed=260;
		public static final int antiAlias=261;
		public static final int appBarLayoutStyle=262;
		public static final int applyMotionScene=263;
		public static final int arcMode=264;
		public static final int arrowHeadLength=265;
		public static final int arrowShaftLength=266;
		public static final int assetName=267;
		public static final int attributeName=268;
		public static final int authPlay=269;
		public static final int autoAdjustToWithinGrandparentBounds=270;
		public static final int autoCompleteMode=271;
		public static final int autoCompleteTextViewStyle=272;
		public static final int autoPlay=273;
		public static final int autoShowKeyboard=274;
		public static final int autoSizeMaxTextSize=275;
		public static final int autoSizeMinTextSize=276;
		public static final int autoSizePresetSizes=277;
		public static final int autoSizeStepGranularity=278;
		public static final int autoSizeTextType=279;
		public static final int autoTransition=280;
		/**
		 * Underscore names sort among the rest by character code. '_' comes after the capital
		 * letters and before the lowercase ones, so auto_reset_area lands after autoTransition and
		 * before backHandlingEnabled.
		 */
		public static final int auto_reset_area=281;
		public static final int auto_reset_enable=282;
		public static final int backHandlingEnabled=283;
		public static final int background=284;
		public static final int backgroundColor=285;
		public static final int backgroundImage=286;
		public static final int backgroundInsetBottom=287;
		public static final int backgroundInsetEnd=288;
		public static final int backgroundInsetStart=289;
		public static final int backgroundInsetTop=290;
		public static final int backgroundOverlayColorAlpha=291;
		public static final int backgroundSplit=292;
		public static final int backgroundStacked=293;
		public static final int backgroundTint=294;
		public static final int backgroundTintMode=295;
		public static final int badgeGravity=296;
		public static final int badgeHeight=297;
		public static final int badgeRadius=298;
		public static final int badgeShapeAppearance=299;
		public static final int badgeShapeAppearanceOverlay=300;
		public static final int badgeStyle=301;
		public static final int badgeText=302;
		public static final int badgeTextAppearance=303;
		public static final int badgeTextColor=304;
		public static final int badgeVerticalPadding=305;
		public static final int badgeWidePadding=306;
		public static final int badgeWidth=307;
		public static final int badgeWithTextHeight=308;
		public static final int badgeWithTextRadius=309;
		public static final int badgeWithTextShapeAppearance=310;
		public static final int badgeWithTextShapeAppearanceOverlay=311;
		public static final int badgeWithTextWidth=312;
		public static final int bannerBottomMargin=313;
		/**
		 * The banner_ entries from 314 to 331 run without a gap. A lookup that walks them by
		 * adding one to banner_auto_loop depends on that run staying unbroken.
		 */
		public static final int banner_auto_loop=314;
		public static final int banner_indicator_gravity=315;
		public static final int banner_indicator_height=316;
		public static final int banner_indicator_margin=317;
		public static final int banner_indicator_marginBottom=318;
		public static final int banner_indicator_marginLeft=319;
		public static final int banner_indicator_marginRight=320;
		public static final int banner_indicator_marginTop=321;
		public static final int banner_indicator_normal_color=322;
		public static final int banner_indicator_normal_width=323;
		public static final int banner_indicator_radius=324;
		public static final int banner_indicator_selected_color=325;
		public static final int banner_indicator_selected_width=326;
		public static final int banner_indicator_space=327;
		public static final int banner_infinite_loop=328;
		public static final int banner_loop_time=329;
		public static final int banner_orientation=330;
		public static final int banner_radius=331;
		public static final int barLength=332;
		public static final int barrierAllowsGoneWidgets=333;
		public static final int barrierDirection=334;
		public static final int barrierMargin=335;
		public static final int behavior_autoHide=336;
		public static final int behavior_autoShrink=337;
		public static final int behavior_draggable=338;
		public static final int behavior_expandedOffset=339;
		public static final int behavior_fitToContents=340;
		public static final int behavior_halfExpandedRatio=341;
		public static final int behavior_hideable=342;
		public static final int behavior_overlapTop=343;
		public static final int behavior_peekHeight=344;
		public static final int behavior_saveFlags=345;
		public static final int behavior_significantVelocityThreshold=346;
		public static final int behavior_skipCollapsed=347;
		public static final int blendSrc=348;
		public static final int borderColor=349;
		public static final int borderRound=350;
		public static final int borderRoundPercent=351;
		public static final int borderSize=352;
		public static final int borderWidth=353;
		public static final int borderlessButtonStyle=354;
		public static final int bottomAppBarStyle=355;
		public static final int bottomEdgeSwipeOffset=356;
		public static final int bottomInsetScrimEnabled=357;
		public static final int bottomLineColor=358;
		public static final int bottomNavigationStyle=359;
		public static final int bottomShadowHeight=360;
		public static final int bottomSheetDialogTheme=361;
		public static final int bottomSheetDragHandleStyle=362;
		public static final int bottomSheetStyle=363;
		public static final int boxBackgroundColor=364;
		public static final int boxBackgroundMode=365;
		public static final int boxCollapsedPaddingTop=366;
		public static final int boxCornerRadiusBottomEnd=367;
		public static final int boxCornerRadiusBottomStart=368;
		public static final int boxCornerRadiusTopEnd=369;
		public static final int boxCornerRadiusTopStart=370;
		public static final int boxStrokeColor=371;
		public static final int boxStrokeErrorColor=372;
		public static final int boxStrokeWidth=373;
		public static final int boxStrokeWidthFocused=374;
		public static final int brightness=375;
		public static final int bubbleArrowDownLeftRadius=376;
		public static final int bubbleArrowDownRightRadius=377;
		public static final int bubbleArrowTopLeftRadius=378;
		public static final int bubbleArrowTopRightRadius=379;
		public static final int bubbleBgRes=380;
		public static final int bubbleBorderColor=381;
		public static final int bubbleBorderSize=382;
		public static final int bubbleColor=383;
		public static final int bubbleLeftDownRadius=384;
		public static final int bubbleLeftTopRadius=385;
		public static final int bubblePadding=386;
		public static final int bubbleRadius=387;
		public static final int bubbleRightDownRadius=388;
		public static final int bubbleRightTopRadius=389;
		public static final int buttonBarButtonStyle=390;
		public static final int buttonBarNegativeButtonStyle=391;
		public static final int buttonBarNeutralButtonStyle=392;
		public static final int buttonBarPositiveButtonStyle=393;
		public static final int buttonBarStyle=394;
		public static final int buttonCompat=395;
		public static final int buttonGravity=396;
		public static final int buttonIcon=397;
		public static final int buttonIconDimen=398;
		public static final int buttonIconTint=399;
		public static final int buttonIconTintMode=400;
		public static final int buttonPanelSideLayout=401;
		public static final int buttonStyle=402;
		public static final int buttonStyleSmall=403;
		public static final int buttonTint=404;
		public static final int buttonTintMode=405;
		public static final int canNav=406;
		public static final int canScroll=407;
		public static final int cancelButtonBackground=408;
		public static final int cancelButtonMarginTop=409;
		public static final int cancelButtonTextColor=410;
		public static final int cardBackgroundColor=411;
		public static final int cardCornerRadius=412;
		public static final int cardElevation=413;
		public static final int cardForegroundColor=414;
		public static final int cardMaxElevation=415;
		public static final int cardPreventCornerOverlap=416;
		public static final int cardUseCompatPadding=417;
		public static final int cardViewStyle=418;
		public static final int carousel_alignment=419;
		public static final int carousel_backwardTransition=420;
		public static final int carousel_emptyViewsBehavior=421;
		public static final int carousel_firstView=422;
		public static final int carousel_forwardTransition=423;
		public static final int carousel_infinite=424;
		public static final int carousel_nextState=425;
		public static final int carousel_previousState=426;
		public static final int carousel_touchUpMode=427;
		public static final int carousel_touchUp_dampeningFactor=428;
		public static final int carousel_touchUp_velocityThreshold=429;
		public static final int centerCustomView=430;
		public static final int centerIfNoTextEnabled=431;
		public static final int centerSearchBg=432;
		public static final int centerSearchEditable=433;
		public static final int centerSearchRightType=434;
		public static final int centerSubText=435;
		public static final int centerSubTextColor=436;
		public static final int centerSubTextSize=437;
		public static final int centerText=438;
		public static final int centerTextColor=439;
		public static final int centerTextMarquee=440;
		public static final int centerTextMarqueeWidth=441;
		public static final int centerTextSize=442;
		public static final int cet_clearIcon=443;
		public static final int cet_clearIconSize=444;
		/**
		 * backgroundSplit and backgroundStacked follow backgroundOverlayColorAlpha because the
		 * comparison runs character by character. "O" is uppercase and sorts before "S"'s
		 * lowercase neighbours only when the preceding characters match. Here "backgroundO" sorts
		 * before "backgroundS" on the eleventh character.
		 */
		public static final int chainUseRtl=445;
		public static final int chat_bubble_other_bg=446;
		public static final int chat_bubble_other_bg_color=447;
		public static final int chat_bubble_self_bg=448;
		public static final int chat_bubble_self_bg_color=449;
		public static final int chat_input_area_bg=450;
		public static final int chat_jump_recent_down_icon=451;
		public static final int chat_jump_recent_up_icon=452;
		public static final int chat_other_custom_msg_link_color=453;
		public static final int chat_other_custom_msg_text_color=454;
		public static final int chat_other_msg_text_color=455;
		public static final int chat_other_reply_line_bg_color=456;
		public static final int chat_other_reply_quote_bg_color=457;
		public static final int chat_other_reply_quote_text_color=458;
		public static final int chat_other_reply_text_color=459;
		public static final int chat_pressed_bg_color=460;
		public static final int chat_react_other_text_color=461;
		public static final int chat_react_text_color=462;
		public static final int chat_read_receipt_text_color=463;
		public static final int chat_reply_detail_icon=464;
		public static final int chat_self_custom_msg_link_color=465;
		public static final int chat_self_custom_msg_text_color=466;
		public static final int chat_self_msg_text_color=467;
		public static final int chat_self_reply_line_bg_color=468;
		public static final int chat_self_reply_quote_bg_color=469;
		public static final int chat_self_reply_quote_text_color=470;
		public static final int chat_self_reply_text_color=471;
		public static final int chat_tip_text_color=472;
		public static final int chat_title_bar_more_menu=473;
		public static final int chat_unread_dot_bg_color=474;
		public static final int chat_unread_dot_text_color=475;
		public static final int checkMarkCompat=476;
		public static final int checkMarkTint=477;
		public static final int checkMarkTintMode=478;
		public static final int checkboxStyle=479;
		public static final int checkedButton=480;
		public static final int checkedChip=481;
		public static final int checkedIcon=482;
		public static final int checkedIconEnabled=483;
		public static final int checkedIconGravity=484;
		public static final int checkedIconMargin=485;
		public static final int checkedIconSize=486;
		public static final int checkedIconTint=487;
		public static final int checkedIconVisible=488;
		public static final int checkedState=489;
		public static final int checkedTextViewStyle=490;
		public static final int chipBackgroundColor=491;
		public static final int chipCornerRadius=492;
		public static final int chipEndPadding=493;
		public static final int chipGroupStyle=494;
		public static final int chipIcon=495;
		public static final int chipIconEnabled=496;
		public static final int chipIconSize=497;
		public static final int chipIconTint=498;
		public static final int chipIconVisible=499;
		public static final int chipMinHeight=500;
		public static final int chipMinTouchTargetSize=501;
		public static final int chipSpacing=502;
		public static final int chipSpacingHorizontal=503;
		public static final int chipSpacingVertical=504;
		public static final int chipStandaloneStyle=505;
		public static final int chipStartPadding=506;
		public static final int chipStrokeColor=507;
		public static final int chipStrokeWidth=508;
		public static final int chipStyle=509;
		public static final int chipSurfaceColor=510;
		public static final int circleRadius=511;
		public static final int circularProgressIndicatorStyle=512;
		public static final int circularflow_angles=513;
		public static final int circularflow_defaultAngle=514;
		public static final int circularflow_defaultRadius=515;
		public static final int circularflow_radiusInDP=516;
		public static final int circularflow_viewCenter=517;
		public static final int clearTop=518;
		public static final int clearsAfterDetached=519;
		public static final int clearsAfterStop=520;
		public static final int clearsTag=521;
		public static final int clickAction=522;
		public static final int clickToClose=523;
		public static final int clickable=524;
		public static final int clipChildrenLeftMargin=525;
		public static final int clipChildrenRightMargin=526;
		public static final int clipChildrenTopBottomMargin=527;
		public static final int clockFaceBackgroundColor=528;
		public static final int clockHandColor=529;
		public static final int clockIcon=530;
		public static final int clockNumberTextColor=531;
		public static final int closeIcon=532;
		public static final int closeIconEnabled=533;
		public static final int closeIconEndPadding=534;
		public static final int closeIconSize=535;
		public static final int closeIconStartPadding=536;
		public static final int closeIconTint=537;
		public static final int closeIconVisible=538;
		public static final int closeItemLayout=539;
		public static final int collapseContentDescription=540;
		public static final int collapseIcon=541;
		public static final int collapsedSize=542;
		public static final int collapsedTitleGravity=543;
		public static final int collapsedTitleTextAppearance=544;
		public static final int collapsedTitleTextColor=545;
		public static final int collapsingToolbarLayoutLargeSize=546;
		public static final int collapsingToolbarLayoutLargeStyle=547;
		public static final int collapsingToolbarLayoutMediumSize=548;
		public static final int collapsingToolbarLayoutMediumStyle=549;
		public static final int collapsingToolbarLayoutStyle=550;
		/**
		 * This field shares its simple name with the nested class R2.color. Qualified uses stay
		 * apart: R2.attr.color is this int, and R2.color is the class. Inside attr an unqualified
		 * "color" means this field, because a variable takes precedence over a type of the same
		 * name.
		 */
		public static final int color=551;
		public static final int colorAccent=552;
		public static final int colorBackgroundFloating=553;
		public static final int colorButtonNormal=554;
		public static final int colorContainer=555;
		public static final int colorControlActivated=556;
		public static final int colorControlHighlight=557;
		public static final int colorControlNormal=558;
		public static final int colorError=559;
		public static final int colorErrorContainer=560;
		public static final int colorOnBackground=561;
		public static final int colorOnContainer=562;
		public static final int colorOnContainerUnchecked=563;
		public static final int colorOnError=564;
		public static final int colorOnErrorContainer=565;
		public static final int colorOnPrimary=566;
		public static final int colorOnPrimaryContainer=567;
		public static final int colorOnPrimaryFixed=568;
		public static final int colorOnPrimaryFixedVariant=569;
		public static final int colorOnPrimarySurface=570;
		public static final int colorOnSecondary=571;
		public static final int colorOnSecondaryContainer=572;
		public static final int colorOnSecondaryFixed=573;
		public static final int colorOnSecondaryFixedVariant=574;
		public static final int colorOnSurface=575;
		public static final int colorOnSurfaceInverse=576;
		public static final int colorOnSurfaceVariant=577;
		public static final int colorOnTertiary=578;
		public static final int colorOnTertiaryContainer=579;
		public static final int colorOnTertiaryFixed=580;
		public static final int colorOnTertiaryFixedVariant=581;
		public static final int colorOutline=582;
		public static final int colorOutlineVariant=583;
		public static final int colorPrimary=584;
		public static final int colorPrimaryContainer=585;
		public static final int colorPrimaryDark=586;
		public static final int colorPrimaryFixed=587;
		public static final int colorPrimaryFixedDim=588;
		public static final int colorPrimaryInverse=589;
		public static final int colorPrimarySurface=590;
		public static final int colorPrimaryVariant=591;
		public static final int colorSecondary=592;
		public static final int colorSecondaryContainer=593;
		public static final int colorSecondaryFixed=594;
		public static final int colorSecondaryFixedDim=595;
		public static final int colorSecondaryVariant=596;
		public static final int colorSurface=597;
		public static final int colorSurfaceBright=598;
		public static final int colorSurfaceContainer=599;
		public static final int colorSurfaceContainerHigh=600;
		public static final int colorSurfaceContainerHighest=601;
		public static final int colorSurfaceContainerLow=602;
		public static final int colorSurfaceContainerLowest=603;
		public static final int colorSurfaceDim=604;
		public static final int colorSurfaceInverse=605;
		public static final int colorSurfaceVariant=606;
		public static final int colorSwitchThumbNormal=607;
		public static final int colorTertiary=608;
		public static final int colorTertiaryContainer=609;
		public static final int colorTertiaryFixed=610;
		public static final int colorTertiaryFixedDim=611;
		public static final int commitIcon=612;
		public static final int compatShadowEnabled=613;
		public static final int constraintRotate=614;
		public static final int constraintSet=615;
		public static final int constraintSetEnd=616;
		public static final int constraintSetStart=617;
		public static final int constraint_referenced_ids=618;
		public static final int constraint_referenced_tags=619;
		public static final int constraints=620;
		/**
		 * The field names content, alpha, background and color are ordinary Java identifiers. They
		 * do not clash with members of the enclosing classes, since each is reached through attr.
		 */
		public static final int content=621;
		public static final int contentDescription=622;
		public static final int contentInsetEnd=623;
		public static final int contentInsetEndWithActions=624;
		public static final int contentInsetLeft=625;
		public static final int contentInsetRight=626;
		public static final int contentInsetStart=627;
		public static final int contentInsetStartWithNavigation=628;
		public static final int contentNumber=629;
		public static final int contentPadding=630;
		public static final int contentPaddingBottom=631;
		public static final int contentPaddingEnd=632;
		public static final int contentPaddingLeft=633;
		public static final int contentPaddingRight=634;
		public static final int contentPaddingStart=635;
		public static final int contentPaddingTop=636;
		public static final int contentScrim=637;
		public static final int contentShowMode=638;
		/**
		 * Highest value of the attr range, 639. The next group in numeric order shown here is bool
		 * at 2311, so numbers between 640 and 2310 belong to none of the three classes in this
		 * file.
		 */
		public static final int contrast=639;
	}

}
