// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Common Lisp style format strings, with the
// ~A (display) directive.
package gnu.kawa.functions;

public class Format {
  /** Replaces each ~A in format by the display form of the next argument. */
  public static String formatToString(int column, Object format, Object... args) {
    // Handles only ~A and ignores column; Kawa's format handles other directives too.
    String[] pieces = format.toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i - 1]).append(pieces[i]);
    }
    return text.toString();
  }
}
