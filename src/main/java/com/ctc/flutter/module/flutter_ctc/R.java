package com.ctc.flutter.module.flutter_ctc;

public final class R {
  private R() {}
}
