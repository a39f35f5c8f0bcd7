package com.prirovik.obnoren;

// Nested resource-ID holder classes, as integer constants.
public final class R2 {

    /**
     * Holds 245 style IDs running from 0x3b51 through 0x3c45 with no gaps and no repeats (0x3c45 -
     * 0x3b51 = 0xf4 = 244, plus one for the first value). New entries must keep every value
     * unique. If two fields shared a number, a switch that uses both as case labels would fail to
     * compile with a duplicate case label.
     */
    public static final class style {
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
    }
}
