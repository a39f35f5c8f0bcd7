package com.prirovik.obnoren;

/**
 * Each field here is a static final int set from a literal, so it is a compile-time constant. Java
 * copies such values straight into every class that reads them, so a changed number only reaches
 * code that is recompiled against this file. Classes compiled earlier keep the old number.
 */
public final class R2 {

	/**
	 * The style ids here cover 14317 to 14588 and 14618 to 14636, each number used exactly once.
	 * That gives 272 + 19 = 291 fields, one per line below. Since no two names share a value,
	 * mapping a number back to a name in this class gives at most one match.
	 */
	public static final class style {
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
	}
}
