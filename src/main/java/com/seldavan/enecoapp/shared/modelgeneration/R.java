package com.seldavan.enecoapp.shared.modelgeneration;

public final class R {
  private R() {
  }

  public static final class string {
    public static int androidx_startup = 0x7f14001c;

    private string() {
    }
  }
}
