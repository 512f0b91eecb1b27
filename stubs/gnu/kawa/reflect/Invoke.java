// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make, a new instance of the named class through
// its public constructor that takes the given arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] constructorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
    // Takes the first constructor that accepts the arguments in getConstructors order, not Kawa's
    // most specific match.
    for (Constructor<?> constructor : type.getConstructors()) {
      try {
        return constructor.newInstance(constructorArgs);
      } catch (IllegalArgumentException wrongArguments) {
        // not this constructor
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " takes these arguments");
  }
}
