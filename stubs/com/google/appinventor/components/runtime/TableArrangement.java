// Stand-in for the component runtime's TableArrangement: a grid in its container, in which each
// child takes the cell its Column and Row name.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.GridLayout;

public class TableArrangement implements Component, ComponentContainer {
  private final GridLayout view;

  public TableArrangement(ComponentContainer container) {
    view = new GridLayout(container.$context());
    container.$add(view);
  }

  public GridLayout getView() {
    return view;
  }

  @Override
  public Activity $context() {
    return (Activity) view.getContext();
  }

  @Override
  public void $add(View child) {
    view.addView(child);
  }
}
