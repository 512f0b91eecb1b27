package valvadex.ai_adanvilches5.starwars;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on the form's ModuleMethods back to LADOOSCURO by selector. Each case number must
 * match the selector given in the LADOOSCURO constructor, and a method needs a case in the applyN
 * and matchN for every argument count it accepts. Unknown selectors fall through to ModuleBody.
 */
public class LADOOSCURO$frame extends ModuleBody
{
  /**
   * Set by the LADOOSCURO constructor right after it creates this frame; every case dereferences
   * it.
   */
  LADOOSCURO $main;

  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
    throws Throwable
  {
    // Methods with no result return Values.empty, so Scheme sees no value rather than null.
    switch (paramModuleMethod.selector) {
    case 8:
      this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4); return Values.empty;
    case 13:
        LADOOSCURO main = this.$main;
        Component component;
        try {
            component = (Component) paramObject1;
        }
        catch (ClassCastException castException) {
            // The number passed to WrongType is the 1-based argument position reported in the
            // error.
            throw new WrongType(castException, "dispatchEvent", 1, paramObject1);
        }
        String componentName;
        try {
            componentName = (String) paramObject2;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 2, paramObject2);
        }
        String eventName;
        try {
            eventName = (String) paramObject3;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 3, paramObject3);
        }
        Object[] args;
        try {
            args = (Object[]) paramObject4;
        }
        catch (ClassCastException castException) {
            throw new WrongType(castException, "dispatchEvent", 4, paramObject4);
        }

        // The boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE objects, because
        // callers test results by identity against Boolean.FALSE.
        return main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
    }
    return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
  }

  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2) throws Throwable
  {
    LADOOSCURO main;
    Symbol symbol;
    switch (paramModuleMethod.selector) {
    case 2:
      main = this.$main;
      try {
        symbol = (Symbol)paramObject1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "add-to-form-environment", 1, paramObject1);
      }
      main.addToFormEnvironment(symbol, paramObject2);
      return Values.empty;
    // The two-argument form of selector 3 uses the caller's default; the one-argument form in
    // apply1 falls back to FALSE.
    case 3:
      main = this.$main;
      try {
        symbol = (Symbol)paramObject1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "lookup-in-form-environment", 1, paramObject1);
      }
      return main.lookupInFormEnvironment(symbol, paramObject2);
    case 6:
      main = this.$main;
      try {
        symbol = (Symbol)paramObject1;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "add-to-global-var-environment", 1, paramObject1);
      }
      main.addToGlobalVarEnvironment(symbol, paramObject2);
      return Values.empty;
    case 14:
      return this.$main.lookupHandler(paramObject1, paramObject2);
    case 7:
      this.$main.addToEvents(paramObject1, paramObject2); return Values.empty;
    case 9:
      this.$main.addToGlobalVars(paramObject1, paramObject2); return Values.empty;
    }
    return super.apply2(paramModuleMethod, paramObject1, paramObject2);
  }

  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    LADOOSCURO main;
    Symbol symbol;
    switch (paramModuleMethod.selector) {
    case 1:
      this.$main.androidLogForm(paramObject); return Values.empty;
    case 3:
      main = this.$main;
      try {
        symbol = (Symbol)paramObject;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "lookup-in-form-environment", 1, paramObject);
      }
      return main.lookupInFormEnvironment(symbol);
    case 5:
      main = this.$main;
      try {
        symbol = (Symbol)paramObject;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, paramObject);
      }
      // Same TRUE/FALSE mapping as dispatchEvent, for the same identity tests.
      return main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10:
      this.$main.addToFormDoAfterCreation(paramObject); return Values.empty;
    case 11:
      this.$main.sendError(paramObject); return Values.empty;
    case 12:
      this.$main.processException(paramObject); return Values.empty;
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable {
    switch (paramModuleMethod.selector) {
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
    // Selector 15 is the thunk for *the-null-value* and yields null.
    case 15:
      return LADOOSCURO.returnNull();
    // 17 is the deferred form setup. 18 to 31 are component setup thunks, with the REPL and plain
    // variants alternating for each component.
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
    return super.apply0(paramModuleMethod);
  }

  /**
   * Checks argument types before a call. Returning 0 accepts and stores the arguments in the
   * CallContext, with pc set to the argument count. A negative code rejects, with one code per
   * argument position, in order. Only selectors whose apply case casts to Symbol check for Symbol
   * here.
   */
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 2:
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    case 3:
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    case 6:
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    case 14:
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    case 7:
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    case 9:
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 2; return 0;
    }
    return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
  }

  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 13:
      if (!(paramObject1 instanceof Component)) return -786431;
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) return -786430;
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) return -786429;
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) return -786428;
      paramCallContext.value4 = paramObject4; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 4; return 0;
    case 8:
      paramCallContext.value1 = paramObject1; paramCallContext.value2 = paramObject2; paramCallContext.value3 = paramObject3; paramCallContext.value4 = paramObject4; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 4; return 0;
    }
    return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
  }

  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 1:
      paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    case 3:
      if (!(paramObject instanceof Symbol)) return -786431; paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    case 5:
      if (!(paramObject instanceof Symbol)) return -786431; paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    case 12:
      paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    case 10:
      paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    case 11:
      paramCallContext.value1 = paramObject; paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 1; return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }

  /**
   * Every zero-argument selector is accepted without checks. Each selector handled in apply0 needs
   * a case here too.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 16:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 20:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 23:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 26:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 29:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 32:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 15:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 18:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 19:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 21:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 17:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 22:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 24:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 25:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 27:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 28:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 30:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    case 31:
      paramCallContext.proc = paramModuleMethod; paramCallContext.pc = 0; return 0;
    }
    return super.match0(paramModuleMethod, paramCallContext);
  }
}
