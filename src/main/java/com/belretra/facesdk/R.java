package com.belretra.facesdk;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131099696;

    public static final int purple_200 = 2131100837;

    public static final int purple_500 = 2131100838;

    public static final int purple_700 = 2131100839;

    public static final int teal_200 = 2131100881;

    public static final int teal_700 = 2131100882;

    public static final int white = 2131101013;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131231477;

    public static final int ic_launcher_foreground = 2131231478;

    private drawable() {}
  }

  public static final class id {
    public static final int cl_title = 2131296732;

    public static final int webview = 2131300169;

    private id() {}
  }

  public static final class layout {
    public static final int h5_activity = 2131493352;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689750;

    public static final int ic_launcher_round = 2131689753;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131886535;

    private string() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132082694;

    private xml() {}
  }
}
