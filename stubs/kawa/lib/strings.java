// Stand-in for Kawa 1.x's kawa.lib.strings: string-append, as a procedure and as a method.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
  /** Takes any count of strings: -4096 has no least count and no most. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(Object... texts) {
    StringBuilder text = new StringBuilder();
    for (Object piece : texts) {
      text.append(piece);
    }
    return new FString(text);
  }

  @Override
  public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
    if (method.selector != 1) {
      return super.matchN(method, args, ctx);
    }
    for (int i = 0; i < args.length; i++) {
      if (!(args[i] instanceof CharSequence)) {
        return NO_MATCH_BAD_TYPE | (i + 1);
      }
    }
    ctx.proc = method;
    ctx.pc = 5;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}
