package com.prirovik.obnoren;

/** Nested styleable and style constant groups, which map resource names to their integer ids. */
public final class R2 {

  /**
   * Each constant here is a compile-time constant, so Java copies its value into every class that
   * reads it at compile time. A changed value only takes effect in callers that are compiled
   * again. The constants can also serve as switch case labels and annotation arguments, where a
   * non-constant field is not allowed.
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
  }

  /**
   * The ids in this group run without gaps from 18720 to 18891, which makes 172 values for 172
   * names. None of them overlaps the style range (14174 to 14316). As in style, each value is a
   * compile-time constant and is copied into its callers.
   */
  public static final class styleable {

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
}
