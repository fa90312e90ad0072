package ir.telvara.ghorar_en;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
