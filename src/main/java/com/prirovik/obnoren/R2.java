package com.prirovik.obnoren;

/**
 * Every field below is a public static final int with a constant initializer, so Java treats it as
 * a compile-time constant. It can be used in annotation values and switch case labels, and its
 * value is copied into every class that reads it. Changing a number here therefore has no effect
 * on callers until they are recompiled too. The class is final and has only nested constant
 * holders, so nothing here is meant to be instantiated or extended.
 */
public final class R2 {
    /**
     * Fields are grouped by the prefix before the first underscore and sorted by name, not by
     * value. Each prefix group covers one unbroken run of integers, and the next group continues
     * from the following number. For example, ConstraintSet ends at 16515 and CoordinatorLayout
     * starts at 16516. Reordering lines changes nothing, but editing a value can break a run or
     * duplicate a number. Two equal constants used as labels in one switch would stop that switch
     * from compiling.
     */
    public static final class styleable {
        /**
         * These ConstraintSet values, 16512 to 16515, sit far above the Constraint block that
         * follows in source order (16041 to 16164). Source position says nothing about numeric
         * position.
         */
        public static final int ConstraintSet_polarRelativeTo = 16512;
        public static final int ConstraintSet_quantizeMotionSteps = 16513;
        public static final int ConstraintSet_transitionEasing = 16514;
        public static final int ConstraintSet_transitionPathRotate = 16515;
        /**
         * The android-prefixed Constraint attributes come first in value order but are listed here
         * by name, so the numbers look scrambled. By value the run starts at 16041 (orientation),
         * then 16042 (id), 16043 (visibility), 16044 (layout_width), 16045 (layout_height), and
         * ends at 16067 (elevation). Read the number, not the line position, when matching an
         * entry.
         */
        public static final int Constraint_android_alpha = 16054;
        public static final int Constraint_android_elevation = 16067;
        public static final int Constraint_android_id = 16042;
        public static final int Constraint_android_layout_height = 16045;
        public static final int Constraint_android_layout_marginBottom = 16049;
        public static final int Constraint_android_layout_marginEnd = 16065;
        public static final int Constraint_android_layout_marginLeft = 16046;
        public static final int Constraint_android_layout_marginRight = 16048;
        public static final int Constraint_android_layout_marginStart = 16064;
        public static final int Constraint_android_layout_marginTop = 16047;
        public static final int Constraint_android_layout_width = 16044;
        public static final int Constraint_android_maxHeight = 16051;
        public static final int Constraint_android_maxWidth = 16050;
        public static final int Constraint_android_minHeight = 16053;
        public static final int Constraint_android_minWidth = 16052;
        public static final int Constraint_android_orientation = 16041;
        public static final int Constraint_android_rotation = 16061;
        public static final int Constraint_android_rotationX = 16062;
        public static final int Constraint_android_rotationY = 16063;
        public static final int Constraint_android_scaleX = 16059;
        public static final int Constraint_android_scaleY = 16060;
        public static final int Constraint_android_transformPivotX = 16055;
        public static final int Constraint_android_transformPivotY = 16056;
        public static final int Constraint_android_translationX = 16057;
        public static final int Constraint_android_translationY = 16058;
        public static final int Constraint_android_translationZ = 16066;
        public static final int Constraint_android_visibility = 16043;
        /**
         * From here to the end of the Constraint group, names and values rise together, from 16068
         * up to 16164 for visibilityMode. Counting both android and non-android entries,
         * Constraint holds 124 consecutive values, 16041 through 16164.
         */
        public static final int Constraint_animateCircleAngleTo = 16068;
        public static final int Constraint_animateRelativeTo = 16069;
        public static final int Constraint_barrierAllowsGoneWidgets = 16070;
        public static final int Constraint_barrierDirection = 16071;
        public static final int Constraint_barrierMargin = 16072;
        public static final int Constraint_chainUseRtl = 16073;
        public static final int Constraint_constraint_referenced_ids = 16074;
        public static final int Constraint_constraint_referenced_tags = 16075;
        public static final int Constraint_drawPath = 16076;
        public static final int Constraint_flow_firstHorizontalBias = 16077;
        public static final int Constraint_flow_firstHorizontalStyle = 16078;
        public static final int Constraint_flow_firstVerticalBias = 16079;
        public static final int Constraint_flow_firstVerticalStyle = 16080;
        public static final int Constraint_flow_horizontalAlign = 16081;
        public static final int Constraint_flow_horizontalBias = 16082;
        public static final int Constraint_flow_horizontalGap = 16083;
        public static final int Constraint_flow_horizontalStyle = 16084;
        public static final int Constraint_flow_lastHorizontalBias = 16085;
        public static final int Constraint_flow_lastHorizontalStyle = 16086;
        public static final int Constraint_flow_lastVerticalBias = 16087;
        public static final int Constraint_flow_lastVerticalStyle = 16088;
        public static final int Constraint_flow_maxElementsWrap = 16089;
        public static final int Constraint_flow_verticalAlign = 16090;
        public static final int Constraint_flow_verticalBias = 16091;
        public static final int Constraint_flow_verticalGap = 16092;
        public static final int Constraint_flow_verticalStyle = 16093;
        public static final int Constraint_flow_wrapMode = 16094;
        public static final int Constraint_guidelineUseRtl = 16095;
        public static final int Constraint_layout_constrainedHeight = 16096;
        public static final int Constraint_layout_constrainedWidth = 16097;
        public static final int Constraint_layout_constraintBaseline_creator = 16098;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 16099;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 16100;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 16101;
        public static final int Constraint_layout_constraintBottom_creator = 16102;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 16103;
        public static final int Constraint_layout_constraintBottom_toTopOf = 16104;
        public static final int Constraint_layout_constraintCircle = 16105;
        public static final int Constraint_layout_constraintCircleAngle = 16106;
        public static final int Constraint_layout_constraintCircleRadius = 16107;
        public static final int Constraint_layout_constraintDimensionRatio = 16108;
        public static final int Constraint_layout_constraintEnd_toEndOf = 16109;
        public static final int Constraint_layout_constraintEnd_toStartOf = 16110;
        public static final int Constraint_layout_constraintGuide_begin = 16111;
        public static final int Constraint_layout_constraintGuide_end = 16112;
        public static final int Constraint_layout_constraintGuide_percent = 16113;
        public static final int Constraint_layout_constraintHeight = 16114;
        public static final int Constraint_layout_constraintHeight_default = 16115;
        public static final int Constraint_layout_constraintHeight_max = 16116;
        public static final int Constraint_layout_constraintHeight_min = 16117;
        public static final int Constraint_layout_constraintHeight_percent = 16118;
        public static final int Constraint_layout_constraintHorizontal_bias = 16119;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 16120;
        public static final int Constraint_layout_constraintHorizontal_weight = 16121;
        public static final int Constraint_layout_constraintLeft_creator = 16122;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 16123;
        public static final int Constraint_layout_constraintLeft_toRightOf = 16124;
        public static final int Constraint_layout_constraintRight_creator = 16125;
        public static final int Constraint_layout_constraintRight_toLeftOf = 16126;
        public static final int Constraint_layout_constraintRight_toRightOf = 16127;
        public static final int Constraint_layout_constraintStart_toEndOf = 16128;
        public static final int Constraint_layout_constraintStart_toStartOf = 16129;
        public static final int Constraint_layout_constraintTag = 16130;
        public static final int Constraint_layout_constraintTop_creator = 16131;
        public static final int Constraint_layout_constraintTop_toBottomOf = 16132;
        public static final int Constraint_layout_constraintTop_toTopOf = 16133;
        public static final int Constraint_layout_constraintVertical_bias = 16134;
        public static final int Constraint_layout_constraintVertical_chainStyle = 16135;
        public static final int Constraint_layout_constraintVertical_weight = 16136;
        public static final int Constraint_layout_constraintWidth = 16137;
        public static final int Constraint_layout_constraintWidth_default = 16138;
        public static final int Constraint_layout_constraintWidth_max = 16139;
        public static final int Constraint_layout_constraintWidth_min = 16140;
        public static final int Constraint_layout_constraintWidth_percent = 16141;
        public static final int Constraint_layout_editor_absoluteX = 16142;
        public static final int Constraint_layout_editor_absoluteY = 16143;
        public static final int Constraint_layout_goneMarginBaseline = 16144;
        public static final int Constraint_layout_goneMarginBottom = 16145;
        public static final int Constraint_layout_goneMarginEnd = 16146;
        public static final int Constraint_layout_goneMarginLeft = 16147;
        public static final int Constraint_layout_goneMarginRight = 16148;
        public static final int Constraint_layout_goneMarginStart = 16149;
        public static final int Constraint_layout_goneMarginTop = 16150;
        public static final int Constraint_layout_marginBaseline = 16151;
        public static final int Constraint_layout_wrapBehaviorInParent = 16152;
        public static final int Constraint_motionProgress = 16153;
        public static final int Constraint_motionStagger = 16154;
        public static final int Constraint_pathMotionArc = 16155;
        public static final int Constraint_pivotAnchor = 16156;
        public static final int Constraint_polarRelativeTo = 16157;
        public static final int Constraint_quantizeMotionInterpolator = 16158;
        public static final int Constraint_quantizeMotionPhase = 16159;
        public static final int Constraint_quantizeMotionSteps = 16160;
        public static final int Constraint_transformPivotTarget = 16161;
        public static final int Constraint_transitionEasing = 16162;
        public static final int Constraint_transitionPathRotate = 16163;
        public static final int Constraint_visibilityMode = 16164;
        /**
         * The CoordinatorLayout_Layout entries sort before CoordinatorLayout_keylines by name, but
         * their values (16518 to 16524) come after keylines (16516) and statusBarBackground
         * (16517). The child layout group numbers follow the parent group's own attributes.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 16518;
        public static final int CoordinatorLayout_Layout_layout_anchor = 16519;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 16520;
        public static final int CoordinatorLayout_Layout_layout_behavior = 16521;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 16522;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 16523;
        public static final int CoordinatorLayout_Layout_layout_keyline = 16524;
        public static final int CoordinatorLayout_keylines = 16516;
        public static final int CoordinatorLayout_statusBarBackground = 16517;
        /**
         * CountdownView covers 40 consecutive values, 16525 through 16564, matching its 40 entries
         * in name order.
         */
        public static final int CountdownView_isConvertDaysToHours = 16525;
        public static final int CountdownView_isHideTimeBackground = 16526;
        public static final int CountdownView_isShowDay = 16527;
        public static final int CountdownView_isShowHour = 16528;
        public static final int CountdownView_isShowMillisecond = 16529;
        public static final int CountdownView_isShowMinute = 16530;
        public static final int CountdownView_isShowSecond = 16531;
        public static final int CountdownView_isShowTimeBgBorder = 16532;
        public static final int CountdownView_isShowTimeBgDivisionLine = 16533;
        public static final int CountdownView_isSuffixTextBold = 16534;
        public static final int CountdownView_isTimeTextBold = 16535;
        public static final int CountdownView_suffix = 16536;
        public static final int CountdownView_suffixDay = 16537;
        public static final int CountdownView_suffixDayLeftMargin = 16538;
        public static final int CountdownView_suffixDayRightMargin = 16539;
        public static final int CountdownView_suffixGravity = 16540;
        public static final int CountdownView_suffixHour = 16541;
        public static final int CountdownView_suffixHourLeftMargin = 16542;
        public static final int CountdownView_suffixHourRightMargin = 16543;
        public static final int CountdownView_suffixLRMargin = 16544;
        public static final int CountdownView_suffixMillisecond = 16545;
        public static final int CountdownView_suffixMillisecondLeftMargin = 16546;
        public static final int CountdownView_suffixMinute = 16547;
        public static final int CountdownView_suffixMinuteLeftMargin = 16548;
        public static final int CountdownView_suffixMinuteRightMargin = 16549;
        public static final int CountdownView_suffixSecond = 16550;
        public static final int CountdownView_suffixSecondLeftMargin = 16551;
        public static final int CountdownView_suffixSecondRightMargin = 16552;
        public static final int CountdownView_suffixTextColor = 16553;
        public static final int CountdownView_suffixTextSize = 16554;
        public static final int CountdownView_timeBgBorderColor = 16555;
        public static final int CountdownView_timeBgBorderRadius = 16556;
        public static final int CountdownView_timeBgBorderSize = 16557;
        public static final int CountdownView_timeBgColor = 16558;
        public static final int CountdownView_timeBgDivisionLineColor = 16559;
        public static final int CountdownView_timeBgDivisionLineSize = 16560;
        public static final int CountdownView_timeBgRadius = 16561;
        public static final int CountdownView_timeBgSize = 16562;
        public static final int CountdownView_timeTextColor = 16563;
        public static final int CountdownView_timeTextSize = 16564;
        /**
         * From CustomAttribute through DrawerLayout the runs are adjacent: 16565 to 16575, then
         * 16576, 16577 to 16583, 16584 to 16591, and 16592.
         */
        public static final int CustomAttribute_attributeName = 16565;
        public static final int CustomAttribute_customBoolean = 16566;
        public static final int CustomAttribute_customColorDrawableValue = 16567;
        public static final int CustomAttribute_customColorValue = 16568;
        public static final int CustomAttribute_customDimension = 16569;
        public static final int CustomAttribute_customFloatValue = 16570;
        public static final int CustomAttribute_customIntegerValue = 16571;
        public static final int CustomAttribute_customPixelDimension = 16572;
        public static final int CustomAttribute_customReference = 16573;
        public static final int CustomAttribute_customStringValue = 16574;
        public static final int CustomAttribute_methodName = 16575;
        public static final int CustomWidthSwitch_custom_width = 16576;
        public static final int DecimalTextView_decimal_fill_zero = 16577;
        public static final int DecimalTextView_decimal_scale = 16578;
        public static final int DecimalTextView_decimal_show_commas = 16579;
        public static final int DecimalTextView_decimal_show_symbol = 16580;
        public static final int DecimalTextView_decimal_symbol = 16581;
        public static final int DecimalTextView_decimal_symbol_size = 16582;
        public static final int DecimalTextView_decimal_upper = 16583;
        public static final int DrawerArrowToggle_arrowHeadLength = 16584;
        public static final int DrawerArrowToggle_arrowShaftLength = 16585;
        public static final int DrawerArrowToggle_barLength = 16586;
        public static final int DrawerArrowToggle_color = 16587;
        public static final int DrawerArrowToggle_drawableSize = 16588;
        public static final int DrawerArrowToggle_gapBetweenBars = 16589;
        public static final int DrawerArrowToggle_spinBars = 16590;
        public static final int DrawerArrowToggle_thickness = 16591;
        public static final int DrawerLayout_elevation = 16592;
        /**
         * As with CoordinatorLayout, the Behavior_Layout entries sort first by name but hold the
         * two highest values of the ExtendedFloatingActionButton range, 16600 and 16601. The
         * button's own attributes run from 16593 to 16599.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 16600;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 16601;
        public static final int ExtendedFloatingActionButton_collapsedSize = 16593;
        public static final int ExtendedFloatingActionButton_elevation = 16594;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 16595;
        public static final int ExtendedFloatingActionButton_extendStrategy = 16596;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 16597;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 16598;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 16599;
        /**
         * FlexboxLayout_Layout values (16614 to 16623) follow the FlexboxLayout values (16602 to
         * 16613), even though they are listed first.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 16614;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 16615;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 16616;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 16617;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 16618;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 16619;
        public static final int FlexboxLayout_Layout_layout_minHeight = 16620;
        public static final int FlexboxLayout_Layout_layout_minWidth = 16621;
        public static final int FlexboxLayout_Layout_layout_order = 16622;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 16623;
        public static final int FlexboxLayout_alignContent = 16602;
        public static final int FlexboxLayout_alignItems = 16603;
        public static final int FlexboxLayout_dividerDrawable = 16604;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 16605;
        public static final int FlexboxLayout_dividerDrawableVertical = 16606;
        public static final int FlexboxLayout_flexDirection = 16607;
        public static final int FlexboxLayout_flexWrap = 16608;
        public static final int FlexboxLayout_justifyContent = 16609;
        public static final int FlexboxLayout_maxLine = 16610;
        public static final int FlexboxLayout_showDivider = 16611;
        public static final int FlexboxLayout_showDividerHorizontal = 16612;
        public static final int FlexboxLayout_showDividerVertical = 16613;
        /**
         * Behavior_Layout_behavior_autoHide takes 16641, the value just past the last
         * FloatingActionButton attribute (useCompatPadding, 16640). It is not 16624, where the
         * group starts.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 16641;
        public static final int FloatingActionButton_android_enabled = 16624;
        public static final int FloatingActionButton_backgroundTint = 16625;
        public static final int FloatingActionButton_backgroundTintMode = 16626;
        public static final int FloatingActionButton_borderWidth = 16627;
        public static final int FloatingActionButton_elevation = 16628;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 16629;
        public static final int FloatingActionButton_fabCustomSize = 16630;
        public static final int FloatingActionButton_fabSize = 16631;
        public static final int FloatingActionButton_hideMotionSpec = 16632;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 16633;
        public static final int FloatingActionButton_maxImageSize = 16634;
        public static final int FloatingActionButton_pressedTranslationZ = 16635;
        public static final int FloatingActionButton_rippleColor = 16636;
        public static final int FloatingActionButton_shapeAppearance = 16637;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 16638;
        public static final int FloatingActionButton_showMotionSpec = 16639;
        public static final int FloatingActionButton_useCompatPadding = 16640;
        /**
         * FlowLayout, FocusImageView and FoldTextView continue the sequence without gaps: 16642 to
         * 16643, 16644 to 16646, and 16647 to 16654.
         */
        public static final int FlowLayout_itemSpacing = 16642;
        public static final int FlowLayout_lineSpacing = 16643;
        public static final int FocusImageView_focus_error = 16644;
        public static final int FocusImageView_focus_focusing = 16645;
        public static final int FocusImageView_focus_success = 16646;
        public static final int FoldTextView_expandText = 16647;
        public static final int FoldTextView_foldText = 16648;
        public static final int FoldTextView_isSetParentClick = 16649;
        public static final int FoldTextView_showMaxLine = 16650;
        public static final int FoldTextView_showTipAfterExpand = 16651;
        public static final int FoldTextView_tipClickable = 16652;
        public static final int FoldTextView_tipColor = 16653;
        public static final int FoldTextView_tipGravity = 16654;
        /**
         * The android-prefixed FontFamilyFont values are not in name order. By value they run font
         * 16662, fontWeight 16663, fontStyle 16664, ttcIndex 16665, then fontVariationSettings
         * 16666. The non-android entries after them do follow name order, from 16667 to 16671.
         */
        public static final int FontFamilyFont_android_font = 16662;
        public static final int FontFamilyFont_android_fontStyle = 16664;
        public static final int FontFamilyFont_android_fontVariationSettings = 16666;
        public static final int FontFamilyFont_android_fontWeight = 16663;
        public static final int FontFamilyFont_android_ttcIndex = 16665;
        public static final int FontFamilyFont_font = 16667;
        public static final int FontFamilyFont_fontStyle = 16668;
        public static final int FontFamilyFont_fontVariationSettings = 16669;
        public static final int FontFamilyFont_fontWeight = 16670;
        public static final int FontFamilyFont_ttcIndex = 16671;
        /**
         * FontFamily's own values (16655 to 16661) come before FontFamilyFont's (16662 to 16671),
         * although FontFamilyFont is listed first.
         */
        public static final int FontFamily_fontProviderAuthority = 16655;
        public static final int FontFamily_fontProviderCerts = 16656;
        public static final int FontFamily_fontProviderFetchStrategy = 16657;
        public static final int FontFamily_fontProviderFetchTimeout = 16658;
        public static final int FontFamily_fontProviderPackage = 16659;
        public static final int FontFamily_fontProviderQuery = 16660;
        public static final int FontFamily_fontProviderSystemFontFamily = 16661;
        public static final int ForegroundLinearLayout_android_foreground = 16672;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 16673;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 16674;
        /**
         * Fragment_android_name is 16675 and Fragment_android_id is 16676, so the numeric order is
         * name, id, tag rather than the alphabetical id, name, tag.
         */
        public static final int Fragment_android_id = 16676;
        public static final int Fragment_android_name = 16675;
        public static final int Fragment_android_tag = 16677;
        /**
         * FragmentContainerView, FrameContentContainer and GIFVIEW take the next adjacent runs:
         * 16678 to 16679, 16680 to 16682, and 16683 to 16685.
         */
        public static final int FragmentContainerView_android_name = 16678;
        public static final int FragmentContainerView_android_tag = 16679;
        public static final int FrameContentContainer_auto_reset_area = 16680;
        public static final int FrameContentContainer_auto_reset_enable = 16681;
        public static final int FrameContentContainer_edit_view = 16682;
        public static final int GIFVIEW_authPlay = 16683;
        public static final int GIFVIEW_gifSrc = 16684;
        public static final int GIFVIEW_playCount = 16685;
        /**
         * GenericDraweeHierarchy spans 29 consecutive values, 16686 through 16714, in name order.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 16686;
        public static final int GenericDraweeHierarchy_backgroundImage = 16687;
        public static final int GenericDraweeHierarchy_fadeDuration = 16688;
        public static final int GenericDraweeHierarchy_failureImage = 16689;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 16690;
        public static final int GenericDraweeHierarchy_overlayImage = 16691;
        public static final int GenericDraweeHierarchy_placeholderImage = 16692;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 16693;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 16694;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 16695;
        public static final int GenericDraweeHierarchy_progressBarImage = 16696;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 16697;
        public static final int GenericDraweeHierarchy_retryImage = 16698;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 16699;
        public static final int GenericDraweeHierarchy_roundAsCircle = 16700;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 16701;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 16702;
        public static final int GenericDraweeHierarchy_roundBottomRight = 16703;
        public static final int GenericDraweeHierarchy_roundBottomStart = 16704;
        public static final int GenericDraweeHierarchy_roundTopEnd = 16705;
        public static final int GenericDraweeHierarchy_roundTopLeft = 16706;
        public static final int GenericDraweeHierarchy_roundTopRight = 16707;
        public static final int GenericDraweeHierarchy_roundTopStart = 16708;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 16709;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 16710;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 16711;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 16712;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 16713;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 16714;
        /**
         * GifTextureView (16715 to 16716) and GifView (16717 to 16718) follow directly, and
         * GradientColor starts at 16719.
         */
        public static final int GifTextureView_gifSource = 16715;
        public static final int GifTextureView_isOpaque = 16716;
        public static final int GifView_freezesAnimation = 16717;
        public static final int GifView_loopCount = 16718;
        /**
         * GradientColorItem's values (16731 to 16732) come after the whole GradientColor run
         * (16719 to 16730), although GradientColorItem sorts first by name.
         */
        public static final int GradientColorItem_android_color = 16731;
        public static final int GradientColorItem_android_offset = 16732;
        /**
         * By value, GradientColor runs startColor 16719, endColor 16720, type 16721, centerX
         * 16722, centerY 16723, gradientRadius 16724, tileMode 16725, centerColor 16726, then
         * startX/startY 16727 to 16728 and endX/endY 16729 to 16730. This differs from the
         * alphabetical order shown.
         */
        public static final int GradientColor_android_centerColor = 16726;
        public static final int GradientColor_android_centerX = 16722;
        public static final int GradientColor_android_centerY = 16723;
        public static final int GradientColor_android_endColor = 16720;
        public static final int GradientColor_android_endX = 16729;
        public static final int GradientColor_android_endY = 16730;
        public static final int GradientColor_android_gradientRadius = 16724;
        public static final int GradientColor_android_startColor = 16719;
        public static final int GradientColor_android_startX = 16727;
        public static final int GradientColor_android_startY = 16728;
        public static final int GradientColor_android_tileMode = 16725;
        public static final int GradientColor_android_type = 16721;
        /**
         * GradientTextView continues right after GradientColorItem, from 16733 up to 16735 for
         * endColor.
         */
        public static final int GradientTextView_gradient_angle = 16733;
        public static final int GradientTextView_gradient_centerColor = 16734;
        public static final int GradientTextView_gradient_endColor = 16735;
    }
}
