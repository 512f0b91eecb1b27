// Stand-in for the YAIL runtime (com.google.youngandroid.runtime): what the compiled blocks call to
// make components, set their properties and run primitives against the active form.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** FALSE unless a REPL session set it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form the blocks run against. */
  public static Object $Stthis$Mnform$St;

  /** (open-another-screen name): starts the activity of that screen, in the form's package. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return Values.empty;
    }
  };

  /** The runtime's definitions are all static here, so its body has nothing left to run. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** The form under its own name, any other name from the form's environment. */
  static Object lookupComponent(Object name) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") ? form
        : form.lookupInFormEnvironment((Symbol) name);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + name, "Unknown Component");
    }
    return component;
  }

  /** value as a number, text or boolean. */
  static Object coerce(Object value, Object type) {
    String kind = type.toString();
    if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean) {
      return value;
    }
    if (kind.equals("text") && (value instanceof CharSequence || value instanceof Number)) {
      return value.toString();
    }
    if (kind.equals("number") && value instanceof CharSequence) {
      try {
        return Double.valueOf(value.toString());
      } catch (NumberFormatException notNumber) {
        // reported below
      }
    }
    throw new YailRuntimeError("The value " + value + " is not a " + kind, "Bad Value");
  }

  /** Calls the component's setter named property with the value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = lookupComponent(component);
    for (Method setter : target.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        Object coerced = coerce(value, type);
        try {
          return setter.invoke(target, setter.getParameterTypes()[0] == int.class ? ((Number) coerced).intValue() : coerced);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(component + " has no property " + property, "Bad Property");
  }

  /** Makes the component in its container at once, binds it in the form and sets it up. */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form.callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment((Symbol) name, value);
  }

  /** Coerces each argument to its type, then applies the primitive to them. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i]);
    }
    return Scheme.apply.apply2(primitive, LList.makeList(values, 0));
  }
}
