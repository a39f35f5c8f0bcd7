package com.example.unimpdemo;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099810;
        public static final int colorBl = 2131099813;
        public static final int colorPrimary = 2131099817;
        public static final int colorPrimaryDark = 2131099818;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231477;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_encrypt_wgt_install = 2131296522;
        public static final int button1 = 2131296544;
        public static final int button2 = 2131296545;
        public static final int button3 = 2131296546;
        public static final int button4 = 2131296547;
        public static final int button5 = 2131296548;
        public static final int button6 = 2131296549;
        public static final int button7 = 2131296550;
        public static final int button8 = 2131296551;
        public static final int cancel_button = 2131296570;
        public static final int ok_button = 2131298307;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialoglayout = 2131493268;
        public static final int main = 2131493605;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon = 2131689871;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951629;

        private style() {
        }
    }
}
