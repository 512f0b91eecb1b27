/*
 * Routes calls on the form's ModuleMethod objects to the form instance that owns them. The Kawa
 * runtime calls a matchN method to check the argument types and record the arguments in a
 * CallContext, or it calls an applyN method directly. Each of these methods switches on the
 * method's selector number. The applyN methods cast the arguments and forward them to the method
 * of the same purpose on $main, wrapping any failed cast in a WrongType that names the argument's
 * position. Selectors that are not listed fall through to the ModuleBody superclass.
 */
package valvadex.ai_adanvilches5.starwars;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class LADOOSCURO$frame extends ModuleBody
{
  /**
   * Back-reference to the form, assigned by the LADOOSCURO constructor right after it creates this
   * frame. Every handled case forwards through it, so it must be set before any ModuleMethod built
   * on this frame is invoked.
   */
  LADOOSCURO $main;

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    // The case numbers are the selectors given to each ModuleMethod in the LADOOSCURO constructor.
    // If one side is renumbered and the other is not, calls reach the wrong method or fall through
    // to super.
    switch (method.selector) {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
    // The four arguments are cast one at a time, so a bad value is reported at its own position.
    // For example, a non-String event name raises WrongType with position 3.
    case 13:
        Component component;
        try {
            component = (Component) arg1;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
            componentName = (String) arg2;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
            eventName = (String) arg3;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
            args = (Object[]) arg4;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 4, arg4);
        }

        // dispatchEvent returns a Java boolean, so it is boxed here as the Boolean that the Scheme
        // side expects.
        return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
    }
    // Any selector that this switch does not handle is passed to ModuleBody, which applies its
    // default behaviour.
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Symbol symbol;
    switch (method.selector) {
    // The three Symbol-taking cases (2, 3, 6) apply the same check that match2 does, so a direct
    // apply call fails with the same argument position.
    case 2:
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    // Selector 3 is also handled in apply1 and match1. The two-argument form passes a
    // caller-supplied default for an unbound symbol, and the one-argument form uses Boolean.FALSE.
    case 3:
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    case 6:
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    // No cast is needed here because lookupHandler accepts any objects and converts them with
    // toString itself.
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    case 7:
      this.$main.addToEvents(arg1, arg2); return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
    }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Symbol symbol;
    switch (method.selector) {
    // These one-argument cases take arbitrary objects, except 3 and 5, which need a Symbol for the
    // form-environment lookup.
    case 1:
      this.$main.androidLogForm(arg); return Values.empty;
    case 3:
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    case 5:
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, arg);
      }
      // isBoundInFormEnvironment returns a Java boolean, so the result is boxed for the Scheme
      // side.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10:
      this.$main.addToFormDoAfterCreation(arg); return Values.empty;
    case 11:
      this.$main.sendError(arg); return Values.empty;
    case 12:
      this.$main.processException(arg); return Values.empty;
    }
    return super.apply1(method, arg);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 16 and 20–32 (step 3) call instance methods on the form, namely $define and the
    // click handlers. The remaining selectors call static setup thunks that take no form argument.
    switch (method.selector) {
    case 16:
      this.$main.$define(); return Values.empty;
    case 20:
      return this.$main.darssidius$Click();
    case 23:
      return this.$main.darsvader$Click();
    case 26:
      return this.$main.jawa$Click();
    case 29:
      return this.$main.kiloren$Click();
    case 32:
      return this.$main.Botón1$Click();
    // Selector 15 is the thunk that supplies the value of *the-null-value*, and 17–31 are the
    // property-setup thunks that run() queues or hands to the REPL.
    case 15:
      return LADOOSCURO.returnNull();
    case 17:
      return LADOOSCURO.setUpForm();
    case 18:
      return LADOOSCURO.setUpDarssidiusRepl();
    case 19:
      return LADOOSCURO.setUpDarssidius();
    case 21:
      return LADOOSCURO.setUpDarsvaderRepl();
    case 22:
      return LADOOSCURO.setUpDarsvader();
    case 24:
      return LADOOSCURO.setUpJawaRepl();
    case 25:
      return LADOOSCURO.setUpJawa();
    case 27:
      return LADOOSCURO.setUpKilorenRepl();
    case 28:
      return LADOOSCURO.setUpKiloren();
    case 30:
      return LADOOSCURO.setUpButton1Repl();
    case 31:
      return LADOOSCURO.setUpButton1();
    }
    return super.apply0(method);
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext callContext)
  {
    // On a match, the method stores the arguments, the procedure and the argument count (pc) in
    // callContext, then returns 0. A rejected argument returns a negative code and leaves the
    // later fields unset.
    switch (method.selector)
    {
    case 2:
      // Cases 2, 3 and 6 reject a first argument that is not a Symbol, the same values that apply2
      // would fail to cast.
      if (!(arg1 instanceof Symbol)) return -786431;
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    case 3:
      if (!(arg1 instanceof Symbol)) return -786431;
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) return -786431;
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    case 14:
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    case 7:
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    case 9:
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = method; callContext.pc = 2; return 0;
    }
    return super.match2(method, arg1, arg2, callContext);
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext)
  {
    switch (method.selector)
    {
    // The reject codes go up by one per position: -786431 for the first argument, then -786430,
    // -786429 and finally -786428 for the fourth. Arguments before the failing one have already
    // been stored in callContext.
    case 13:
      if (!(arg1 instanceof Component)) return -786431;
      callContext.value1 = arg1;
      if (!(arg2 instanceof String)) return -786430;
      callContext.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      callContext.value3 = arg3;
      if (!(arg4 instanceof Object[])) return -786428;
      callContext.value4 = arg4; callContext.proc = method; callContext.pc = 4; return 0;
    // addToComponents takes four objects of any type, so every call matches.
    case 8:
      callContext.value1 = arg1; callContext.value2 = arg2; callContext.value3 = arg3; callContext.value4 = arg4; callContext.proc = method; callContext.pc = 4; return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, callContext);
  }

  @Override
  public int match1(ModuleMethod method, Object arg, CallContext callContext)
  {
    switch (method.selector)
    {
    case 1:
      callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    case 3:
      if (!(arg instanceof Symbol)) return -786431; callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    case 5:
      if (!(arg instanceof Symbol)) return -786431; callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    case 12:
      callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    case 10:
      callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    case 11:
      callContext.value1 = arg; callContext.proc = method; callContext.pc = 1; return 0;
    }
    return super.match1(method, arg, callContext);
  }

  @Override
  public int match0(ModuleMethod method, CallContext callContext)
  {
    switch (method.selector)
    {
    // No arguments need checking, so every zero-argument selector listed here matches
    // unconditionally.
    case 16:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 20:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 23:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 26:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 29:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 32:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 15:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 18:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 19:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 21:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 17:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 22:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 24:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 25:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 27:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 28:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 30:
      callContext.proc = method; callContext.pc = 0; return 0;
    case 31:
      callContext.proc = method; callContext.pc = 0; return 0;
    }
    return super.match0(method, callContext);
  }
}
