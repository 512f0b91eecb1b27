// Stand-in for the component runtime's Form: a screen, an Android activity whose content is a
// vertical layout holding its components. Its subclass, the compiled screen, defines the rest.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout content;
  private String appName;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    $define();
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(View view) {
    content.addView(view);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    content.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  /** Puts the content in a vertical scroll view, or takes it out of one. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) content.getParent()).removeView(content);
    View root = content;
    if (scrollable) {
      root = new ScrollView(this);
      ((ScrollView) root).addView(content);
    }
    setContentView(root);
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Calls the component's public Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        try {
          method.invoke(component);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
  }
}
