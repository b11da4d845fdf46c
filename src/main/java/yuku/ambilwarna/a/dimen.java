package yuku.ambilwarna.a;

/**
 * ambilwarna_satudp is set in a static block, so it is not a compile-time constant and readers
 * fetch it at run time.
 */
public final class dimen {

  public static final int ambilwarna_satudp;

  /**
   * Initialised inline, so this is a compile-time constant copied into every class that uses it.
   * Changing it requires recompiling those classes.
   */
  public static final int counter_circle_padding = 2131099650;

  public static final int hint_y_offset = 2131099649;

  static {
    ambilwarna_satudp = 2131099648;
  }
}
