// Stand-in for the component runtime's RetValManager, the REPL's channel back to its editor: a
// plain list that keeps each error sent, in order, for the other side to read.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  public static final List<String> sentErrors = new ArrayList<>();

  public static void sendError(String error) {
    // Only records the error; App Inventor's RetValManager sends it to the editor.
    sentErrors.add(error);
  }
}
