// Stand-in for Tencent TUIKit TUIChat's R: the colour the app borrows from it, taken from the app's own resources.
package com.tencent.qcloud.tuikit.tuichat;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int line = com.prirovik.obnoren.R.color.line;

        private color() {
        }
    }
}
