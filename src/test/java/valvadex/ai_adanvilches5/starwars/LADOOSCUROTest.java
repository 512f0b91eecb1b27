/*
 * Drives the LADOOSCURO screen under Robolectric against the stub component runtime. Each test
 * builds the activity, whose onCreate runs $define, and then checks several things: the laid-out
 * buttons, the screen each tap opens, the alert dialogs that handler and replay failures produce,
 * and the form-level procedures the blocks call. A click travels from the button's listener
 * through EventDispatcher's static registry into the form's dispatchEvent. The tests share static
 * state: runtime's REPL flag and form, the EventDispatcher registry and RetValManager.sentErrors.
 * A test that changes this state must reset it or read only its own entries.
 */
package valvadex.ai_adanvilches5.starwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LADOOSCUROTest {
  /**
   * Argument array for events that carry no arguments, such as Click.
   */
  private static final Object[] NO_ARGS = new Object[0];

  @Test
  public void openingShowsTheScreen() {
    // setup() drives create, start and resume, so $define has already laid out the screen when the
    // checks run.
    assertScreen(Robolectric.buildActivity(LADOOSCURO.class).setup().get());
  }

  @Test
  public void tapsOpenTheScreensTheyName() {
    assertTapsOpen(Robolectric.buildActivity(LADOOSCURO.class).setup().get());
  }

  @Test
  public void replSessionBuildsEachStepAtOnce() {
    // buildActivity has already constructed the activity, so controller.get() is the same instance
    // that setup() will create, and it can be made the runtime's form before $define runs.
    ActivityController<LADOOSCURO> controller = Robolectric.buildActivity(LADOOSCURO.class);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = controller.get();
    try {
      LADOOSCURO form = controller.setup().get();
      // In REPL mode each component and event is made as its step runs, so the deferred lists stay
      // empty.
      assertSame(LList.Empty, form.components$Mnto$Mncreate);
      assertSame(LList.Empty, form.events$Mnto$Mnregister);
      // The screen must look and behave the same as it does outside the REPL.
      assertScreen(form);
      assertTapsOpen(form);
    } finally {
      // The flag is static, so without this reset every later test would run in REPL mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void throwingHandlerShowsRuntimeErrorThatEndsTheScreen() {
    LADOOSCURO form = Robolectric.buildActivity(LADOOSCURO.class).setup().get();
    // Rebinds the jawa Click handler name to a value that is not a procedure. dispatchEvent must
    // then answer false and raise the alert instead of throwing.
    form.addToFormEnvironment(symbol("jawa$Click"), "not a procedure");
    assertFalse(form.dispatchEvent(form.jawa, "jawa", "Click", NO_ARGS));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("not a procedure"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // The neutral button finishes the activity through RuntimeErrorAlert's listener. AlertDialog
    // posts its button clicks to the main looper, so the looper is idled before isFinishing is
    // read.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  /** A screen whose kiloren is never bound, so its property setup fails in $define's replay. */
  public static class UnboundKiloren extends LADOOSCURO {
    @Override
    public void addToFormEnvironment(Symbol symbol, Object value) {
      // Only the kiloren binding is dropped, so every earlier component is found and the first
      // lookup of kiloren is the one that fails.
      if (!symbol.toString().equals("kiloren")) {
        super.addToFormEnvironment(symbol, value);
      }
    }
  }

  @Test
  public void replayErrorIsReportedWithItsType() {
    // setup() must not throw: the failure is caught and shown as an alert.
    Robolectric.buildActivity(UnboundKiloren.class).setup();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The title is the error type that runtime.lookupComponent gives an unbound name, rather than
    // a generic Runtime Error title.
    assertEquals("Unknown Component", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("kiloren"));
  }

  @Test
  public void dispatchEventKeepsOnlyBoundNamesRegistered() {
    LADOOSCURO form = Robolectric.buildActivity(LADOOSCURO.class).setup().get();
    // ghost is registered with EventDispatcher but not bound in the form environment, so the
    // form's dispatch answers false.
    EventDispatcher.registerEventForDelegation(form, "ghost", "LongClick");
    assertFalse(form.dispatchEvent(form.jawa, "ghost", "LongClick", NO_ARGS));
    form.addToFormEnvironment(symbol("ghost"), form.jawa);
    form.addToFormEnvironment(symbol("ghost$LongClick"), form.jawa$Click);
    // Binding ghost and a handler afterwards still gives false. This shows that the failed
    // dispatch above removed ghost's LongClick from the registry.
    assertFalse(EventDispatcher.dispatchEvent(form.jawa, "LongClick"));

    // Rebinding jawa to another component makes the clicked component differ from the bound one,
    // so the dispatch declines.
    form.addToFormEnvironment(symbol("jawa"), form.kiloren);
    assertFalse(form.dispatchEvent(form.jawa, "jawa", "Click", NO_ARGS));
    form.addToFormEnvironment(symbol("jawa"), form.jawa);
    // After jawa is bound back, the global dispatch succeeds, so a component mismatch, unlike an
    // unbound name, left the registration in place.
    assertTrue(EventDispatcher.dispatchEvent(form.jawa, "Click"));
  }

  @Test
  public void formProceduresApplyThroughTheFrame() throws Throwable {
    LADOOSCURO form = Robolectric.buildActivity(LADOOSCURO.class).setup().get();
    SimpleSymbol name = symbol("x");
    // Each $Mn field is a procedure called through apply1..apply4, so its arguments go through
    // ModuleMethod's count and type matching.
    assertSame(Values.empty, form.android$Mnlog$Mnform.apply1("message"));
    form.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
    assertEquals("value", form.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    // An unbound name looks up as FALSE with one argument; with two, the second argument is
    // returned instead.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("y")));
    assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("y"), "default"));
    form.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, "global");
    assertEquals("global", form.global$Mnvar$Mnenvironment.get(name));
    form.add$Mnto$Mnevents.apply2("c", "E");
    form.add$Mnto$Mncomponents.apply4("f", "T", "c", Boolean.FALSE);
    form.add$Mnto$Mnglobal$Mnvars.apply2(name, "thunk");
    form.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
    // Only the head of each list is read, so these checks rely on each add-to call putting its
    // entry first: events as (component . event), components with the component name third, and
    // global vars as (name thunk).
    assertEquals("E", ((gnu.lists.Pair) ((gnu.lists.Pair) form.events$Mnto$Mnregister).getCar()).getCdr());
    assertEquals("c", kawa.lib.lists.caddr.apply1(((gnu.lists.Pair) form.components$Mnto$Mncreate).getCar()));
    assertEquals("thunk", kawa.lib.lists.cadr.apply1(((gnu.lists.Pair) form.global$Mnvars$Mnto$Mncreate).getCar()));
    assertEquals("later", ((gnu.lists.Pair) form.form$Mndo$Mnafter$Mncreation).getCar());
    form.send$Mnerror.apply1("sent");
    form.send$Mnerror.apply1(null);
    // sentErrors is static and shared by all tests, so only the last two entries, from the two
    // calls above, are read; the null message must also be recorded.
    int sent = RetValManager.sentErrors.size();
    assertEquals("sent", RetValManager.sentErrors.get(sent - 2));
    assertNull(RetValManager.sentErrors.get(sent - 1));
    assertSame(form.jawa$Click, form.lookup$Mnhandler.apply2("jawa", "Click"));
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.jawa, "jawa", "Click", NO_ARGS));
    // dispatchEvent.apply4 runs the real jawa$Click handler, which starts the definiciondejawa
    // screen.
    assertEquals(screen("definiciondejawa"), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    form.process$Mnexception.apply1(new IllegalStateException("boom"));
    assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    WrongType notSymbol = assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("x"));
    // WrongType names the failing argument by position, so #1 means the first argument failed the
    // match.
    assertTrue(notSymbol.getMessage().contains("#1"));
    WrongType notComponent = assertThrows(WrongType.class, () -> form.dispatchEvent.apply4("jawa", "jawa", "Click", NO_ARGS));
    assertTrue(notComponent.getMessage().contains("#1"));
    // The names are joined, and assertSame holds because string->symbol interns, so "abc" built
    // either way is one symbol.
    assertSame(symbol("abc"), LADOOSCURO.symbolAppend(new Object[] { symbol("a"), symbol("bc") }));
    assertThrows(WrongType.class, () -> LADOOSCURO.symbolAppend(new Object[] { symbol("a"), "bc" }));
  }

  /**
   * Checks the layout $define must produce. Content sits in a ScrollView, centred horizontally.
   * DisposiciónTabular1 sits directly in the content and holds the four image buttons in a
   * two-by-two grid. Botón1 also sits directly in the content.
   */
  private static void assertScreen(LADOOSCURO form) {
    assertEquals("LADOOSCURO", form.getTitle().toString());
    ScrollView scroll = (ScrollView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    LinearLayout content = (LinearLayout) scroll.getChildAt(0);
    // The mask keeps only the horizontal bits, so vertical gravity cannot affect the check.
    assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    GridLayout table = form.DisposiciónTabular1.getView();
    assertSame(content, table.getParent());
    assertButton(form.darssidius, table, "DARS SIDIUS", "darssidius.jpg", 1, 0, 0xFFFFFFFF);
    assertButton(form.darsvader, table, "darsvader", "darsvader.png", 1, 1, 0xFF000000);
    // jawa's text colour is compared with itself, so only its cell, text and image are really
    // checked.
    assertButton(form.jawa, table, "jawa", "malote.png", 0, 0, form.jawa.getView().getCurrentTextColor());
    assertButton(form.kiloren, table, "kilo ren", "kiloren.jpg", 0, 1, 0xFFFFFFFF);
    assertSame(content, form.Botón1.getView().getParent());
    assertEquals("ATRÁS", form.Botón1.getView().getText().toString());
    assertEquals(0xFFFFAFAF, form.Botón1.getView().getCurrentTextColor());
  }

  private static void assertButton(Button button, GridLayout table, String text, String image, int column, int row, int color) {
    assertSame(table, button.getView().getParent());
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) button.getView().getLayoutParams();
    // GridLayout.Spec equality compares span and alignment, so spec(n) equals the spec that
    // Button.layOut built from the same index.
    assertEquals(GridLayout.spec(column), cell.columnSpec);
    assertEquals(GridLayout.spec(row), cell.rowSpec);
    assertEquals(text, button.getView().getText().toString());
    assertEquals(image, button.Image());
    // The asset is decoded into the background, so an asset that is missing or is not a bitmap
    // fails here.
    assertTrue(button.getView().getBackground() instanceof BitmapDrawable);
    assertEquals(color, button.getView().getCurrentTextColor());
  }

  private static void assertTapsOpen(LADOOSCURO form) {
    // The two arrays pair by index: each button must open the screen at the same position.
    Button[] buttons = { form.darssidius, form.darsvader, form.jawa, form.kiloren, form.Botón1 };
    String[] screens = { "definiciondedarssidius", "definiciondarvader", "definiciondejawa", "definicionkiloren", "elijetulado" };
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].getView().performClick();
      // getNextStartedActivity removes the intent it returns, so each iteration sees only the
      // activity its own tap started.
      assertEquals(screen(screens[i]), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
  }

  private static String screen(String name) {
    // Intents name classes in the form's package, so the expected class name is the screen name
    // with that package prefixed.
    return "valvadex.ai_adanvilches5.starwars." + name;
  }

  private static SimpleSymbol symbol(String name) {
    // string->symbol interns, so equal names give the same symbol, and identity checks on symbols
    // hold.
    return misc.string$To$Symbol(name);
  }
}
