package com.rennorio.pencilsketcheffect;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
