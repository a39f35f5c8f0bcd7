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
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it. Changing a number has no effect on classes built earlier until they are recompiled.
 * Because they are constants, the fields can also serve as annotation arguments and switch case
 * labels.
 */
/** Nested styleable and style constant groups, which map resource names to their integer ids. */
/**
 * Each field here is a static final int set from a literal, so it is a compile-time constant. Java
 * copies such values straight into every class that reads them, so a changed number only reaches
 * code that is recompiled against this file. Classes compiled earlier keep the old number.
 */
/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into any class that reads it, so a changed value reaches only the classes
 * recompiled against the new one. Being constant expressions, the fields can also serve as
 * annotation arguments and switch case labels.
 */
// Nested resource-ID holder classes, as integer constants.
/**
 * Holds only int constants and is final, so it is never subclassed and nothing in it needs an
 * instance. Each field is static final with a literal initializer. That makes it a compile-time
 * constant, and Java copies the number into every class that reads it. After a value here changes,
 * callers compiled earlier keep the old number until they are rebuilt too.
 */
/**
 * Holds no state of its own; its only member is the nested constants class below, so callers never
 * need an instance of it.
 */
/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it. A class compiled against an
 * older value keeps that old number until it is recompiled as well. Being constant expressions,
 * these fields are also accepted as switch case labels and as annotation arguments, where a
 * computed or non-final int would be rejected.
 */
/**
 * Every field below is a static final int initialised with a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them
 * rather than loading them from here at run time. If a number in this file changes, every class
 * that reads it must be recompiled, or it keeps the old number with no error or warning.
 */
/**
 * Resource identifiers grouped by kind, one nested class per kind. Every field is a static final
 * int set to a literal, so each is a compile-time constant. It may be used in annotation values
 * and switch case labels, and its value is copied into each class that uses it at compile time. A
 * changed number therefore reaches only the classes that are recompiled afterwards, and stale
 * copies keep the old value.
 */
