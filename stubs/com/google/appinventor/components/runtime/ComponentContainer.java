// Stand-in for the component runtime's ComponentContainer: a form or arrangement that holds the
// views of the components made in it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
  Activity $context();

  /**
   * Takes a bare View here, where App Inventor's $add takes the component.
   */
  void $add(View view);
}
