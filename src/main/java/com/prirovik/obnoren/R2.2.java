package com.prirovik.obnoren;

/**
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it. Changing a number has no effect on classes built earlier until they are recompiled.
 * Because they are constants, the fields can also serve as annotation arguments and switch case
 * labels.
 */
public final class R2 {

    /**
     * Field names follow the pattern Owner_attribute, and the values rise by one down the file,
     * from 17440 to 17756. There are two gaps, both inside the SearchView block. No two fields
     * share a value. That matters wherever several of these are used as case labels in one switch,
     * since duplicate labels fail to compile.
     */
    public static final class styleable {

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
    }
}
