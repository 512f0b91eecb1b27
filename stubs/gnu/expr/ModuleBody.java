// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the code behind a module's ModuleMethods. A
// subclass answers for its selectors; these defaults reject any other.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** The match code for an argument of the wrong type; its low 12 bits name the argument. */
  public static final int NO_MATCH_BAD_TYPE = -786432;

  /**
   * Each apply default throws here. Kawa's ModuleBody instead passes a fixed-count call on to
   * applyN, and applyN back to the method for that count.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    throw badSelector(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw badSelector(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw badSelector(method);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw badSelector(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw badSelector(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw badSelector(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
    return NO_MATCH_BAD_TYPE;
  }

  private static IllegalStateException badSelector(ModuleMethod method) {
    return new IllegalStateException("no case for selector " + method.selector);
  }

  /** Puts the saved consumer back, then rethrows a failure of the module body unchecked. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
