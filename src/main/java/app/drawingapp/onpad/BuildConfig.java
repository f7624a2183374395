package app.drawingapp.onpad;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
