// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure whose body is the case for its
// selector in a ModuleBody's match and apply methods.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The least argument count in the low 12 bits, the most above them (-1: no most). */
  private final int numArgs;
  private final Map<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int count = args.length;
    int most = numArgs >> 12;
    // A wrong count throws IllegalArgumentException here, where Kawa throws WrongArguments.
    if (count < (numArgs & 0xfff) || (most >= 0 && count > most)) {
      throw new IllegalArgumentException("call to '" + name + "' has " + count + " arguments");
    }
    CallContext ctx = CallContext.getInstance();
    int code = most < 0 || count > 4 ? module.matchN(this, args, ctx)
        : count == 0 ? module.match0(this, ctx)
        : count == 1 ? module.match1(this, args[0], ctx)
        : count == 2 ? module.match2(this, args[0], args[1], ctx)
        : count == 3 ? module.match3(this, args[0], args[1], args[2], ctx)
        : module.match4(this, args[0], args[1], args[2], args[3], ctx);
    if (code < 0) {
      int argNo = code & 0xfff;
      throw new WrongType(null, String.valueOf(name), argNo, argNo >= 1 && argNo <= count ? args[argNo - 1] : null);
    }
    return most < 0 || count > 4 ? module.applyN(this, args)
        : count == 0 ? module.apply0(this)
        : count == 1 ? module.apply1(this, args[0])
        : count == 2 ? module.apply2(this, args[0], args[1])
        : count == 3 ? module.apply3(this, args[0], args[1], args[2])
        : module.apply4(this, args[0], args[1], args[2], args[3]);
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
