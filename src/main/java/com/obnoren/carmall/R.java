package com.obnoren.carmall;

public final class R {

    private R() {}

    public static final class color {

        public static final int colorWarning = 0x7f0600ab;

        private color() {}
    }

    public static final class drawable {

        public static final int shape_blue_r_10_g = 0x7f0804aa;

        public static final int shape_blue_r_180_g = 0x7f0804ab;

        public static final int shape_gray_r_10_g = 0x7f0804b5;

        public static final int shape_gray_r_5 = 0x7f0804b6;

        public static final int shape_orange_r_180_g = 0x7f0804bf;

        public static final int shape_white_r_10 = 0x7f0804cc;

        private drawable() {}
    }

    public static final class id {

        public static final int banner = 0x7f0900b8;

        public static final int et_bsxpp = 0x7f090330;

        public static final int et_cljj = 0x7f090332;

        public static final int et_cxmc = 0x7f090336;

        public static final int et_dppp = 0x7f090337;

        public static final int et_edzl = 0x7f090338;

        public static final int et_fdj = 0x7f09033a;

        public static final int et_gls = 0x7f09033b;

        public static final int et_lxdh = 0x7f090340;

        public static final int et_ml = 0x7f090341;

        public static final int et_szpp = 0x7f090350;

        public static final int et_xsjg = 0x7f090352;

        public static final int et_zcdz = 0x7f090353;

        public static final int et_zczl = 0x7f090354;

        public static final int it_picker_view = 0x7f09046f;

        public static final int iv_car = 0x7f090511;

        public static final int ll_gls = 0x7f0906d2;

        public static final int ll_lxdh = 0x7f0906e1;

        public static final int ll_spsj = 0x7f0906fb;

        public static final int ll_szpp = 0x7f0906ff;

        public static final int ll_zcdz = 0x7f090715;

        public static final int recycler_view = 0x7f09093a;

        public static final int refresh_layout = 0x7f090947;

        public static final int titleBar = 0x7f090b0b;

        public static final int tv_bsxpp = 0x7f090d08;

        public static final int tv_call = 0x7f090d0a;

        public static final int tv_cljj = 0x7f090d25;

        public static final int tv_commit = 0x7f090d2b;

        public static final int tv_cxmc = 0x7f090d3f;

        public static final int tv_delete = 0x7f090d42;

        public static final int tv_desc = 0x7f090d43;

        public static final int tv_dppp = 0x7f090d49;

        public static final int tv_edit = 0x7f090d56;

        public static final int tv_fdj = 0x7f090d60;

        public static final int tv_gls = 0x7f090d78;

        public static final int tv_hzdw = 0x7f090d82;

        public static final int tv_lxdh = 0x7f090da3;

        public static final int tv_ml = 0x7f090da9;

        public static final int tv_pfbz = 0x7f090dd0;

        public static final int tv_price = 0x7f090dd4;

        public static final int tv_publish = 0x7f090ddd;

        public static final int tv_shangxiajia = 0x7f090df1;

        public static final int tv_spsj = 0x7f090dfb;

        public static final int tv_status = 0x7f090dfc;

        public static final int tv_szpp = 0x7f090e00;

        public static final int tv_time = 0x7f090e06;

        public static final int tv_title = 0x7f090e0a;

        public static final int tv_zcdz = 0x7f090e78;

        public static final int tv_zczl = 0x7f090e79;

        private id() {}
    }

    public static final class layout {

        public static final int activity_car_ershou_detail = 0x7f0c004b;

        public static final int activity_car_ershou_edit = 0x7f0c004c;

        public static final int activity_car_ershou_gl_list = 0x7f0c004d;

        public static final int activity_car_ershou_list = 0x7f0c004e;

        public static final int activity_car_xin_list = 0x7f0c0050;

        public static final int item_car_gl = 0x7f0c0217;

        public static final int item_car_grid = 0x7f0c0218;

        private layout() {}
    }

    public static final class mipmap {

        public static final int ic_car_status_1 = 0x7f0f00b3;

        public static final int ic_car_status_2 = 0x7f0f00b4;

        public static final int ic_image_placehold = 0x7f0f00f9;

        public static final int ic_my_fuwu = 0x7f0f0128;

        public static final int ic_right_arrow_black = 0x7f0f0155;

        public static final int ic_right_arrow_gray = 0x7f0f0156;

        private mipmap() {}
    }
}
