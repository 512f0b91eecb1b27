// Stand-in for Kawa 1.x's kawa.standard.Scheme: the Scheme language, with apply and the call of
// a procedure value.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list): proc applied to the items of list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Uses only args[1] as the list; Scheme's apply also passes any arguments between proc and
      // the list.
      return procedure(args[0], "apply").applyN(((LList) args[1]).toArray());
    }
  };

  /** (proc arg ...): proc applied to the arguments after it. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  static Procedure procedure(Object value, String caller) {
    try {
      return (Procedure) value;
    } catch (ClassCastException notProcedure) {
      throw new WrongType(notProcedure, caller, 1, value);
    }
  }
}
