/*
 * Prints the built screen. For each public field of LADOOSCURO that holds a Button, it prints the
 * text, image and grid cell; any other component is printed by class name. It then taps each name
 * listed in the tap system property and prints what that tap did: the screen it started, the
 * latest alert dialog, or nothing.
 */
package valvadex.ai_adanvilches5.starwars;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric, the host here, starts the screen, which this prints; then it taps the
 * buttons named in -Dtap, in turn. Run it with: mvn -q -B test -Dtest=StartScreen -Dtap=jawa,Botón1
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    LADOOSCURO screen = Robolectric.buildActivity(LADOOSCURO.class).setup().get();
    System.out.println("screen " + screen.getTitle());
    // getFields returns only public fields, inherited ones included; a field that refers to the
    // form itself is skipped by the check below.
    for (Field field : LADOOSCURO.class.getFields()) {
      Object component = field.get(screen);
      if (component instanceof Button) {
        Button button = (Button) component;
        System.out.println("  " + field.getName() + ": \"" + button.getView().getText() + "\" image " + button.Image()
            + " cell (" + button.Column() + ", " + button.Row() + ")");
      } else if (component instanceof Component && component != screen) {
        System.out.println("  " + field.getName() + ": " + component.getClass().getSimpleName());
      }
    }
    for (String name : System.getProperty("tap", "").split(",")) {
      // Names are resolved through the form environment, so a name that is not bound to a Button
      // is reported and skipped.
      Object button = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
      if (!(button instanceof Button)) {
        System.out.println("no button " + name);
        continue;
      }
      ((Button) button).getView().performClick();
      // getNextStartedActivity removes the intent it returns, so each tap reports only the
      // activity it started.
      Intent opened = shadowOf(screen).getNextStartedActivity();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      System.out.println("tap " + name + ": " + (opened != null ? "opens " + opened.getComponent().getClassName()
          : alert != null ? "alert " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage() : "nothing"));
    }
  }
}