/**
 * Holds one nested class per resource kind, each with int constants. Every field is static final
 * with a constant initializer, so Java treats it as a compile-time constant. Any code that reads
 * one gets the number copied in when it is compiled. Changing a value here only affects callers
 * once they are recompiled. Being constants, these fields can also serve as annotation element
 * values and as switch case labels.
 */
    /**
     * Fields are grouped by the prefix before the first underscore and sorted by name, not by
     * value. Each prefix group covers one unbroken run of integers, and the next group continues
     * from the following number. For example, ConstraintSet ends at 16515 and CoordinatorLayout
     * starts at 16516. Reordering lines changes nothing, but editing a value can break a run or
     * duplicate a number. Two equal constants used as labels in one switch would stop that switch
     * from compiling.
     */
    /**
     * Field names follow the pattern Owner_attribute, and the values rise by one down the file,
     * from 17440 to 17756. There are two gaps, both inside the SearchView block. No two fields
     * share a value. That matters wherever several of these are used as case labels in one switch,
     * since duplicate labels fail to compile.
     */
  /**
   * The ids in this group run without gaps from 18720 to 18891, which makes 172 values for 172
   * names. None of them overlaps the style range (14174 to 14316). As in style, each value is a
   * compile-time constant and is copied into its callers.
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

        /**
         * The two android_ entries come before the rest of SearchView. They are not in name order
         * with each other: textAppearance (17440) sorts below text (17443). Keep the values
         * exactly as they are rather than re-sorting by name.
         */
        public static final int SearchView_android_textAppearance=17440;
        /**
         * 17441 and 17442 are not used here. Do not assume SearchView's entries are contiguous.
         * Counting 17440 to 17468 gives 29 numbers, but this block holds 24 fields.
         */
        public static final int SearchView_android_text=17443;
        /**
         * 17444 to 17446 are skipped before this entry. From here to voiceIcon the values are
         * contiguous: 17447 plus 21 gives 17468, covering 22 fields.
         */
        public static final int SearchView_animateMenuItems=17447;
        public static final int SearchView_animateNavigationIcon=17448;
        public static final int SearchView_autoShowKeyboard=17449;
        public static final int SearchView_backHandlingEnabled=17450;
        public static final int SearchView_backgroundTint=17451;
        public static final int SearchView_closeIcon=17452;
        public static final int SearchView_commitIcon=17453;
        public static final int SearchView_defaultQueryHint=17454;
        public static final int SearchView_goIcon=17455;
        public static final int SearchView_headerLayout=17456;
        public static final int SearchView_hideNavigationIcon=17457;
        public static final int SearchView_iconifiedByDefault=17458;
        public static final int SearchView_layout=17459;
        public static final int SearchView_queryBackground=17460;
        public static final int SearchView_queryHint=17461;
        public static final int SearchView_searchHintIcon=17462;
        public static final int SearchView_searchIcon=17463;
        public static final int SearchView_searchPrefixText=17464;
        public static final int SearchView_submitBackground=17465;
        public static final int SearchView_suggestionRowLayout=17466;
        public static final int SearchView_useDrawerArrowDrawable=17467;
        /**
         * The last SearchView value is 17468. The next block picks up at 17469 with no gap.
         */
        public static final int SearchView_voiceIcon=17468;

        /**
         * SegmentTabLayout covers 17469 to 17492, which is 24 fields. All of its attribute names
         * carry the tl_ prefix, and they are sorted by the part after it.
         */
        public static final int SegmentTabLayout_tl_bar_color=17469;
        public static final int SegmentTabLayout_tl_bar_stroke_color=17470;
        public static final int SegmentTabLayout_tl_bar_stroke_width=17471;
        public static final int SegmentTabLayout_tl_divider_color=17472;
        public static final int SegmentTabLayout_tl_divider_padding=17473;
        public static final int SegmentTabLayout_tl_divider_width=17474;
        public static final int SegmentTabLayout_tl_indicator_anim_duration=17475;
        public static final int SegmentTabLayout_tl_indicator_anim_enable=17476;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable=17477;
        public static final int SegmentTabLayout_tl_indicator_color=17478;
        public static final int SegmentTabLayout_tl_indicator_corner_radius=17479;
        public static final int SegmentTabLayout_tl_indicator_height=17480;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom=17481;
        public static final int SegmentTabLayout_tl_indicator_margin_left=17482;
        public static final int SegmentTabLayout_tl_indicator_margin_right=17483;
        public static final int SegmentTabLayout_tl_indicator_margin_top=17484;
        public static final int SegmentTabLayout_tl_tab_padding=17485;
        public static final int SegmentTabLayout_tl_tab_space_equal=17486;
        public static final int SegmentTabLayout_tl_tab_width=17487;
        public static final int SegmentTabLayout_tl_textAllCaps=17488;
        /**
         * Within this block, textAllCaps and textBold sort ahead of textSelectColor,
         * textUnselectColor and textsize. That order follows plain character codes, where
         * uppercase letters come before lowercase ones.
         */
        public static final int SegmentTabLayout_tl_textBold=17489;
        public static final int SegmentTabLayout_tl_textSelectColor=17490;
        public static final int SegmentTabLayout_tl_textUnselectColor=17491;
        public static final int SegmentTabLayout_tl_textsize=17492;

        /**
         * ShadowLayout covers 17493 to 17535, which is 43 fields. clickable has no prefix, so it
         * sorts first. The hl_ group follows, then the yc_ group. Two prefixes for similar
         * settings (for example hl_cornerRadius at 17497 and yc_cornerRadius at 17528) means each
         * has its own constant. Reading one does not read the other.
         */
        public static final int ShadowLayout_clickable=17493;
        public static final int ShadowLayout_hl_angle=17494;
        public static final int ShadowLayout_hl_bindTextView=17495;
        public static final int ShadowLayout_hl_centerColor=17496;
        public static final int ShadowLayout_hl_cornerRadius=17497;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom=17498;
        public static final int ShadowLayout_hl_cornerRadius_leftTop=17499;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom=17500;
        public static final int ShadowLayout_hl_cornerRadius_rightTop=17501;
        public static final int ShadowLayout_hl_endColor=17502;
        public static final int ShadowLayout_hl_layoutBackground=17503;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse=17504;
        public static final int ShadowLayout_hl_layoutBackground_true=17505;
        public static final int ShadowLayout_hl_shadowColor=17506;
        public static final int ShadowLayout_hl_shadowHidden=17507;
        public static final int ShadowLayout_hl_shadowHiddenBottom=17508;
        public static final int ShadowLayout_hl_shadowHiddenLeft=17509;
        public static final int ShadowLayout_hl_shadowHiddenRight=17510;
        public static final int ShadowLayout_hl_shadowHiddenTop=17511;
        public static final int ShadowLayout_hl_shadowLimit=17512;
        public static final int ShadowLayout_hl_shadowOffsetX=17513;
        public static final int ShadowLayout_hl_shadowOffsetY=17514;
        public static final int ShadowLayout_hl_shadowSymmetry=17515;
        public static final int ShadowLayout_hl_shapeMode=17516;
        public static final int ShadowLayout_hl_startColor=17517;
        public static final int ShadowLayout_hl_strokeColor=17518;
        public static final int ShadowLayout_hl_strokeColor_true=17519;
        /**
         * The name strokeWith is used exactly as it stands. Code that refers to it has to spell it
         * the same way.
         */
        public static final int ShadowLayout_hl_strokeWith=17520;
        /**
         * The stroke_dash entries sort after strokeWith because an underscore has a higher
         * character code than any uppercase letter.
         */
        public static final int ShadowLayout_hl_stroke_dashGap=17521;
        public static final int ShadowLayout_hl_stroke_dashWidth=17522;
        public static final int ShadowLayout_hl_text=17523;
        public static final int ShadowLayout_hl_textColor=17524;
        public static final int ShadowLayout_hl_textColor_true=17525;
        public static final int ShadowLayout_hl_text_true=17526;
        /**
         * From here to yc_topShow are nine yc_ entries, 17527 to 17535. They come after every hl_
         * entry because h sorts before y.
         */
        public static final int ShadowLayout_yc_bottomShow=17527;
        public static final int ShadowLayout_yc_cornerRadius=17528;
        public static final int ShadowLayout_yc_dx=17529;
        public static final int ShadowLayout_yc_dy=17530;
        public static final int ShadowLayout_yc_leftShow=17531;
        public static final int ShadowLayout_yc_rightShow=17532;
        public static final int ShadowLayout_yc_shadowColor=17533;
        public static final int ShadowLayout_yc_shadowLimit=17534;
        public static final int ShadowLayout_yc_topShow=17535;

        /**
         * ShapeAppearance covers 17536 to 17545, which is 10 fields. There is one family setting
         * and one size setting for all corners together, then one each per corner.
         */
        public static final int ShapeAppearance_cornerFamily=17536;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=17537;
        public static final int ShapeAppearance_cornerFamilyBottomRight=17538;
        public static final int ShapeAppearance_cornerFamilyTopLeft=17539;
        public static final int ShapeAppearance_cornerFamilyTopRight=17540;
        public static final int ShapeAppearance_cornerSize=17541;
        public static final int ShapeAppearance_cornerSizeBottomLeft=17542;
        public static final int ShapeAppearance_cornerSizeBottomRight=17543;
        public static final int ShapeAppearance_cornerSizeTopLeft=17544;
        public static final int ShapeAppearance_cornerSizeTopRight=17545;

        /**
         * ShapeButton covers 17546 to 17602, which is 57 fields. ShapeCheckBox,
         * ShapeConstraintLayout and ShapeEditText reuse the same shape_ attribute names, but each
         * has its own numbers. For example, shape_radius is 17548 here, 17611 for ShapeCheckBox,
         * 17671 for ShapeConstraintLayout and 17717 for ShapeEditText. A constant from one owner
         * cannot stand in for the same name under another.
         */
        public static final int ShapeButton_shape_height=17546;
        public static final int ShapeButton_shape_lineGravity=17547;
        public static final int ShapeButton_shape_radius=17548;
        /**
         * Each corner can be set by left/right names or by start/end names. Both sets are listed,
         * four per edge, with separate constants.
         */
        public static final int ShapeButton_shape_radiusInBottomEnd=17549;
        public static final int ShapeButton_shape_radiusInBottomLeft=17550;
        public static final int ShapeButton_shape_radiusInBottomRight=17551;
        public static final int ShapeButton_shape_radiusInBottomStart=17552;
        public static final int ShapeButton_shape_radiusInTopEnd=17553;
        public static final int ShapeButton_shape_radiusInTopLeft=17554;
        public static final int ShapeButton_shape_radiusInTopRight=17555;
        public static final int ShapeButton_shape_radiusInTopStart=17556;
        /**
         * The ring inner radius and ring thickness each come as a Ratio and a Size entry. They are
         * two separate attributes, each with its own constant.
         */
        public static final int ShapeButton_shape_ringInnerRadiusRatio=17557;
        public static final int ShapeButton_shape_ringInnerRadiusSize=17558;
        public static final int ShapeButton_shape_ringThicknessRatio=17559;
        public static final int ShapeButton_shape_ringThicknessSize=17560;
        public static final int ShapeButton_shape_shadowColor=17561;
        public static final int ShapeButton_shape_shadowOffsetX=17562;
        public static final int ShapeButton_shape_shadowOffsetY=17563;
        public static final int ShapeButton_shape_shadowSize=17564;
        public static final int ShapeButton_shape_solidColor=17565;
        public static final int ShapeButton_shape_solidDisabledColor=17566;
        public static final int ShapeButton_shape_solidFocusedColor=17567;
        public static final int ShapeButton_shape_solidGradientCenterColor=17568;
        public static final int ShapeButton_shape_solidGradientCenterX=17569;
        public static final int ShapeButton_shape_solidGradientCenterY=17570;
        public static final int ShapeButton_shape_solidGradientEndColor=17571;
        public static final int ShapeButton_shape_solidGradientOrientation=17572;
        public static final int ShapeButton_shape_solidGradientRadius=17573;
        public static final int ShapeButton_shape_solidGradientStartColor=17574;
        public static final int ShapeButton_shape_solidGradientType=17575;
        public static final int ShapeButton_shape_solidPressedColor=17576;
        public static final int ShapeButton_shape_solidSelectedColor=17577;
        public static final int ShapeButton_shape_strokeColor=17578;
        public static final int ShapeButton_shape_strokeDashGap=17579;
        public static final int ShapeButton_shape_strokeDashSize=17580;
        public static final int ShapeButton_shape_strokeDisabledColor=17581;
        public static final int ShapeButton_shape_strokeFocusedColor=17582;
        public static final int ShapeButton_shape_strokeGradientCenterColor=17583;
        public static final int ShapeButton_shape_strokeGradientEndColor=17584;
        public static final int ShapeButton_shape_strokeGradientOrientation=17585;
        public static final int ShapeButton_shape_strokeGradientStartColor=17586;
        public static final int ShapeButton_shape_strokePressedColor=17587;
        public static final int ShapeButton_shape_strokeSelectedColor=17588;
        public static final int ShapeButton_shape_strokeSize=17589;
        /**
         * From here to textStrokeSize are the 11 text* entries, 17590 to 17600.
         * ShapeConstraintLayout has none of them. That accounts for its 46 fields against
         * ShapeButton's 57.
         */
        public static final int ShapeButton_shape_textCenterColor=17590;
        public static final int ShapeButton_shape_textColor=17591;
        public static final int ShapeButton_shape_textDisabledColor=17592;
        public static final int ShapeButton_shape_textEndColor=17593;
        public static final int ShapeButton_shape_textFocusedColor=17594;
        public static final int ShapeButton_shape_textGradientOrientation=17595;
        public static final int ShapeButton_shape_textPressedColor=17596;
        public static final int ShapeButton_shape_textSelectedColor=17597;
        public static final int ShapeButton_shape_textStartColor=17598;
        public static final int ShapeButton_shape_textStrokeColor=17599;
        public static final int ShapeButton_shape_textStrokeSize=17600;
        public static final int ShapeButton_shape_type=17601;
        public static final int ShapeButton_shape_width=17602;

        /**
         * ShapeCheckBox covers 17603 to 17668, which is 66 fields. That is 9 more than
         * ShapeButton: six shape_button*Drawable entries, plus solidCheckedColor,
         * strokeCheckedColor and textCheckedColor. Inserting those shifts every later
         * ShapeCheckBox value compared with the matching ShapeButton entry.
         */
        public static final int ShapeCheckBox_shape_buttonCheckedDrawable=17603;
        public static final int ShapeCheckBox_shape_buttonDisabledDrawable=17604;
        public static final int ShapeCheckBox_shape_buttonDrawable=17605;
        public static final int ShapeCheckBox_shape_buttonFocusedDrawable=17606;
        public static final int ShapeCheckBox_shape_buttonPressedDrawable=17607;
        public static final int ShapeCheckBox_shape_buttonSelectedDrawable=17608;
        public static final int ShapeCheckBox_shape_height=17609;
        public static final int ShapeCheckBox_shape_lineGravity=17610;
        public static final int ShapeCheckBox_shape_radius=17611;
        public static final int ShapeCheckBox_shape_radiusInBottomEnd=17612;
        public static final int ShapeCheckBox_shape_radiusInBottomLeft=17613;
        public static final int ShapeCheckBox_shape_radiusInBottomRight=17614;
        public static final int ShapeCheckBox_shape_radiusInBottomStart=17615;
        public static final int ShapeCheckBox_shape_radiusInTopEnd=17616;
        public static final int ShapeCheckBox_shape_radiusInTopLeft=17617;
        public static final int ShapeCheckBox_shape_radiusInTopRight=17618;
        public static final int ShapeCheckBox_shape_radiusInTopStart=17619;
        public static final int ShapeCheckBox_shape_ringInnerRadiusRatio=17620;
        public static final int ShapeCheckBox_shape_ringInnerRadiusSize=17621;
        public static final int ShapeCheckBox_shape_ringThicknessRatio=17622;
        public static final int ShapeCheckBox_shape_ringThicknessSize=17623;
        public static final int ShapeCheckBox_shape_shadowColor=17624;
        public static final int ShapeCheckBox_shape_shadowOffsetX=17625;
        public static final int ShapeCheckBox_shape_shadowOffsetY=17626;
        public static final int ShapeCheckBox_shape_shadowSize=17627;
        /**
         * solidCheckedColor sorts ahead of solidColor ("Ch" before "Co"). So the checked state is
         * listed first, unlike the other state colors, which follow the plain color.
         */
        public static final int ShapeCheckBox_shape_solidCheckedColor=17628;
        public static final int ShapeCheckBox_shape_solidColor=17629;
        public static final int ShapeCheckBox_shape_solidDisabledColor=17630;
        public static final int ShapeCheckBox_shape_solidFocusedColor=17631;
        public static final int ShapeCheckBox_shape_solidGradientCenterColor=17632;
        public static final int ShapeCheckBox_shape_solidGradientCenterX=17633;
        public static final int ShapeCheckBox_shape_solidGradientCenterY=17634;
        public static final int ShapeCheckBox_shape_solidGradientEndColor=17635;
        public static final int ShapeCheckBox_shape_solidGradientOrientation=17636;
        public static final int ShapeCheckBox_shape_solidGradientRadius=17637;
        public static final int ShapeCheckBox_shape_solidGradientStartColor=17638;
        public static final int ShapeCheckBox_shape_solidGradientType=17639;
        public static final int ShapeCheckBox_shape_solidPressedColor=17640;
        public static final int ShapeCheckBox_shape_solidSelectedColor=17641;
        /**
         * strokeCheckedColor comes before strokeColor for the same sorting reason as
         * solidCheckedColor above.
         */
        public static final int ShapeCheckBox_shape_strokeCheckedColor=17642;
        public static final int ShapeCheckBox_shape_strokeColor=17643;
        public static final int ShapeCheckBox_shape_strokeDashGap=17644;
        public static final int ShapeCheckBox_shape_strokeDashSize=17645;
        public static final int ShapeCheckBox_shape_strokeDisabledColor=17646;
        public static final int ShapeCheckBox_shape_strokeFocusedColor=17647;
        public static final int ShapeCheckBox_shape_strokeGradientCenterColor=17648;
        public static final int ShapeCheckBox_shape_strokeGradientEndColor=17649;
        public static final int ShapeCheckBox_shape_strokeGradientOrientation=17650;
        public static final int ShapeCheckBox_shape_strokeGradientStartColor=17651;
        public static final int ShapeCheckBox_shape_strokePressedColor=17652;
        public static final int ShapeCheckBox_shape_strokeSelectedColor=17653;
        public static final int ShapeCheckBox_shape_strokeSize=17654;
        public static final int ShapeCheckBox_shape_textCenterColor=17655;
        /**
         * textCheckedColor sits between textCenterColor and textColor by name order. This moves
         * textColor to 17657.
         */
        public static final int ShapeCheckBox_shape_textCheckedColor=17656;
        public static final int ShapeCheckBox_shape_textColor=17657;
        public static final int ShapeCheckBox_shape_textDisabledColor=17658;
        public static final int ShapeCheckBox_shape_textEndColor=17659;
        public static final int ShapeCheckBox_shape_textFocusedColor=17660;
        public static final int ShapeCheckBox_shape_textGradientOrientation=17661;
        public static final int ShapeCheckBox_shape_textPressedColor=17662;
        public static final int ShapeCheckBox_shape_textSelectedColor=17663;
        public static final int ShapeCheckBox_shape_textStartColor=17664;
        public static final int ShapeCheckBox_shape_textStrokeColor=17665;
        public static final int ShapeCheckBox_shape_textStrokeSize=17666;
        public static final int ShapeCheckBox_shape_type=17667;
        public static final int ShapeCheckBox_shape_width=17668;

        /**
         * ShapeConstraintLayout covers 17669 to 17714. It has the same solid, stroke, shadow, ring
         * and radius entries as ShapeButton but no text entries. type and width follow strokeSize
         * directly.
         */
        public static final int ShapeConstraintLayout_shape_height=17669;
        public static final int ShapeConstraintLayout_shape_lineGravity=17670;
        public static final int ShapeConstraintLayout_shape_radius=17671;
        public static final int ShapeConstraintLayout_shape_radiusInBottomEnd=17672;
        public static final int ShapeConstraintLayout_shape_radiusInBottomLeft=17673;
        public static final int ShapeConstraintLayout_shape_radiusInBottomRight=17674;
        public static final int ShapeConstraintLayout_shape_radiusInBottomStart=17675;
        public static final int ShapeConstraintLayout_shape_radiusInTopEnd=17676;
        public static final int ShapeConstraintLayout_shape_radiusInTopLeft=17677;
        public static final int ShapeConstraintLayout_shape_radiusInTopRight=17678;
        public static final int ShapeConstraintLayout_shape_radiusInTopStart=17679;
        public static final int ShapeConstraintLayout_shape_ringInnerRadiusRatio=17680;
        public static final int ShapeConstraintLayout_shape_ringInnerRadiusSize=17681;
        public static final int ShapeConstraintLayout_shape_ringThicknessRatio=17682;
        public static final int ShapeConstraintLayout_shape_ringThicknessSize=17683;
        public static final int ShapeConstraintLayout_shape_shadowColor=17684;
        public static final int ShapeConstraintLayout_shape_shadowOffsetX=17685;
        public static final int ShapeConstraintLayout_shape_shadowOffsetY=17686;
        public static final int ShapeConstraintLayout_shape_shadowSize=17687;
        public static final int ShapeConstraintLayout_shape_solidColor=17688;
        public static final int ShapeConstraintLayout_shape_solidDisabledColor=17689;
        public static final int ShapeConstraintLayout_shape_solidFocusedColor=17690;
        public static final int ShapeConstraintLayout_shape_solidGradientCenterColor=17691;
        public static final int ShapeConstraintLayout_shape_solidGradientCenterX=17692;
        public static final int ShapeConstraintLayout_shape_solidGradientCenterY=17693;
        public static final int ShapeConstraintLayout_shape_solidGradientEndColor=17694;
        public static final int ShapeConstraintLayout_shape_solidGradientOrientation=17695;
        public static final int ShapeConstraintLayout_shape_solidGradientRadius=17696;
        public static final int ShapeConstraintLayout_shape_solidGradientStartColor=17697;
        public static final int ShapeConstraintLayout_shape_solidGradientType=17698;
        public static final int ShapeConstraintLayout_shape_solidPressedColor=17699;
        public static final int ShapeConstraintLayout_shape_solidSelectedColor=17700;
        public static final int ShapeConstraintLayout_shape_strokeColor=17701;
        public static final int ShapeConstraintLayout_shape_strokeDashGap=17702;
        public static final int ShapeConstraintLayout_shape_strokeDashSize=17703;
        public static final int ShapeConstraintLayout_shape_strokeDisabledColor=17704;
        public static final int ShapeConstraintLayout_shape_strokeFocusedColor=17705;
        public static final int ShapeConstraintLayout_shape_strokeGradientCenterColor=17706;
        public static final int ShapeConstraintLayout_shape_strokeGradientEndColor=17707;
        public static final int ShapeConstraintLayout_shape_strokeGradientOrientation=17708;
        public static final int ShapeConstraintLayout_shape_strokeGradientStartColor=17709;
        public static final int ShapeConstraintLayout_shape_strokePressedColor=17710;
        public static final int ShapeConstraintLayout_shape_strokeSelectedColor=17711;
        public static final int ShapeConstraintLayout_shape_strokeSize=17712;
        public static final int ShapeConstraintLayout_shape_type=17713;
        public static final int ShapeConstraintLayout_shape_width=17714;

        /**
         * ShapeEditText begins at 17715, directly after ShapeConstraintLayout's last value of
         * 17714. Its entries so far match ShapeButton's order one for one. Each value here is
         * ShapeButton's value plus 169. For example, shape_height is 17546 + 169 = 17715.
         */
        public static final int ShapeEditText_shape_height=17715;
        public static final int ShapeEditText_shape_lineGravity=17716;
        public static final int ShapeEditText_shape_radius=17717;
        public static final int ShapeEditText_shape_radiusInBottomEnd=17718;
        public static final int ShapeEditText_shape_radiusInBottomLeft=17719;
        public static final int ShapeEditText_shape_radiusInBottomRight=17720;
        public static final int ShapeEditText_shape_radiusInBottomStart=17721;
        public static final int ShapeEditText_shape_radiusInTopEnd=17722;
        public static final int ShapeEditText_shape_radiusInTopLeft=17723;
        public static final int ShapeEditText_shape_radiusInTopRight=17724;
        public static final int ShapeEditText_shape_radiusInTopStart=17725;
        public static final int ShapeEditText_shape_ringInnerRadiusRatio=17726;
        public static final int ShapeEditText_shape_ringInnerRadiusSize=17727;
        public static final int ShapeEditText_shape_ringThicknessRatio=17728;
        public static final int ShapeEditText_shape_ringThicknessSize=17729;
        public static final int ShapeEditText_shape_shadowColor=17730;
        public static final int ShapeEditText_shape_shadowOffsetX=17731;
        public static final int ShapeEditText_shape_shadowOffsetY=17732;
        public static final int ShapeEditText_shape_shadowSize=17733;
        public static final int ShapeEditText_shape_solidColor=17734;
        public static final int ShapeEditText_shape_solidDisabledColor=17735;
        public static final int ShapeEditText_shape_solidFocusedColor=17736;
        public static final int ShapeEditText_shape_solidGradientCenterColor=17737;
        public static final int ShapeEditText_shape_solidGradientCenterX=17738;
        public static final int ShapeEditText_shape_solidGradientCenterY=17739;
        public static final int ShapeEditText_shape_solidGradientEndColor=17740;
        public static final int ShapeEditText_shape_solidGradientOrientation=17741;
        public static final int ShapeEditText_shape_solidGradientRadius=17742;
        public static final int ShapeEditText_shape_solidGradientStartColor=17743;
        public static final int ShapeEditText_shape_solidGradientType=17744;
        public static final int ShapeEditText_shape_solidPressedColor=17745;
        public static final int ShapeEditText_shape_solidSelectedColor=17746;
        public static final int ShapeEditText_shape_strokeColor=17747;
        public static final int ShapeEditText_shape_strokeDashGap=17748;
        public static final int ShapeEditText_shape_strokeDashSize=17749;
        public static final int ShapeEditText_shape_strokeDisabledColor=17750;
        public static final int ShapeEditText_shape_strokeFocusedColor=17751;
        public static final int ShapeEditText_shape_strokeGradientCenterColor=17752;
        public static final int ShapeEditText_shape_strokeGradientEndColor=17753;
        public static final int ShapeEditText_shape_strokeGradientOrientation=17754;
        public static final int ShapeEditText_shape_strokeGradientStartColor=17755;
        /**
         * 17756 is the highest value in this class.
         */
        public static final int ShapeEditText_shape_strokePressedColor=17756;

    public static final int Transition_constraintSetStart=18720;
    public static final int Transition_duration=18721;
    public static final int Transition_layoutDuringTransition=18722;
    public static final int Transition_motionInterpolator=18723;
    public static final int Transition_pathMotionArc=18724;
    public static final int Transition_staggered=18725;
    public static final int Transition_transitionDisable=18726;
    public static final int Transition_transitionFlags=18727;
    public static final int UnreadCountTextView_paint_color=18728;
    public static final int UserIconView_default_image=18729;
    public static final int UserIconView_image_radius=18730;
    public static final int Variant_constraints=18731;
    public static final int Variant_region_heightLessThan=18732;
    public static final int Variant_region_heightMoreThan=18733;
    public static final int Variant_region_widthLessThan=18734;
    public static final int Variant_region_widthMoreThan=18735;
    /**
     * Within one prefix, the android_ entries take the lowest ids, and they are not in name order.
     * View_android_theme gets 18736 and View_android_focusable gets 18737, while the rest of View_
     * follows from 18738.
     */
    public static final int View_android_focusable=18737;
    public static final int View_android_theme=18736;
    public static final int View_paddingEnd=18738;
    public static final int View_paddingStart=18739;
    public static final int View_theme=18740;
    public static final int ViewBackgroundHelper_android_background=18741;
    public static final int ViewBackgroundHelper_backgroundTint=18742;
    public static final int ViewBackgroundHelper_backgroundTintMode=18743;
    public static final int ViewPager2_android_orientation=18744;
    public static final int ViewStubCompat_android_id=18745;
    /**
     * The android_ ids here run id 18745, layout 18746, inflatedId 18747, which is not their name
     * order. A name's neighbours in the listing don't tell its value.
     */
    public static final int ViewStubCompat_android_inflatedId=18747;
    public static final int ViewStubCompat_android_layout=18746;
    public static final int ViewTransition_SharedValue=18749;
    public static final int ViewTransition_SharedValueId=18750;
    /**
     * ViewTransition_android_id takes the first id of its prefix (18748) even though it is listed
     * after SharedValue (18749) and SharedValueId (18750).
     */
    public static final int ViewTransition_android_id=18748;
    public static final int ViewTransition_clearsTag=18751;
    public static final int ViewTransition_duration=18752;
    public static final int ViewTransition_ifTagNotSet=18753;
    public static final int ViewTransition_ifTagSet=18754;
    public static final int ViewTransition_motionInterpolator=18755;
    public static final int ViewTransition_motionTarget=18756;
    public static final int ViewTransition_onStateTransition=18757;
    public static final int ViewTransition_pathMotionArc=18758;
    public static final int ViewTransition_setsTag=18759;
    public static final int ViewTransition_transitionDisable=18760;
    public static final int ViewTransition_upDuration=18761;
    public static final int ViewTransition_viewTransitionMode=18762;
    public static final int ViewfinderView_cornerColor=18763;
    public static final int ViewfinderView_cornerRectHeight=18764;
    public static final int ViewfinderView_cornerRectWidth=18765;
    public static final int ViewfinderView_frameColor=18766;
    public static final int ViewfinderView_frameHeight=18767;
    public static final int ViewfinderView_frameLineWidth=18768;
    public static final int ViewfinderView_frameRatio=18769;
    public static final int ViewfinderView_frameWidth=18770;
    public static final int ViewfinderView_gridColumn=18771;
    public static final int ViewfinderView_gridHeight=18772;
    public static final int ViewfinderView_labelText=18773;
    public static final int ViewfinderView_labelTextColor=18774;
    public static final int ViewfinderView_labelTextLocation=18775;
    public static final int ViewfinderView_labelTextPadding=18776;
    public static final int ViewfinderView_labelTextSize=18777;
    public static final int ViewfinderView_laserColor=18778;
    public static final int ViewfinderView_laserStyle=18779;
    public static final int ViewfinderView_maskColor=18780;
    public static final int ViewfinderView_resultPointColor=18781;
    public static final int ViewfinderView_scannerAnimationDelay=18782;
    public static final int ViewfinderView_scannerLineHeight=18783;
    public static final int ViewfinderView_scannerLineMoveDistance=18784;
    public static final int ViewfinderView_showResultPoint=18785;
    /**
     * The listing puts uppercase before lowercase, so AutoPlayTime appears first. The numbering
     * still gives XBanner_android_scaleType the first id of the prefix (18786) and AutoPlayTime
     * the next (18787).
     */
    public static final int XBanner_AutoPlayTime=18787;
    public static final int XBanner_android_scaleType=18786;
    public static final int XBanner_bannerBottomMargin=18788;
    public static final int XBanner_clipChildrenLeftMargin=18789;
    public static final int XBanner_clipChildrenRightMargin=18790;
    public static final int XBanner_clipChildrenTopBottomMargin=18791;
    public static final int XBanner_indicatorDrawable=18792;
    public static final int XBanner_isAutoPlay=18793;
    public static final int XBanner_isClickSide=18794;
    public static final int XBanner_isClipChildrenMode=18795;
    public static final int XBanner_isClipChildrenModeLessThree=18796;
    public static final int XBanner_isHandLoop=18797;
    public static final int XBanner_isShowIndicatorOnlyOne=18798;
    public static final int XBanner_isShowNumberIndicator=18799;
    public static final int XBanner_isShowTips=18800;
    public static final int XBanner_isTipsMarquee=18801;
    public static final int XBanner_numberIndicatorBacgroud=18802;
    public static final int XBanner_pageChangeDuration=18803;
    public static final int XBanner_placeholderDrawable=18804;
    public static final int XBanner_pointContainerLeftRightPadding=18805;
    public static final int XBanner_pointContainerPosition=18806;
    public static final int XBanner_pointLeftRightPadding=18807;
    public static final int XBanner_pointNormal=18808;
    public static final int XBanner_pointSelect=18809;
    public static final int XBanner_pointTopBottomPadding=18810;
    public static final int XBanner_pointsContainerBackground=18811;
    public static final int XBanner_pointsPosition=18812;
    public static final int XBanner_pointsVisibility=18813;
    public static final int XBanner_showIndicatorInCenter=18814;
    public static final int XBanner_tipTextColor=18815;
    public static final int XBanner_tipTextSize=18816;
    public static final int XBanner_viewpagerMargin=18817;
    /**
     * Names starting with a lowercase letter come after every uppercase prefix in the listing.
     * Their ids carry on from XBanner_viewpagerMargin (18817) with no gap.
     */
    public static final int core_round_rect_image_style_round_radius=18818;
    public static final int include_constraintSet=18819;
    public static final int labels_view_isIndicator=18820;
    public static final int labels_view_labelBackground=18821;
    public static final int labels_view_labelGravity=18822;
    public static final int labels_view_labelTextColor=18823;
    public static final int labels_view_labelTextHeight=18824;
    public static final int labels_view_labelTextPadding=18825;
    public static final int labels_view_labelTextPaddingBottom=18826;
    public static final int labels_view_labelTextPaddingLeft=18827;
    public static final int labels_view_labelTextPaddingRight=18828;
    public static final int labels_view_labelTextPaddingTop=18829;
    public static final int labels_view_labelTextSize=18830;
    public static final int labels_view_labelTextWidth=18831;
    public static final int labels_view_lineMargin=18832;
    public static final int labels_view_maxLines=18833;
    public static final int labels_view_maxSelect=18834;
    public static final int labels_view_minSelect=18835;
    public static final int labels_view_selectType=18836;
    public static final int labels_view_singleLine=18837;
    public static final int labels_view_wordMargin=18838;
    public static final int max_width_style_maxWidth=18839;
    public static final int pickerview_wheelview_dividerColor=18840;
    public static final int pickerview_wheelview_dividerWidth=18841;
    public static final int pickerview_wheelview_gravity=18842;
    public static final int pickerview_wheelview_lineSpacingMultiplier=18843;
    public static final int pickerview_wheelview_textColorCenter=18844;
    public static final int pickerview_wheelview_textColorOut=18845;
    public static final int pickerview_wheelview_textSize=18846;
    public static final int star_starBackground=18847;
    public static final int star_starClickable=18848;
    public static final int star_starDistance=18849;
    public static final int star_starDrawBackground=18850;
    public static final int star_starHeight=18851;
    public static final int star_starWidth=18852;
    public static final int star_starsNum=18853;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=18854;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=18855;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=18856;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=18857;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=18858;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=18859;
    public static final int ucrop_UCropView_ucrop_dimmed_color=18860;
    public static final int ucrop_UCropView_ucrop_frame_color=18861;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=18862;
    public static final int ucrop_UCropView_ucrop_grid_color=18863;
    public static final int ucrop_UCropView_ucrop_grid_column_count=18864;
    public static final int ucrop_UCropView_ucrop_grid_row_count=18865;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=18866;
    public static final int ucrop_UCropView_ucrop_show_frame=18867;
    public static final int ucrop_UCropView_ucrop_show_grid=18868;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=18869;
    public static final int ykfsdk_AlignTextView_ykfsdk_align=18870;
    public static final int ykfsdk_CBAlignTextView_ykfsdk_punctuationConvert=18871;
    public static final int ykfsdk_CircleProgress_ykfsdk_backgroundColor=18872;
    public static final int ykfsdk_CircleProgress_ykfsdk_circleCorner=18873;
    public static final int ykfsdk_CircleProgress_ykfsdk_circleProgress=18874;
    public static final int ykfsdk_CircleProgress_ykfsdk_startAngle=18875;
    public static final int ykfsdk_PointBottomView_ykfsdk_circleInterval=18876;
    public static final int ykfsdk_PointBottomView_ykfsdk_fillColor=18877;
    public static final int ykfsdk_PointBottomView_ykfsdk_radius=18878;
    public static final int ykfsdk_PointBottomView_ykfsdk_strokeColor=18879;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_assetName=18880;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_panEnabled=18881;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_quickScaleEnabled=18882;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_src=18883;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_tileBackgroundColor=18884;
    public static final int ykfsdk_SubsamplingScaleImageView_ykfsdk_zoomEnabled=18885;
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_dividerColor=18886;
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_gravity=18887;
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_lineSpacingMultiplier=18888;
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_textColorCenter=18889;
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_textColorOut=18890;
    /**
     * 18891 is the highest id in either group. A value added after it that reuses a number from
     * 14174 to 14316 or 18720 to 18891 would be taken for an existing name by any code comparing
     * ids.
     */
    public static final int ykfsdk_pickerview_ykfsdk_pickerview_textSize=18891;
    }
  /**
   * Each constant here is a compile-time constant, so Java copies its value into every class that
   * reads it at compile time. A changed value only takes effect in callers that are compiled
   * again. The constants can also serve as switch case labels and annotation arguments, where a
   * non-constant field is not allowed.
   */
	/**
	 * The style ids here cover 14317 to 14588 and 14618 to 14636, each number used exactly once.
	 * That gives 272 + 19 = 291 fields, one per line below. Since no two names share a value,
	 * mapping a number back to a name in this class gives at most one match.
	 */
    /**
     * Holds one int per style name. The declaration order does not match the numeric order, and
     * the numbers have gaps, so code must look a style up by its field name. Stepping through a
     * numeric range to list styles will not work.
     */
    /**
     * Holds 245 style IDs running from 0x3b51 through 0x3c45 with no gaps and no repeats (0x3c45 -
     * 0x3b51 = 0xf4 = 244, plus one for the first value). New entries must keep every value
     * unique. If two fields shared a number, a switch that uses both as case labels would fail to
     * compile with a duplicate case label.
     */
    public static final class style {

    /**
     * The ids in this group run without gaps from 14174 to 14316, which makes 143 values for 143
     * names. Each id appears once. A new entry has to take an unused number, or two names would
     * resolve to the same style.
     */
    public static final int ActionSheetStyleIOS6=14174;
    public static final int ActionSheetStyleIOS7=14175;
    public static final int AlertDialog_AppCompat=14176;
    public static final int AlertDialog_AppCompat_Light=14177;
    public static final int Animation_AppCompat_Dialog=14178;
    public static final int Animation_AppCompat_DropDownUp=14179;
    public static final int Animation_AppCompat_Tooltip=14180;
    public static final int Animation_Design_BottomSheetDialog=14181;
    public static final int Animation_Material3_BottomSheetDialog=14182;
    public static final int Animation_Material3_SideSheetDialog=14183;
    public static final int Animation_Material3_SideSheetDialog_Left=14184;
    public static final int Animation_Material3_SideSheetDialog_Right=14185;
    public static final int Animation_MaterialComponents_BottomSheetDialog=14186;
    public static final int AppTheme=14187;
    public static final int AppTheme_Launcher=14188;
    public static final int AppTheme_quhei=14189;
    public static final int Base_AlertDialog_AppCompat=14190;
    public static final int Base_AlertDialog_AppCompat_Light=14191;
    public static final int Base_Animation_AppCompat_Dialog=14192;
    public static final int Base_Animation_AppCompat_DropDownUp=14193;
    public static final int Base_Animation_AppCompat_Tooltip=14194;
    public static final int Base_CardView=14195;
    /**
     * The listing is in plain character order, where 'B' sorts before '_'. The numbering puts '_'
     * first, so this entry gets 14197 and the one below gets 14196. An id can't be worked out from
     * where a name sits in the list.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=14197;
    public static final int Base_DialogWindowTitle_AppCompat=14196;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=14198;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=14199;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=14200;
    public static final int Base_TextAppearance_AppCompat=14201;
    public static final int Base_TextAppearance_AppCompat_Body1=14202;
    public static final int Base_TextAppearance_AppCompat_Body2=14203;
    public static final int Base_TextAppearance_AppCompat_Button=14204;
    public static final int Base_TextAppearance_AppCompat_Caption=14205;
    public static final int Base_TextAppearance_AppCompat_Display1=14206;
    public static final int Base_TextAppearance_AppCompat_Display2=14207;
    public static final int Base_TextAppearance_AppCompat_Display3=14208;
    public static final int Base_TextAppearance_AppCompat_Display4=14209;
    public static final int Base_TextAppearance_AppCompat_Headline=14210;
    public static final int Base_TextAppearance_AppCompat_Inverse=14211;
    public static final int Base_TextAppearance_AppCompat_Large=14212;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=14213;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=14214;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=14215;
    public static final int Base_TextAppearance_AppCompat_Medium=14216;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=14217;
    public static final int Base_TextAppearance_AppCompat_Menu=14218;
    public static final int Base_TextAppearance_AppCompat_SearchResult=14219;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=14220;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=14221;
    public static final int Base_TextAppearance_AppCompat_Small=14222;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=14223;
    public static final int Base_TextAppearance_AppCompat_Subhead=14224;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=14225;
    public static final int Base_TextAppearance_AppCompat_Title=14226;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=14227;
    public static final int Base_TextAppearance_AppCompat_Tooltip=14228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=14229;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=14230;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=14231;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=14232;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=14233;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=14234;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=14235;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=14236;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=14237;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=14238;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=14239;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=14240;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=14241;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=14242;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=14243;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=14244;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=14245;
    public static final int Base_TextAppearance_Material3_Search=14246;
    public static final int Base_TextAppearance_MaterialComponents_Badge=14247;
    public static final int Base_TextAppearance_MaterialComponents_Button=14248;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=14249;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=14250;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=14251;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=14252;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=14253;
    /**
     * The ThemeOverlay ids start at 14300, which is above every Base_Theme_ id below (14254 to
     * 14299). The same rule as above applies: the numbering counts "Base_Theme_" before
     * "Base_ThemeOverlay", but the listing puts it after.
     */
    public static final int Base_ThemeOverlay_AppCompat=14300;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=14301;
    public static final int Base_ThemeOverlay_AppCompat_Dark=14302;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=14303;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=14304;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=14305;
    public static final int Base_ThemeOverlay_AppCompat_Light=14306;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=14307;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=14308;
    public static final int Base_ThemeOverlay_Material3_Dialog=14309;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog=14310;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText=14311;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=14312;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=14313;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=14314;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=14315;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=14316;
    /**
     * Base_Theme_ numbering picks up at 14254, one past
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (14253). This closes the gap left before
     * 14300.
     */
    public static final int Base_Theme_AppCompat=14254;
    public static final int Base_Theme_AppCompat_CompactMenu=14255;
    public static final int Base_Theme_AppCompat_Dialog=14256;
    /**
     * At 14260, this id comes after the three Dialog_ variants below (14257 to 14259), which again
     * puts "_" ahead of letters. The same applies to the other DialogWhenLarge entries in this
     * group.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=14260;
    public static final int Base_Theme_AppCompat_Dialog_Alert=14257;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=14258;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=14259;
    public static final int Base_Theme_AppCompat_Light=14261;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=14262;
    public static final int Base_Theme_AppCompat_Light_Dialog=14263;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=14267;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=14264;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=14265;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=14266;
    public static final int Base_Theme_Material3_Dark=14268;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog=14269;
    public static final int Base_Theme_Material3_Dark_Dialog=14270;
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge=14272;
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize=14271;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog=14273;
    public static final int Base_Theme_Material3_Light=14274;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog=14275;
    public static final int Base_Theme_Material3_Light_Dialog=14276;
    public static final int Base_Theme_Material3_Light_DialogWhenLarge=14278;
    public static final int Base_Theme_Material3_Light_Dialog_FixedSize=14277;
    public static final int Base_Theme_Material3_Light_SideSheetDialog=14279;
    public static final int Base_Theme_MaterialComponents=14280;
    public static final int Base_Theme_MaterialComponents_Bridge=14281;
    public static final int Base_Theme_MaterialComponents_CompactMenu=14282;
    public static final int Base_Theme_MaterialComponents_Dialog=14283;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=14288;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=14284;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=14285;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=14286;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=14287;
    public static final int Base_Theme_MaterialComponents_Light=14289;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=14290;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=14291;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=14292;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=14293;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=14298;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=14294;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=14295;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=14296;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=14297;
    /**
     * Base_Theme_NoActionBar holds 14299, the last id before Base_ThemeOverlay_AppCompat at 14300.
     * With this, the style range has no holes.
     */
    public static final int Base_Theme_NoActionBar=14299;
		/**
		 * These six ThemeOverlay entries (14334 to 14339) come before the Theme entries below in
		 * the text, but their values are higher than every Base_V14_Theme value (14317 to 14333).
		 */
		public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog=14334;
		public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog=14335;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=14336;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=14337;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=14338;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=14339;
		/**
		 * Base_V14_Theme values start at 14317, the lowest number in this class, even though they
		 * appear after the ThemeOverlay lines above.
		 */
		public static final int Base_V14_Theme_Material3_Dark=14317;
		public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog=14318;
		public static final int Base_V14_Theme_Material3_Dark_Dialog=14319;
		public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog=14320;
		public static final int Base_V14_Theme_Material3_Light=14321;
		public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog=14322;
		public static final int Base_V14_Theme_Material3_Light_Dialog=14323;
		public static final int Base_V14_Theme_Material3_Light_SideSheetDialog=14324;
		public static final int Base_V14_Theme_MaterialComponents=14325;
		public static final int Base_V14_Theme_MaterialComponents_Bridge=14326;
		public static final int Base_V14_Theme_MaterialComponents_Dialog=14327;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=14328;
		public static final int Base_V14_Theme_MaterialComponents_Light=14329;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=14330;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=14331;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=14332;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=14333;
		/**
		 * 14340 picks up right after the last Base_V14_ThemeOverlay value, 14339.
		 */
		public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView=14340;
		/**
		 * As in the V14 group, the ThemeOverlay entries (14349 to 14352) come first in the text
		 * but take the values after the Base_V21_Theme entries (14341 to 14348).
		 */
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=14349;
		public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog=14350;
		public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog=14351;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=14352;
		/**
		 * The Base_V21_Theme values run from 14341 to 14348 without a gap, continuing from 14340.
		 */
		public static final int Base_V21_Theme_AppCompat=14341;
		public static final int Base_V21_Theme_AppCompat_Dialog=14342;
		public static final int Base_V21_Theme_AppCompat_Light=14343;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog=14344;
		public static final int Base_V21_Theme_MaterialComponents=14345;
		public static final int Base_V21_Theme_MaterialComponents_Dialog=14346;
		public static final int Base_V21_Theme_MaterialComponents_Light=14347;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=14348;
		public static final int Base_V22_Theme_AppCompat=14353;
		public static final int Base_V22_Theme_AppCompat_Light=14354;
		public static final int Base_V23_Theme_AppCompat=14355;
		public static final int Base_V23_Theme_AppCompat_Light=14356;
		public static final int Base_V24_Theme_Material3_Dark=14357;
		public static final int Base_V24_Theme_Material3_Dark_Dialog=14358;
		public static final int Base_V24_Theme_Material3_Light=14359;
		public static final int Base_V24_Theme_Material3_Light_Dialog=14360;
		public static final int Base_V26_Theme_AppCompat=14361;
		public static final int Base_V26_Theme_AppCompat_Light=14362;
		public static final int Base_V26_Widget_AppCompat_Toolbar=14363;
		public static final int Base_V28_Theme_AppCompat=14364;
		public static final int Base_V28_Theme_AppCompat_Light=14365;
		/**
		 * The one V7 ThemeOverlay entry, 14370, follows the four Base_V7_Theme values (14366 to
		 * 14369) even though it is listed above them.
		 */
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=14370;
		public static final int Base_V7_Theme_AppCompat=14366;
		public static final int Base_V7_Theme_AppCompat_Dialog=14367;
		public static final int Base_V7_Theme_AppCompat_Light=14368;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog=14369;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=14371;
		public static final int Base_V7_Widget_AppCompat_EditText=14372;
		public static final int Base_V7_Widget_AppCompat_Toolbar=14373;
		public static final int Base_Widget_AppCompat_ActionBar=14374;
		public static final int Base_Widget_AppCompat_ActionBar_Solid=14375;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar=14376;
		public static final int Base_Widget_AppCompat_ActionBar_TabText=14377;
		public static final int Base_Widget_AppCompat_ActionBar_TabView=14378;
		public static final int Base_Widget_AppCompat_ActionButton=14379;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode=14380;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow=14381;
		public static final int Base_Widget_AppCompat_ActionMode=14382;
		public static final int Base_Widget_AppCompat_ActivityChooserView=14383;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView=14384;
		public static final int Base_Widget_AppCompat_Button=14385;
		/**
		 * ButtonBar and ButtonBar_AlertDialog (14391, 14392) appear before the Button_ entries in
		 * the text, but their values come after Button_Small (14390).
		 */
		public static final int Base_Widget_AppCompat_ButtonBar=14391;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=14392;
		/**
		 * Button_Borderless through Button_Small take 14386 to 14390, placed between Button
		 * (14385) and ButtonBar (14391) by value.
		 */
		public static final int Base_Widget_AppCompat_Button_Borderless=14386;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored=14387;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=14388;
		public static final int Base_Widget_AppCompat_Button_Colored=14389;
		public static final int Base_Widget_AppCompat_Button_Small=14390;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=14393;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=14394;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch=14395;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle=14396;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=14397;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner=14398;
		public static final int Base_Widget_AppCompat_EditText=14399;
		public static final int Base_Widget_AppCompat_ImageButton=14400;
		public static final int Base_Widget_AppCompat_Light_ActionBar=14401;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=14402;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=14403;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=14404;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=14405;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=14406;
		public static final int Base_Widget_AppCompat_Light_PopupMenu=14407;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=14408;
		public static final int Base_Widget_AppCompat_ListMenuView=14409;
		public static final int Base_Widget_AppCompat_ListPopupWindow=14410;
		public static final int Base_Widget_AppCompat_ListView=14411;
		public static final int Base_Widget_AppCompat_ListView_DropDown=14412;
		public static final int Base_Widget_AppCompat_ListView_Menu=14413;
		public static final int Base_Widget_AppCompat_PopupMenu=14414;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow=14415;
		public static final int Base_Widget_AppCompat_PopupWindow=14416;
		public static final int Base_Widget_AppCompat_ProgressBar=14417;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=14418;
		public static final int Base_Widget_AppCompat_RatingBar=14419;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator=14420;
		public static final int Base_Widget_AppCompat_RatingBar_Small=14421;
		public static final int Base_Widget_AppCompat_SearchView=14422;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar=14423;
		public static final int Base_Widget_AppCompat_SeekBar=14424;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete=14425;
		public static final int Base_Widget_AppCompat_Spinner=14426;
		public static final int Base_Widget_AppCompat_Spinner_Underlined=14427;
		public static final int Base_Widget_AppCompat_TextView=14428;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem=14429;
		public static final int Base_Widget_AppCompat_Toolbar=14430;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=14431;
		public static final int Base_Widget_Design_TabLayout=14432;
		public static final int Base_Widget_Material3_ActionBar_Solid=14433;
		public static final int Base_Widget_Material3_ActionMode=14434;
		public static final int Base_Widget_Material3_BottomNavigationView=14435;
		public static final int Base_Widget_Material3_CardView=14436;
		public static final int Base_Widget_Material3_Chip=14437;
		public static final int Base_Widget_Material3_CollapsingToolbar=14438;
		public static final int Base_Widget_Material3_CompoundButton_CheckBox=14439;
		public static final int Base_Widget_Material3_CompoundButton_RadioButton=14440;
		public static final int Base_Widget_Material3_CompoundButton_Switch=14441;
		public static final int Base_Widget_Material3_ExtendedFloatingActionButton=14442;
		public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon=14443;
		public static final int Base_Widget_Material3_FloatingActionButton=14444;
		public static final int Base_Widget_Material3_FloatingActionButton_Large=14445;
		public static final int Base_Widget_Material3_FloatingActionButton_Small=14446;
		public static final int Base_Widget_Material3_Light_ActionBar_Solid=14447;
		public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton=14448;
		public static final int Base_Widget_Material3_Snackbar=14449;
		public static final int Base_Widget_Material3_TabLayout=14450;
		public static final int Base_Widget_Material3_TabLayout_OnSurface=14451;
		public static final int Base_Widget_Material3_TabLayout_Secondary=14452;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=14453;
		public static final int Base_Widget_MaterialComponents_CheckedTextView=14454;
		public static final int Base_Widget_MaterialComponents_Chip=14455;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=14456;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=14457;
		public static final int Base_Widget_MaterialComponents_PopupMenu=14458;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=14459;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=14460;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=14461;
		public static final int Base_Widget_MaterialComponents_Slider=14462;
		public static final int Base_Widget_MaterialComponents_Snackbar=14463;
		public static final int Base_Widget_MaterialComponents_TextInputEditText=14464;
		public static final int Base_Widget_MaterialComponents_TextInputLayout=14465;
		public static final int Base_Widget_MaterialComponents_TextView=14466;
		/**
		 * Base_Translucent (14467) continues straight on from the last Base_Widget value, 14466.
		 */
		public static final int Base_Translucent=14467;
		public static final int BeginnerGuidePopupAnimation=14468;
		public static final int BottomDialog=14469;
		public static final int BottomDialog_Animation=14470;
		public static final int CaptureTheme=14471;
		public static final int CardView=14472;
		public static final int CardView_Dark=14473;
		public static final int CardView_Light=14474;
		public static final int ChatMinimalistMessageTextStyle=14475;
		public static final int ChatPopMenuAnimation=14476;
		public static final int Chuck_TextAppearance_Label=14477;
		public static final int Chuck_TextAppearance_ListItem=14478;
		public static final int Chuck_TextAppearance_TransactionTitle=14479;
		public static final int Chuck_TextAppearance_Value=14480;
		public static final int Chuck_Theme=14481;
		public static final int ClearEditText=14482;
		public static final int ConversationTransparentPopActivityStyle=14483;
		public static final int CoreActivityTranslucent=14484;
		public static final int DCloudMPActivityTheme=14485;
		public static final int DCloudTheme=14486;
		public static final int DatePickerDialogTheme=14487;
		public static final int DevActivityFullScreenNoAnimTheme=14488;
		public static final int DevActivityJumpNoAnimationTheme=14489;
		public static final int DevActivityNoAnimNoActionBarTheme=14490;
		public static final int DevActivityNoAnimTheme=14491;
		public static final int DevActivityTranslucentTheme=14492;
		public static final int DevDialogFullScreenTheme=14493;
		public static final int DevDialogTheme=14494;
		public static final int DevFullscreenTheme=14495;
		public static final int DevNoActionBarFullscreenTheme=14496;
		public static final int DevNoActionBarTheme=14497;
		public static final int DevNoTitleTheme=14498;
		public static final int DeviceDefault=14499;
		public static final int DeviceDefault_Light=14500;
		public static final int ImageDialogAnimation=14501;
		public static final int ImageEditTheme=14502;
		public static final int ImageGalleryTheme=14503;
		public static final int ImageTextDialog=14504;
		public static final int JPushDialogStyle=14505;
		public static final int JPushTheme=14506;
		public static final int MaterialAlertDialog_Material3=14507;
		public static final int MaterialAlertDialog_Material3_Animation=14508;
		public static final int MaterialAlertDialog_Material3_Body_Text=14509;
		public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked=14510;
		public static final int MaterialAlertDialog_Material3_Title_Icon=14511;
		public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=14512;
		public static final int MaterialAlertDialog_Material3_Title_Panel=14513;
		public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=14514;
		public static final int MaterialAlertDialog_Material3_Title_Text=14515;
		public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=14516;
		public static final int MaterialAlertDialog_MaterialComponents=14517;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text=14518;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=14519;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=14520;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=14521;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=14522;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=14523;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=14524;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text=14525;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=14526;
		public static final int NotificationText=14527;
		public static final int NotificationText_Dark=14528;
		public static final int NotificationTitle=14529;
		public static final int NotificationTitle_Dark=14530;
		public static final int Null_Animation=14531;
		public static final int OpenStreamAppTransferActivityTheme=14532;
		public static final int OurTextInputHint=14533;
		public static final int Picture_Theme_AlertDialog=14534;
		public static final int Picture_Theme_Dialog=14535;
		public static final int Picture_Theme_Dialog_AudioStyle=14536;
		public static final int Picture_Theme_Translucent=14537;
		/**
		 * PictureThemeDialogFragmentAnim (14538) and the two lines after it continue the numbering
		 * from the Picture_Theme_ entries (14534 to 14537) above.
		 */
		public static final int PictureThemeDialogFragmentAnim=14538;
		public static final int PictureThemeDialogWindowStyle=14539;
		public static final int PictureThemeWindowStyle=14540;
		public static final int Platform_AppCompat=14541;
		public static final int Platform_AppCompat_Light=14542;
		public static final int Platform_MaterialComponents=14543;
		public static final int Platform_MaterialComponents_Dialog=14544;
		public static final int Platform_MaterialComponents_Light=14545;
		public static final int Platform_MaterialComponents_Light_Dialog=14546;
		public static final int Platform_ThemeOverlay_AppCompat=14547;
		public static final int Platform_ThemeOverlay_AppCompat_Dark=14548;
		public static final int Platform_ThemeOverlay_AppCompat_Light=14549;
		public static final int Platform_V21_AppCompat=14550;
		public static final int Platform_V21_AppCompat_Light=14551;
		public static final int Platform_V25_AppCompat=14552;
		public static final int Platform_V25_AppCompat_Light=14553;
		public static final int Platform_Widget_AppCompat_Spinner=14554;
		public static final int PopupAnimation=14555;
		public static final int PopupInputCardAnim=14556;
		public static final int RatingBaropreview=14557;
		public static final int RtlOverlay_DialogWindowTitle_AppCompat=14558;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=14559;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=14560;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=14561;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=14562;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=14563;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=14564;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=14565;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=14566;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=14567;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=14568;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=14569;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=14570;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=14571;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=14572;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton=14573;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=14574;
		/**
		 * ShapeAppearance_M3_Comp values run from 14575 to 14588. The next value used in this
		 * class is 14618.
		 */
		public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape=14575;
		public static final int ShapeAppearance_M3_Comp_Badge_Shape=14576;
		public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape=14577;
		public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape=14578;
		public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape=14579;
		public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape=14580;
		public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape=14581;
		public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape=14582;
		public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape=14583;
		public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape=14584;
		public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape=14585;
		public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape=14586;
		public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape=14587;
		public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape=14588;
		/**
		 * No field in this class uses the 29 values from 14589 to 14617. A number in that range
		 * will not match any name here.
		 */
		public static final int ShapeAppearanceOverlay_Material3_Button=14618;
		public static final int ShapeAppearanceOverlay_Material3_Chip=14619;
		public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom=14620;
		public static final int ShapeAppearanceOverlay_Material3_Corner_Left=14621;
		public static final int ShapeAppearanceOverlay_Material3_Corner_Right=14622;
		public static final int ShapeAppearanceOverlay_Material3_Corner_Top=14623;
		public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton=14624;
		public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item=14625;
		public static final int ShapeAppearanceOverlay_Material3_SearchBar=14626;
		public static final int ShapeAppearanceOverlay_Material3_SearchView=14627;
		public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=14628;
		public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=14629;
		public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=14630;
		public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=14631;
		public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=14632;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=14633;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=14634;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=14635;
		/**
		 * 14636 is the largest value in style. A new entry given a higher number would not collide
		 * with any value shown here.
		 */
		public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=14636;
        /**
         * The block from Theme_AppCompat to Theme_MaterialComponents_NoActionBar_Bridge covers
         * 14772 to 14873 with no gaps: 102 fields for 102 numbers. Within the block the numbers do
         * not follow the line order.
         */
        public static final int Theme_AppCompat = 14772;
        public static final int Theme_AppCompat_CompactMenu = 14773;
        public static final int Theme_AppCompat_DayNight = 14774;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 14775;
        public static final int Theme_AppCompat_DayNight_Dialog = 14776;
        /**
         * DialogWhenLarge is listed before Dialog_Alert, but its number comes after both of
         * Dialog's underscored variants. Dialog is 14776, Dialog_Alert 14777, Dialog_MinWidth
         * 14778, then DialogWhenLarge 14779. Sorting these lines by name will not sort them by
         * number.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 14779;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 14777;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 14778;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 14780;
        public static final int Theme_AppCompat_Dialog = 14781;
        /**
         * The same ordering holds here: Dialog 14781, Dialog_Alert 14782, Dialog_MinWidth 14783,
         * then DialogWhenLarge 14784.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 14784;
        public static final int Theme_AppCompat_Dialog_Alert = 14782;
        public static final int Theme_AppCompat_Dialog_MinWidth = 14783;
        public static final int Theme_AppCompat_Empty = 14785;
        public static final int Theme_AppCompat_Light = 14786;
        public static final int Theme_AppCompat_Light_DarkActionBar = 14787;
        public static final int Theme_AppCompat_Light_Dialog = 14788;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 14791;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 14789;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 14790;
        public static final int Theme_AppCompat_Light_NoActionBar = 14792;
        public static final int Theme_AppCompat_NoActionBar = 14793;
        public static final int Theme_Design = 14794;
        public static final int Theme_Design_BottomSheetDialog = 14795;
        public static final int Theme_Design_Light = 14796;
        public static final int Theme_Design_Light_BottomSheetDialog = 14797;
        public static final int Theme_Design_Light_NoActionBar = 14798;
        public static final int Theme_Design_NoActionBar = 14799;
        public static final int Theme_Material3_Dark = 14800;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 14801;
        public static final int Theme_Material3_Dark_Dialog = 14802;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 14805;
        public static final int Theme_Material3_Dark_Dialog_Alert = 14803;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 14804;
        public static final int Theme_Material3_Dark_NoActionBar = 14806;
        public static final int Theme_Material3_Dark_SideSheetDialog = 14807;
        public static final int Theme_Material3_DayNight = 14808;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 14809;
        public static final int Theme_Material3_DayNight_Dialog = 14810;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 14813;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 14811;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 14812;
        public static final int Theme_Material3_DayNight_NoActionBar = 14814;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 14815;
        public static final int Theme_Material3_DynamicColors_Dark = 14816;
        public static final int Theme_Material3_DynamicColors_DayNight = 14817;
        public static final int Theme_Material3_DynamicColors_Light = 14818;
        public static final int Theme_Material3_Light = 14819;
        public static final int Theme_Material3_Light_BottomSheetDialog = 14820;
        public static final int Theme_Material3_Light_Dialog = 14821;
        public static final int Theme_Material3_Light_DialogWhenLarge = 14824;
        public static final int Theme_Material3_Light_Dialog_Alert = 14822;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 14823;
        public static final int Theme_Material3_Light_NoActionBar = 14825;
        public static final int Theme_Material3_Light_SideSheetDialog = 14826;
        public static final int Theme_MaterialComponents = 14827;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 14828;
        public static final int Theme_MaterialComponents_Bridge = 14829;
        public static final int Theme_MaterialComponents_CompactMenu = 14830;
        public static final int Theme_MaterialComponents_DayNight = 14831;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 14832;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 14833;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 14834;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 14835;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 14836;
        /**
         * DayNight_DialogWhenLarge at 14844 follows all eight DayNight_Dialog_* entries (14836 to
         * 14843), even though it is listed right after DayNight_Dialog.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 14844;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 14837;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 14838;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 14839;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 14840;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 14841;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 14842;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 14843;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 14845;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 14846;
        public static final int Theme_MaterialComponents_Dialog = 14847;
        /**
         * Dialog at 14847 and DialogWhenLarge at 14855 have the seven Dialog_* variants numbered
         * between them (14848 to 14854).
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 14855;
        public static final int Theme_MaterialComponents_Dialog_Alert = 14848;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 14849;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 14850;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 14851;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 14852;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 14853;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 14854;
        public static final int Theme_MaterialComponents_Light = 14856;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 14857;
        public static final int Theme_MaterialComponents_Light_Bridge = 14858;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 14859;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14860;
        public static final int Theme_MaterialComponents_Light_Dialog = 14861;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 14869;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 14862;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 14863;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 14864;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 14865;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 14866;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 14867;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 14868;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 14870;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 14871;
        public static final int Theme_MaterialComponents_NoActionBar = 14872;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 14873;
        /**
         * The numbers jump from 14873 to 14989 here. TranslucentTheme through
         * Video_ProgressBarBattery run from 14989 to 14994. The two ThemeOverlay fields at the end
         * of the class, 14987 and 14988, fall just below this run.
         */
        public static final int TranslucentTheme = 14989;
        public static final int UniMPTheme = 14990;
        public static final int UniMPTheme1 = 14991;
        public static final int Video_AspectRatioButton = 14992;
        public static final int Video_DanmakuInputOptionRadioButton = 14993;
        public static final int Video_ProgressBarBattery = 14994;
        /**
         * From Widget_AppCompat_ActionBar to Widget_Material3_MaterialCalendar_Item the numbers
         * run from 14995 to 15184 with no gaps: 190 fields for 190 numbers.
         */
        public static final int Widget_AppCompat_ActionBar = 14995;
        public static final int Widget_AppCompat_ActionBar_Solid = 14996;
        public static final int Widget_AppCompat_ActionBar_TabBar = 14997;
        public static final int Widget_AppCompat_ActionBar_TabText = 14998;
        public static final int Widget_AppCompat_ActionBar_TabView = 14999;
        public static final int Widget_AppCompat_ActionButton = 15000;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 15001;
        public static final int Widget_AppCompat_ActionButton_Overflow = 15002;
        public static final int Widget_AppCompat_ActionMode = 15003;
        public static final int Widget_AppCompat_ActivityChooserView = 15004;
        public static final int Widget_AppCompat_AutoCompleteTextView = 15005;
        public static final int Widget_AppCompat_Button = 15006;
        /**
         * ButtonBar at 15012 comes after every Button_* variant (15007 to 15011), although it is
         * listed before them.
         */
        public static final int Widget_AppCompat_ButtonBar = 15012;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 15013;
        public static final int Widget_AppCompat_Button_Borderless = 15007;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 15008;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 15009;
        public static final int Widget_AppCompat_Button_Colored = 15010;
        public static final int Widget_AppCompat_Button_Small = 15011;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 15014;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 15015;
        public static final int Widget_AppCompat_CompoundButton_Switch = 15016;
        public static final int Widget_AppCompat_DrawerArrowToggle = 15017;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 15018;
        public static final int Widget_AppCompat_EditText = 15019;
        public static final int Widget_AppCompat_ImageButton = 15020;
        public static final int Widget_AppCompat_Light_ActionBar = 15021;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 15022;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 15023;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 15024;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 15025;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 15026;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 15027;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 15028;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 15029;
        public static final int Widget_AppCompat_Light_ActionButton = 15030;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 15031;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 15032;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 15033;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 15034;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 15035;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 15036;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 15037;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 15038;
        public static final int Widget_AppCompat_Light_PopupMenu = 15039;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 15040;
        public static final int Widget_AppCompat_Light_SearchView = 15041;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 15042;
        public static final int Widget_AppCompat_ListMenuView = 15043;
        public static final int Widget_AppCompat_ListPopupWindow = 15044;
        public static final int Widget_AppCompat_ListView = 15045;
        public static final int Widget_AppCompat_ListView_DropDown = 15046;
        public static final int Widget_AppCompat_ListView_Menu = 15047;
        public static final int Widget_AppCompat_PopupMenu = 15048;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 15049;
        public static final int Widget_AppCompat_PopupWindow = 15050;
        public static final int Widget_AppCompat_ProgressBar = 15051;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 15052;
        public static final int Widget_AppCompat_RatingBar = 15053;
        public static final int Widget_AppCompat_RatingBar_Indicator = 15054;
        public static final int Widget_AppCompat_RatingBar_Small = 15055;
        public static final int Widget_AppCompat_SearchView = 15056;
        public static final int Widget_AppCompat_SearchView_ActionBar = 15057;
        public static final int Widget_AppCompat_SeekBar = 15058;
        public static final int Widget_AppCompat_SeekBar_Discrete = 15059;
        public static final int Widget_AppCompat_Spinner = 15060;
        public static final int Widget_AppCompat_Spinner_DropDown = 15061;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 15062;
        public static final int Widget_AppCompat_Spinner_Underlined = 15063;
        public static final int Widget_AppCompat_TextView = 15064;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 15065;
        public static final int Widget_AppCompat_Toolbar = 15066;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 15067;
        public static final int Widget_Compat_NotificationActionContainer = 15068;
        public static final int Widget_Compat_NotificationActionText = 15069;
        public static final int Widget_Design_AppBarLayout = 15070;
        public static final int Widget_Design_BottomNavigationView = 15071;
        public static final int Widget_Design_BottomSheet_Modal = 15072;
        public static final int Widget_Design_CollapsingToolbar = 15073;
        public static final int Widget_Design_FloatingActionButton = 15074;
        public static final int Widget_Design_NavigationView = 15075;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 15076;
        public static final int Widget_Design_Snackbar = 15077;
        public static final int Widget_Design_TabLayout = 15078;
        public static final int Widget_Design_TextInputEditText = 15079;
        public static final int Widget_Design_TextInputLayout = 15080;
        public static final int Widget_Material3_ActionBar_Solid = 15081;
        public static final int Widget_Material3_ActionMode = 15082;
        public static final int Widget_Material3_AppBarLayout = 15083;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 15084;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 15085;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 15086;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 15087;
        public static final int Widget_Material3_Badge = 15088;
        public static final int Widget_Material3_Badge_AdjustToBounds = 15089;
        public static final int Widget_Material3_BottomAppBar = 15090;
        public static final int Widget_Material3_BottomAppBar_Button_Navigation = 15091;
        public static final int Widget_Material3_BottomAppBar_Legacy = 15092;
        /**
         * BottomNavigationView at 15094 is listed before BottomNavigation_Badge, yet it has the
         * higher number. The Badge entry at 15093 sits between BottomAppBar_Legacy (15092) and
         * this one.
         */
        public static final int Widget_Material3_BottomNavigationView = 15094;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 15095;
        public static final int Widget_Material3_BottomNavigation_Badge = 15093;
        public static final int Widget_Material3_BottomSheet = 15096;
        public static final int Widget_Material3_BottomSheet_DragHandle = 15097;
        public static final int Widget_Material3_BottomSheet_Modal = 15098;
        public static final int Widget_Material3_Button = 15099;
        public static final int Widget_Material3_Button_ElevatedButton = 15100;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 15101;
        public static final int Widget_Material3_Button_Icon = 15102;
        public static final int Widget_Material3_Button_IconButton = 15103;
        public static final int Widget_Material3_Button_IconButton_Filled = 15104;
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 15105;
        public static final int Widget_Material3_Button_IconButton_Outlined = 15106;
        public static final int Widget_Material3_Button_OutlinedButton = 15107;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 15108;
        public static final int Widget_Material3_Button_TextButton = 15109;
        public static final int Widget_Material3_Button_TextButton_Dialog = 15110;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 15111;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 15112;
        public static final int Widget_Material3_Button_TextButton_Icon = 15113;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 15114;
        public static final int Widget_Material3_Button_TonalButton = 15115;
        public static final int Widget_Material3_Button_TonalButton_Icon = 15116;
        public static final int Widget_Material3_Button_UnelevatedButton = 15117;
        public static final int Widget_Material3_CardView_Elevated = 15118;
        public static final int Widget_Material3_CardView_Filled = 15119;
        public static final int Widget_Material3_CardView_Outlined = 15120;
        public static final int Widget_Material3_CheckedTextView = 15121;
        /**
         * ChipGroup at 15132 is listed first but numbered after all ten Chip_* entries (15122 to
         * 15131).
         */
        public static final int Widget_Material3_ChipGroup = 15132;
        public static final int Widget_Material3_Chip_Assist = 15122;
        public static final int Widget_Material3_Chip_Assist_Elevated = 15123;
        public static final int Widget_Material3_Chip_Filter = 15124;
        public static final int Widget_Material3_Chip_Filter_Elevated = 15125;
        public static final int Widget_Material3_Chip_Input = 15126;
        public static final int Widget_Material3_Chip_Input_Elevated = 15127;
        public static final int Widget_Material3_Chip_Input_Icon = 15128;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 15129;
        public static final int Widget_Material3_Chip_Suggestion = 15130;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 15131;
        public static final int Widget_Material3_CircularProgressIndicator = 15133;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 15134;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 15135;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 15136;
        public static final int Widget_Material3_CollapsingToolbar = 15137;
        public static final int Widget_Material3_CollapsingToolbar_Large = 15138;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 15139;
        public static final int Widget_Material3_CompoundButton_CheckBox = 15140;
        public static final int Widget_Material3_CompoundButton_MaterialSwitch = 15141;
        public static final int Widget_Material3_CompoundButton_RadioButton = 15142;
        public static final int Widget_Material3_CompoundButton_Switch = 15143;
        public static final int Widget_Material3_DrawerLayout = 15144;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 15145;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 15146;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 15147;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 15148;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 15149;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 15150;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 15151;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 15152;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 15153;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 15154;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 15155;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 15156;
        public static final int Widget_Material3_FloatingActionButton_Primary = 15157;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 15158;
        public static final int Widget_Material3_FloatingActionButton_Small_Primary = 15159;
        public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 15160;
        public static final int Widget_Material3_FloatingActionButton_Small_Surface = 15161;
        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 15162;
        public static final int Widget_Material3_FloatingActionButton_Surface = 15163;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 15164;
        public static final int Widget_Material3_Light_ActionBar_Solid = 15165;
        public static final int Widget_Material3_LinearProgressIndicator = 15166;
        public static final int Widget_Material3_MaterialButtonToggleGroup = 15167;
        public static final int Widget_Material3_MaterialCalendar = 15168;
        public static final int Widget_Material3_MaterialCalendar_Day = 15169;
        /**
         * DayOfWeekLabel (15173) and DayTextView (15174) come after the Day_* variants Invalid,
         * Selected and Today (15170 to 15172) in number, though not in the listing.
         */
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 15173;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 15174;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 15170;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 15171;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 15172;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 15175;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 15176;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 15177;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 15178;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 15179;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 15180;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 15181;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 15182;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 15183;
        public static final int Widget_Material3_MaterialCalendar_Item = 15184;
        /**
         * These two are declared last but numbered 14987 and 14988, below TranslucentTheme. So the
         * last field in the class is not the largest value, and the field order gives no bound for
         * any range check.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 14987;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 14988;
        /**
         * Each field is a primitive static final with a constant initializer, so javac copies the
         * number into every class that reads it. Changing a value here has no effect on classes
         * already compiled against the old one until they are rebuilt. Because these are
         * constants, they can also serve as switch case labels and annotation arguments.
         */
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=0x00003b51;

        public static final int Widget_Material3_MaterialCalendar_MonthTextView=0x00003b52;

        public static final int Widget_Material3_MaterialCalendar_Year=0x00003b53;

        /**
         * Declaration order is not numeric order here. YearNavigationButton is declared before the
         * Year_ entries, but its value, 0x3b56, comes after Year_Today at 0x3b55. Code must not
         * assume that the next field in the source holds the next number.
         */
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=0x00003b56;

        /**
         * 0x3b54 and 0x3b55 carry on directly from Year at 0x3b53, so the run stays contiguous
         * even though the declarations are out of step.
         */
        public static final int Widget_Material3_MaterialCalendar_Year_Selected=0x00003b54;

        public static final int Widget_Material3_MaterialCalendar_Year_Today=0x00003b55;

        public static final int Widget_Material3_MaterialDivider=0x00003b57;

        public static final int Widget_Material3_MaterialDivider_Heavy=0x00003b58;

        public static final int Widget_Material3_MaterialTimePicker=0x00003b59;

        public static final int Widget_Material3_MaterialTimePicker_Button=0x00003b5a;

        public static final int Widget_Material3_MaterialTimePicker_Clock=0x00003b5b;

        public static final int Widget_Material3_MaterialTimePicker_Display=0x00003b5c;

        public static final int Widget_Material3_MaterialTimePicker_Display_Divider=0x00003b5d;

        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=0x00003b5e;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=0x00003b5f;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=0x00003b60;

        public static final int Widget_Material3_MaterialTimePicker_ImageButton=0x00003b61;

        public static final int Widget_Material3_NavigationRailView=0x00003b62;

        public static final int Widget_Material3_NavigationRailView_ActiveIndicator=0x00003b63;

        public static final int Widget_Material3_NavigationRailView_Badge=0x00003b64;

        public static final int Widget_Material3_NavigationView=0x00003b65;

        public static final int Widget_Material3_PopupMenu=0x00003b66;

        public static final int Widget_Material3_PopupMenu_ContextMenu=0x00003b67;

        public static final int Widget_Material3_PopupMenu_ListPopupWindow=0x00003b68;

        public static final int Widget_Material3_PopupMenu_Overflow=0x00003b69;

        public static final int Widget_Material3_Search_ActionButton_Overflow=0x00003b6a;

        public static final int Widget_Material3_Search_Toolbar_Button_Navigation=0x00003b6b;

        public static final int Widget_Material3_SearchBar=0x00003b6c;

        public static final int Widget_Material3_SearchBar_Outlined=0x00003b6d;

        public static final int Widget_Material3_SearchView=0x00003b6e;

        public static final int Widget_Material3_SearchView_Prefix=0x00003b6f;

        public static final int Widget_Material3_SearchView_Toolbar=0x00003b70;

        public static final int Widget_Material3_SideSheet=0x00003b71;

        public static final int Widget_Material3_SideSheet_Detached=0x00003b72;

        public static final int Widget_Material3_SideSheet_Modal=0x00003b73;

        public static final int Widget_Material3_SideSheet_Modal_Detached=0x00003b74;

        public static final int Widget_Material3_Slider=0x00003b75;

        public static final int Widget_Material3_Slider_Label=0x00003b76;

        public static final int Widget_Material3_Snackbar=0x00003b77;

        public static final int Widget_Material3_Snackbar_FullWidth=0x00003b78;

        public static final int Widget_Material3_Snackbar_TextView=0x00003b79;

        public static final int Widget_Material3_TabLayout=0x00003b7a;

        public static final int Widget_Material3_TabLayout_OnSurface=0x00003b7b;

        public static final int Widget_Material3_TabLayout_Secondary=0x00003b7c;

        public static final int Widget_Material3_TextInputEditText_FilledBox=0x00003b7d;

        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=0x00003b7e;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox=0x00003b7f;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=0x00003b80;

        public static final int Widget_Material3_TextInputLayout_FilledBox=0x00003b81;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=0x00003b82;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x00003b83;

        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=0x00003b84;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox=0x00003b85;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=0x00003b86;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x00003b87;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x00003b88;

        public static final int Widget_Material3_Toolbar=0x00003b89;

        public static final int Widget_Material3_Toolbar_OnSurface=0x00003b8a;

        public static final int Widget_Material3_Toolbar_Surface=0x00003b8b;

        public static final int Widget_Material3_Tooltip=0x00003b8c;

        public static final int Widget_MaterialComponents_ActionBar_Primary=0x00003b8d;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x00003b8e;

        public static final int Widget_MaterialComponents_ActionBar_Solid=0x00003b8f;

        public static final int Widget_MaterialComponents_ActionBar_Surface=0x00003b90;

        public static final int Widget_MaterialComponents_ActionMode=0x00003b91;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x00003b92;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x00003b93;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x00003b94;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x00003b95;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00003b96;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00003b97;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00003b98;

        public static final int Widget_MaterialComponents_Badge=0x00003b99;

        public static final int Widget_MaterialComponents_BottomAppBar=0x00003b9a;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x00003b9b;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x00003b9c;

        public static final int Widget_MaterialComponents_BottomNavigationView=0x00003b9d;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x00003b9e;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x00003b9f;

        public static final int Widget_MaterialComponents_BottomSheet=0x00003ba0;

        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x00003ba1;

        public static final int Widget_MaterialComponents_Button=0x00003ba2;

        public static final int Widget_MaterialComponents_Button_Icon=0x00003ba3;

        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x00003ba4;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x00003ba5;

        public static final int Widget_MaterialComponents_Button_TextButton=0x00003ba6;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x00003ba7;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x00003ba8;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x00003ba9;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x00003baa;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x00003bab;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x00003bac;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x00003bad;

        public static final int Widget_MaterialComponents_CardView=0x00003bae;

        public static final int Widget_MaterialComponents_CheckedTextView=0x00003baf;

        public static final int Widget_MaterialComponents_Chip_Action=0x00003bb0;

        public static final int Widget_MaterialComponents_Chip_Choice=0x00003bb1;

        public static final int Widget_MaterialComponents_Chip_Entry=0x00003bb2;

        public static final int Widget_MaterialComponents_Chip_Filter=0x00003bb3;

        public static final int Widget_MaterialComponents_ChipGroup=0x00003bb4;

        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x00003bb5;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x00003bb6;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x00003bb7;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x00003bb8;

        public static final int Widget_MaterialComponents_CollapsingToolbar=0x00003bb9;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x00003bba;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x00003bbb;

        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x00003bbc;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x00003bbd;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x00003bbe;

        public static final int Widget_MaterialComponents_FloatingActionButton=0x00003bbf;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x00003bc0;

        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x00003bc1;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x00003bc2;

        public static final int Widget_MaterialComponents_MaterialCalendar=0x00003bc3;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x00003bc4;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x00003bc5;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x00003bc6;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x00003bc7;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=0x00003bc8;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x00003bc9;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x00003bca;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x00003bcb;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x00003bcc;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x00003bcd;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x00003bce;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen=0x00003bcf;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x00003bd0;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x00003bd1;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x00003bd2;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x00003bd3;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x00003bd4;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x00003bd5;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x00003bd6;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x00003bd7;

        /**
         * In this group the numbers do follow declaration order: Year 0x3bd7, Year_Selected
         * 0x3bd8, Year_Today 0x3bd9, then YearNavigationButton 0x3bda. It is laid out differently
         * from the matching group above.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x00003bd8;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x00003bd9;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x00003bda;

        public static final int Widget_MaterialComponents_MaterialDivider=0x00003bdb;

        public static final int Widget_MaterialComponents_NavigationRailView=0x00003bdc;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x00003bdd;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x00003bde;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x00003bdf;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x00003be0;

        public static final int Widget_MaterialComponents_NavigationView=0x00003be1;

        public static final int Widget_MaterialComponents_PopupMenu=0x00003be2;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x00003be3;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x00003be4;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x00003be5;

        public static final int Widget_MaterialComponents_ProgressIndicator=0x00003be6;

        public static final int Widget_MaterialComponents_ShapeableImageView=0x00003be7;

        public static final int Widget_MaterialComponents_Slider=0x00003be8;

        public static final int Widget_MaterialComponents_Snackbar=0x00003be9;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x00003bea;

        public static final int Widget_MaterialComponents_Snackbar_TextView=0x00003beb;

        public static final int Widget_MaterialComponents_TabLayout=0x00003bec;

        public static final int Widget_MaterialComponents_TabLayout_Colored=0x00003bed;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x00003bee;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x00003bef;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00003bf0;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x00003bf1;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00003bf2;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x00003bf3;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x00003bf4;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x00003bf5;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x00003bf6;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x00003bf7;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x00003bf8;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x00003bf9;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x00003bfa;

        public static final int Widget_MaterialComponents_TextView=0x00003bfb;

        public static final int Widget_MaterialComponents_TimePicker=0x00003bfc;

        public static final int Widget_MaterialComponents_TimePicker_Button=0x00003bfd;

        public static final int Widget_MaterialComponents_TimePicker_Clock=0x00003bfe;

        public static final int Widget_MaterialComponents_TimePicker_Display=0x00003bff;

        /**
         * The run goes from 0x3bff straight to 0x3c00 without skipping a value, so stepping by one
         * stays valid across the change in the high byte.
         */
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider=0x00003c00;

        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=0x00003c01;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x00003c02;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=0x00003c03;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x00003c04;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x00003c05;

        public static final int Widget_MaterialComponents_Toolbar=0x00003c06;

        public static final int Widget_MaterialComponents_Toolbar_Primary=0x00003c07;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x00003c08;

        public static final int Widget_MaterialComponents_Toolbar_Surface=0x00003c09;

        public static final int Widget_MaterialComponents_Tooltip=0x00003c0a;

        public static final int Widget_Support_CoordinatorLayout=0x00003c0b;

        /**
         * A leading underscore is a legal Java identifier start, so the name is used exactly as it
         * stands. In ASCII '_' (0x5f) sorts after 'W' (0x57) and before 'a' (0x61), which puts it
         * between the Widget_ names and the lowercase names that follow.
         */
        public static final int _XPopup_TransparentDialog=0x00003c0c;

        public static final int actionActivity=0x00003c0d;

        public static final int authsdk_activity_dialog=0x00003c0e;

        public static final int authsdk_app_theme_day=0x00003c0f;

        public static final int authsdk_app_theme_light=0x00003c10;

        public static final int authsdk_dialog=0x00003c11;

        public static final int authsdk_loading_dialog=0x00003c12;

        public static final int btn_common=0x00003c13;

        public static final int bubble_dialog=0x00003c14;

        public static final int custom_dialog2=0x00003c15;

        public static final int dcloud_anim_dialog_window_in_out=0x00003c16;

        public static final int dcloud_defalut_dialog=0x00003c17;

        public static final int dialogAnim=0x00003c18;

        public static final int dialog_transparent=0x00003c19;

        public static final int featureLossDialog=0x00003c1a;

        public static final int mobcommon_DialogStyle=0x00003c1b;

        public static final int mobcommon_TranslucentTheme=0x00003c1c;

        public static final int picker_view_scale_anim=0x00003c1d;

        public static final int picker_view_slide_anim=0x00003c1e;

        public static final int streamDelete19DarkDialog=0x00003c1f;

        public static final int streamDelete19Dialog=0x00003c20;

        public static final int textAppearance=0x00003c21;

        public static final int tmu_Bubble_TextAppearance_Dark=0x00003c22;

        public static final int tmu_Bubble_TextAppearance_Light=0x00003c23;

        public static final int tmu_ClusterIcon_TextAppearance=0x00003c24;

        public static final int ucrop_ImageViewWidgetIcon=0x00003c25;

        public static final int ucrop_TextViewCropAspectRatio=0x00003c26;

        public static final int ucrop_TextViewWidget=0x00003c27;

        public static final int ucrop_TextViewWidgetText=0x00003c28;

        public static final int ucrop_WrapperIconState=0x00003c29;

        public static final int ucrop_WrapperRotateButton=0x00003c2a;

        public static final int uniMPHostWindowAnimation=0x00003c2b;

        public static final int uniMPWindowAnimation=0x00003c2c;

        public static final int wbcfAlertButton=0x00003c2d;

        public static final int wbcfFaceProtocolThemeBlack=0x00003c2e;

        public static final int wbcfFaceProtocolThemeCustom=0x00003c2f;

        public static final int wbcfFaceProtocolThemeWhite=0x00003c30;

        public static final int wbcfFaceThemeBlack=0x00003c31;

        public static final int wbcfFaceThemeCustom=0x00003c32;

        public static final int wbcfFaceThemeWhite=0x00003c33;

        public static final int wbcf_white_text_16sp_style=0x00003c34;

        public static final int ykfsdk_ActionSheetDialogAnimation=0x00003c35;

        public static final int ykfsdk_ActionSheetDialogStyle=0x00003c36;

        public static final int ykfsdk_BottomDialog=0x00003c37;

        public static final int ykfsdk_DialogAnimation=0x00003c38;

        public static final int ykfsdk_KFSdkAppTheme=0x00003c39;

        public static final int ykfsdk_KFSdkAppTheme1=0x00003c3a;

        public static final int ykfsdk_TabText=0x00003c3b;

        /**
         * This is a second place where source order and numeric order differ. AudioDialog is
         * 0x3c3d, while ImagePreview, declared after it, is 0x3c3c. Anything that walks these
         * fields in source order and expects rising values will see a step down here.
         */
        public static final int ykfsdk_Theme_AudioDialog=0x00003c3d;

        public static final int ykfsdk_Theme_ImagePreview=0x00003c3c;

        public static final int ykfsdk_Theme_Investigate=0x00003c3e;

        public static final int ykfsdk_commonDialog=0x00003c3f;

        public static final int ykfsdk_dialog=0x00003c40;

        public static final int ykfsdk_kf_checkbox=0x00003c41;

        public static final int ykfsdk_kf_custom_dialog2=0x00003c42;

        public static final int ykfsdk_kf_pickerview_dialogAnim=0x00003c43;

        public static final int ykfsdk_kf_update_progressBar=0x00003c44;

        public static final int ykfsdk_toolbar_theme=0x00003c45;
    }
    /**
     * Holds 52 string IDs running from 0x2fa0 through 0x2fd3 (0x2fd3 - 0x2fa0 = 0x33 = 51, plus
     * one for the first value). The range does not overlap the style range above. Both classes
     * hand out plain ints, so passing a string ID where a style ID is expected still compiles, and
     * the compiler will not catch the mix-up.
     */
    /**
     * Because the fields are compile-time constants, they can go where Java demands a constant
     * expression, such as switch case labels and annotation arguments. A plain variable lookup
     * would not compile there. Entries run in ascending name order, and each value is exactly one
     * more than the one above, with no gaps and no duplicates. Inserting or removing a name
     * anywhere but the end shifts every later value by one.
     */
    public static final class string {
        /**
         * This one field starts with TUIKir while every other field in this class starts with
         * TUIKit. A search or filter by the TUIKit prefix will miss it, and callers must spell it
         * exactly as declared.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx=0x00002fa0;

        public static final int TUIKitERRORSDKNetResetByPeer=0x00002fa1;

        public static final int TUIKitErrorAutoLoginNeedUserSig=0x00002fa2;

        public static final int TUIKitErrorBindFaildIsBinding=0x00002fa3;

        public static final int TUIKitErrorBindFaildRegTimeout=0x00002fa4;

        public static final int TUIKitErrorCrossThread=0x00002fa5;

        public static final int TUIKitErrorDatabaseOperateFailed=0x00002fa6;

        public static final int TUIKitErrorEmptyFile=0x00002fa7;

        public static final int TUIKitErrorEnableUserStatusOnConsole=0x00002fa8;

        public static final int TUIKitErrorExpiredSessionNode=0x00002fa9;

        public static final int TUIKitErrorFileNotFound=0x00002faa;

        public static final int TUIKitErrorFileOpenFailed=0x00002fab;

        public static final int TUIKitErrorFileTooLarge=0x00002fac;

        public static final int TUIKitErrorFileTransAuthFailed=0x00002fad;

        public static final int TUIKitErrorFileTransDownloadFailed=0x00002fae;

        public static final int TUIKitErrorFileTransNoServer=0x00002faf;

        public static final int TUIKitErrorFileTransUploadFailed=0x00002fb0;

        public static final int TUIKitErrorFileTransUploadFailedNotImage=0x00002fb1;

        public static final int TUIKitErrorFriendshipProxyLocalCheckErr=0x00002fb2;

        public static final int TUIKitErrorFriendshipProxySyncedFail=0x00002fb3;

        public static final int TUIKitErrorFriendshipProxySyncing=0x00002fb4;

        public static final int TUIKitErrorGroupInvalidField=0x00002fb5;

        public static final int TUIKitErrorGroupStoreageDisabled=0x00002fb6;

        public static final int TUIKitErrorHTTPRequestFailed=0x00002fb7;

        public static final int TUIKitErrorIOOperateFaild=0x00002fb8;

        public static final int TUIKitErrorInProcess=0x00002fb9;

        public static final int TUIKitErrorInvalidConveration=0x00002fba;

        public static final int TUIKitErrorInvalidIdentifier=0x00002fbb;

        public static final int TUIKitErrorInvalidJson=0x00002fbc;

        public static final int TUIKitErrorInvalidMsgElem=0x00002fbd;

        public static final int TUIKitErrorInvalidParameters=0x00002fbe;

        public static final int TUIKitErrorInvalidSDKObject=0x00002fbf;

        public static final int TUIKitErrorLackUGExt=0x00002fc0;

        public static final int TUIKitErrorLoadGrpInfoFailed=0x00002fc1;

        public static final int TUIKitErrorLoadMsgFailed=0x00002fc2;

        public static final int TUIKitErrorLoggedOutBeforeLoginFinished=0x00002fc3;

        public static final int TUIKitErrorLoginAuthFailed=0x00002fc4;

        public static final int TUIKitErrorLoginKickedOffByOther=0x00002fc5;

        public static final int TUIKitErrorLoginOpenMsgRspParseFailed=0x00002fc6;

        public static final int TUIKitErrorLoginOpenMsgTimeout=0x00002fc7;

        public static final int TUIKitErrorLoginSigExpire=0x00002fc8;

        public static final int TUIKitErrorLoginTlsRspParseFailed=0x00002fc9;

        public static final int TUIKitErrorLoginTslDecryptFailed=0x00002fca;

        public static final int TUIKitErrorNeverConnectAfterLaunch=0x00002fcb;

        public static final int TUIKitErrorNoPreviousLogin=0x00002fcc;

        public static final int TUIKitErrorNotLogin=0x00002fcd;

        public static final int TUIKitErrorOpenBDHBase=0x00002fce;

        public static final int TUIKitErrorOutOfMemory=0x00002fcf;

        public static final int TUIKitErrorPacketFailReqNoAuth=0x00002fd0;

        public static final int TUIKitErrorPacketFailReqNoNet=0x00002fd1;

        public static final int TUIKitErrorPacketFailRespNoNet=0x00002fd2;

        public static final int TUIKitErrorPacketFailRespTimeout=0x00002fd3;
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
	/**
	 * The entries are sorted by field name, and their values run upward by exactly one with no
	 * gaps, from 0x0a0f on the first entry to 0x0b9a on the last, which is 396 entries. Because
	 * value follows name order, inserting a name in its sorted place shifts every later value up
	 * by one. Renaming a field so that it sorts elsewhere moves values the same way.
	 */
	/**
	 * Twenty-two entries, 3756 to 3777, all sharing the ykfsdk_ykf_ prefix and sorted by the rest
	 * of the name. For example, line_DDDDDD follows light_gray because 'g' sorts before 'n'.
	 * Entries ending in _1 sit right after their base name and take the next number, so
	 * default=3761 is followed by default_1=3762.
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
	 * 449 entries, 191 to 639 inclusive, one number apart in name order. Sorting is by character
	 * code, so the capitalised names AutoPlayTime, SharedValue and SharedValueId come first (191
	 * to 193) and actionBarDivider follows at 194. Any reordering or insertion shifts every later
	 * number.
	 */
	/**
	 * Attribute ids here run from 2061 to 2310 without gaps, which makes 250 entries. The range
	 * sits above every anim and array value, so no attr id collides with them.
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
}
