// Stand-in for Kawa 1.x's kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr("a");
  public static final Procedure cdr = cxr("d");
  public static final Procedure cadr = cxr("ad");
  public static final Procedure caddr = cxr("add");
  public static final Procedure cadddr = cxr("addd");

  /** The procedure c[ad]+r for path, applied from its last letter to its first. */
  private static Procedure cxr(String path) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object value = args[0];
        for (int i = path.length() - 1; i >= 0; i--) {
          // A non-pair fails with ClassCastException here, where Kawa's car and cdr report
          // WrongType.
          Pair pair = (Pair) value;
          value = path.charAt(i) == 'a' ? pair.getCar() : pair.getCdr();
        }
        return value;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list with the items of list in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = cons(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
