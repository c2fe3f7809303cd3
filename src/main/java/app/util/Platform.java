package app.util;

/** Platform specific constants. */
public class Platform {

  /** System-specific line separator. */
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
