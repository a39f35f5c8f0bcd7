package com.prirovik.obnoren;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into any class that reads it, so a changed value reaches only the classes
 * recompiled against the new one. Being constant expressions, the fields can also serve as
 * annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Holds one int per style name. The declaration order does not match the numeric order, and
     * the numbers have gaps, so code must look a style up by its field name. Stepping through a
     * numeric range to list styles will not work.
     */
    public static final class style {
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
    }

}
