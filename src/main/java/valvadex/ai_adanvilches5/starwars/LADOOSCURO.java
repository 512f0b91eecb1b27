package valvadex.ai_adanvilches5.starwars;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A screen that can be built two ways. When the runtime reports a live REPL session, each step in
 * run() takes effect at once. Otherwise run() only records components, events, global variables
 * and after-creation thunks in lists, and $define() replays them in order.
 */
public class LADOOSCURO extends Form implements Runnable {
  /**
   * Set to null at the start of run() and to this instance in $define() once run() returns, so it
   * stays null while the body is being built.
   */
  public static LADOOSCURO LADOOSCURO;
  /**
   * These thunks carry no name. Their selector numbers alone decide which setup method
   * LADOOSCURO$frame calls for them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formInitThunk = null;
  static ModuleMethod darssidius$Mnreplthunk = null;
  static ModuleMethod darssidius$Mnthunk = null;
  static ModuleMethod darsvader$Mnreplthunk = null;
  static ModuleMethod darsvader$Mnthunk = null;
  static ModuleMethod jawa$Mnreplthunk = null;
  static ModuleMethod jawa$Mnthunk = null;
  static ModuleMethod kiloren$Mnreplthunk = null;
  static ModuleMethod kiloren$Mnthunk = null;
  static ModuleMethod button1$Mnreplthunk = null;
  static ModuleMethod button1$Mnthunk = null;
  static final SimpleSymbol Lit0;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final IntNum Lit4;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit10;
  static final FString Lit11;
  static final SimpleSymbol Lit12;
  static final FString Lit13;
  static final FString Lit14;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit16;
  static final IntNum Lit17;
  static final SimpleSymbol Lit18;
  static final IntNum Lit19;
  static final SimpleSymbol Lit20;
  static final IntNum Lit21;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit23;
  static final IntNum Lit24;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit27;
  static final IntNum Lit28;
  static final FString Lit29;
  static final PairWithPosition Lit30;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit32;
  static final FString Lit33;
  static final SimpleSymbol Lit34;
  static final IntNum Lit35;
  static final IntNum Lit36;
  static final IntNum Lit37;
  static final FString Lit38;
  static final PairWithPosition Lit39;
  static final SimpleSymbol Lit40;
  static final FString Lit41;
  static final SimpleSymbol Lit42;
  static final IntNum Lit43;
  static final IntNum Lit44;
  static final IntNum Lit45;
  static final FString Lit46;
  static final PairWithPosition Lit47;
  static final SimpleSymbol Lit48;
  static final FString Lit49;
  static final SimpleSymbol Lit50;
  static final IntNum Lit51;
  static final IntNum Lit52;
  static final IntNum Lit53;
  static final FString Lit54;
  static final PairWithPosition Lit55;
  static final SimpleSymbol Lit56;
  static final FString Lit57;
  static final SimpleSymbol Lit58;
  static final IntNum Lit59;
  static final FString Lit60;
  static final PairWithPosition Lit61;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit63;
  static final SimpleSymbol Lit64;
  static final SimpleSymbol Lit65;
  static final SimpleSymbol Lit66;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit68;
  static final SimpleSymbol Lit69;
  static final SimpleSymbol Lit70;
  static final SimpleSymbol Lit71;
  static final SimpleSymbol Lit72;
  static final SimpleSymbol Lit73;
  static final SimpleSymbol Lit74;
  public Boolean $Stdebug$Mnform$St;
  public Button Botón1;
  public TableArrangement DisposiciónTabular1;
  public LList components$Mnto$Mncreate;
  public Button darssidius;
  public Button darsvader;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Button jawa;
  public Button kiloren;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod darssidius$Click;
  public final ModuleMethod darsvader$Click;
  public final ModuleMethod jawa$Click;
  public final ModuleMethod kiloren$Click;
  public final ModuleMethod Botón1$Click;

  static {
    try {
      // readResolve returns the interned symbol for each name, so every use of a name shares one
      // instance and environment lookups and identity checks agree.
      Lit74 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit73 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit72 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit71 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit70 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit68 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit67 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit65 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit64 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit63 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("Bot\u00f3n1$Click").readResolve();
      // Lit7 has to be assigned before the PairWithPosition entries below that reference it;
      // moving it later would store null in them.
      Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Source position attached to the open-another-screen call in a Click handler, passed along
      // when that primitive is invoked.
      Lit61 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          503890);
      Lit60 = new FString("com.google.appinventor.components.runtime.Button");
      // IntNum.make reads these words low word first. The high word stays 0, so the result is
      // non-negative: a first word of -1 yields 4294967295, not -1.
      Lit59 = IntNum.make(new int[] { -20561, 0 });
      Lit58 = (SimpleSymbol) new SimpleSymbol("Bot\u00f3n1").readResolve();
      Lit57 = new FString("com.google.appinventor.components.runtime.Button");
      Lit56 = (SimpleSymbol) new SimpleSymbol("kiloren$Click").readResolve();
      Lit55 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          450648);
      Lit54 = new FString("com.google.appinventor.components.runtime.Button");
      Lit53 = IntNum.make(new int[] { -1, 0 });
      Lit52 = IntNum.make(-1049);
      Lit51 = IntNum.make(-1048);
      Lit50 = (SimpleSymbol) new SimpleSymbol("kiloren").readResolve();
      Lit49 = new FString("com.google.appinventor.components.runtime.Button");
      Lit48 = (SimpleSymbol) new SimpleSymbol("jawa$Click").readResolve();
      Lit47 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          356439);
      Lit46 = new FString("com.google.appinventor.components.runtime.Button");
      Lit45 = IntNum.make(2);
      Lit44 = IntNum.make(-1049);
      Lit43 = IntNum.make(-1048);
      Lit42 = (SimpleSymbol) new SimpleSymbol("jawa").readResolve();
      Lit41 = new FString("com.google.appinventor.components.runtime.Button");
      Lit40 = (SimpleSymbol) new SimpleSymbol("darsvader$Click").readResolve();
      Lit39 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          270425);
      Lit38 = new FString("com.google.appinventor.components.runtime.Button");
      Lit37 = IntNum.make(new int[] { -16777216, 0 });
      Lit36 = IntNum.make(-1049);
      Lit35 = IntNum.make(-1048);
      Lit34 = (SimpleSymbol) new SimpleSymbol("darsvader").readResolve();
      Lit33 = new FString("com.google.appinventor.components.runtime.Button");
      Lit32 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("darssidius$Click").readResolve();
      Lit30 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          176221);
      Lit29 = new FString("com.google.appinventor.components.runtime.Button");
      Lit28 = IntNum.make(new int[] { -1, 0 });
      Lit27 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit24 = IntNum.make(0);
      Lit23 = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit21 = IntNum.make(-1049);
      Lit20 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit19 = IntNum.make(-1048);
      Lit18 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit17 = IntNum.make(1);
      Lit16 = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("darssidius").readResolve();
      Lit14 = new FString("com.google.appinventor.components.runtime.Button");
      Lit13 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit12 = (SimpleSymbol) new SimpleSymbol("Disposici\u00f3nTabular1").readResolve();
      Lit11 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit10 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit4 = IntNum.make(3);
      Lit3 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("LADOOSCURO").readResolve();
    } catch (Throwable throwable) {
      // Any failure here is rethrown unchecked, so the class fails to initialize.
      throw rethrow(throwable);
    }
  }

  /**
   * Does nothing, so the strings callers format for it are built and then discarded.
   */
  public void androidLogForm(Object message) {
  }

  public LADOOSCURO() {
    // Each selector number below must match a case in LADOOSCURO$frame. The last argument gives
    // the argument counts the frame must serve for it: selector 3 is handled in both apply1 and
    // apply2, so lookup takes one or two arguments.
    ModuleInfo.register(this);
    LADOOSCURO$frame frame = new LADOOSCURO$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit63, 4097);

    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit64, 8194);

    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit65, 8193);

    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit66, 4097);

    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit67, 8194);

    add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit68, 8194);

    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit69, 16388);

    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit70, 8194);

    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit71, 4097);

    send$Mnerror = new ModuleMethod(frame, 11, Lit72, 4097);

    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    dispatchEvent = new ModuleMethod(frame, 13, Lit73, 16388);

    lookup$Mnhandler = new ModuleMethod(frame, 14, Lit74, 8194);

    // The handler symbols below must equal the name lookupHandler builds from a component and
    // event name, so renaming a component means renaming its Click symbol as well.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    this.darssidius$Click = new ModuleMethod(frame, 20, Lit31, 0);

    this.darsvader$Click = new ModuleMethod(frame, 23, Lit40, 0);

    this.jawa$Click = new ModuleMethod(frame, 26, Lit48, 0);

    this.kiloren$Click = new ModuleMethod(frame, 29, Lit56, 0);

    this.Botón1$Click = new ModuleMethod(frame, 32, Lit62, 0);


    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6439230769640709396.scm:553");
    // Form property setup, deferred through a Promise in run() when not in the REPL.
    formInitThunk = new ModuleMethod(frame, 17, null, 0);

    // Each component has a pair of thunks: the replthunk goes to addComponentWithinRepl, the plain
    // one to addToComponents. Their setup methods set the same properties and must be changed
    // together.
    darssidius$Mnreplthunk = new ModuleMethod(frame, 18, null, 0);

    darssidius$Mnthunk = new ModuleMethod(frame, 19, null, 0);

    darsvader$Mnreplthunk = new ModuleMethod(frame, 21, null, 0);

    darsvader$Mnthunk = new ModuleMethod(frame, 22, null, 0);

    jawa$Mnreplthunk = new ModuleMethod(frame, 24, null, 0);

    jawa$Mnthunk = new ModuleMethod(frame, 25, null, 0);

    kiloren$Mnreplthunk = new ModuleMethod(frame, 27, null, 0);

    kiloren$Mnthunk = new ModuleMethod(frame, 28, null, 0);

    button1$Mnreplthunk = new ModuleMethod(frame, 30, null, 0);

    button1$Mnthunk = new ModuleMethod(frame, 31, null, 0);
  }

  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer savedConsumer = callContext.consumer;
    // Output of the module body goes to VoidConsumer. runCleanup gets the saved consumer on both
    // paths so it can be put back, and on failure it also receives the throwable.
    callContext.consumer = VoidConsumer.instance;
    try
    {
      run(callContext);
      ModuleBody.runCleanup(callContext, null, savedConsumer);
      return;
    }
    catch (Throwable throwable)
    {
      ModuleBody.runCleanup(callContext, throwable, savedConsumer);
    }
  }

  /**
   * Builds the screen in declaration order: form properties, the table arrangement, then each
   * button with its Click handler and event registration. Outside the REPL, $define creates
   * components in this same order and looks each container up by name, so a container must be
   * declared before its children.
   */
  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Worked names: the form environment is "LADOOSCURO" and the global one
    // "LADOOSCURO-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    LADOOSCURO = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode. The same test is repeated before
    // every step below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "starwars", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.TRUE, Lit9);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "LADOOSCURO", Lit7), consumer);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Each component field is cleared here and later filled by name through SlotSet in $define, so
    // the field name must match the component symbol exactly, accents included.
    this.DisposiciónTabular1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit11, Lit12, Boolean.FALSE), consumer);
    }
    else
    {
      // FALSE as the init thunk tells the init pass in $define to skip property setup for this
      // container.
      addToComponents(Lit0, Lit13, Lit12, Boolean.FALSE);
    }
    this.darssidius = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The four character buttons go into the table arrangement (Lit12); Botón1 below is placed
      // directly in the form (Lit0).
      Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit14, Lit15, darssidius$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(Lit12, Lit29, Lit15, darssidius$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit31, this.darssidius$Click);
    } else {
      addToFormEnvironment(Lit31, this.darssidius$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "darssidius", "Click");
    } else {
      addToEvents(Lit15, Lit32);
    }
    this.darsvader = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit33, Lit34, darsvader$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(Lit12, Lit38, Lit34, darsvader$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit40, this.darsvader$Click);
    } else {
      addToFormEnvironment(Lit40, this.darsvader$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "darsvader", "Click");
    } else {
      addToEvents(Lit34, Lit32);
    }
    this.jawa = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit41, Lit42, jawa$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(Lit12, Lit46, Lit42, jawa$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit48, this.jawa$Click);
    } else {
      addToFormEnvironment(Lit48, this.jawa$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "jawa", "Click");
    } else {
      addToEvents(Lit42, Lit32);
    }
    this.kiloren = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit49, Lit50, kiloren$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(Lit12, Lit54, Lit50, kiloren$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit56, this.kiloren$Click);
    } else {
      addToFormEnvironment(Lit56, this.kiloren$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "kiloren", "Click");
    } else {
      addToEvents(Lit50, Lit32);
    }
    this.Botón1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit57, Lit58, button1$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(Lit0, Lit60, Lit58, button1$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit62, this.Botón1$Click);
    } else {
      addToFormEnvironment(Lit62, this.Botón1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Botón1", "Click");
    } else {
      addToEvents(Lit58, Lit32);
    }
    runtime.initRuntime();
  }

  static Object setUpForm()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "starwars", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.TRUE, Lit9);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "LADOOSCURO", Lit7);
  }

  /**
   * Table cells set here and below, as (Column, Row): darssidius (1, 0), darsvader (1, 1), jawa
   * (0, 0), kiloren (0, 1).
   */
  static Object setUpDarssidiusRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit18, Lit19, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit20, Lit21, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit22, "darssidius.jpg", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit23, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit25, "DARS SIDIUS", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit27, Lit28, Lit5);
  }

  static Object setUpDarssidius() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit18, Lit19, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit20, Lit21, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit22, "darssidius.jpg", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit23, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit25, "DARS SIDIUS", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit27, Lit28, Lit5);
  }

  /**
   * setThisForm comes first so the primitive runs against this screen. The string names the screen
   * to open, so it must match that screen's name exactly.
   */
  public Object darssidius$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondedarssidius"), Lit30, "open another screen");
  }

  static Object setUpDarsvaderRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit16, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit18, Lit35, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit20, Lit36, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit22, "darsvader.png", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit23, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit25, "darsvader", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit27, Lit37, Lit5);
  }

  static Object setUpDarsvader() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit16, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit18, Lit35, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit20, Lit36, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit22, "darsvader.png", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit23, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit25, "darsvader", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit27, Lit37, Lit5);
  }

  public Object darsvader$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondarvader"), Lit39, "open another screen");
  }

  static Object setUpJawaRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit42, Lit16, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit18, Lit43, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit20, Lit44, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit22, "malote.png", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit23, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit25, "jawa", Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit42, Lit26, Lit45, Lit5);
  }

  static Object setUpJawa() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit42, Lit16, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit18, Lit43, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit20, Lit44, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit22, "malote.png", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit23, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit42, Lit25, "jawa", Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit42, Lit26, Lit45, Lit5);
  }

  public Object jawa$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondejawa"), Lit47, "open another screen");
  }

  static Object setUpKilorenRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit16, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit18, Lit51, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit20, Lit52, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit22, "kiloren.jpg", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit23, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit25, "kilo ren", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit26, Lit45, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit27, Lit53, Lit5);
  }

  static Object setUpKiloren() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit16, Lit24, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit18, Lit51, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit20, Lit52, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit22, "kiloren.jpg", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit23, Lit17, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit25, "kilo ren", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit26, Lit45, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit27, Lit53, Lit5);
  }

  public Object kiloren$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definicionkiloren"), Lit55, "open another screen");
  }

  static Object setUpButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit25, "ATR\u00c1S", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit27, Lit59, Lit5);
  }

  static Object setUpButton1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit25, "ATR\u00c1S", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit26, Lit24, Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit27, Lit59, Lit5);
  }

  public Object Botón1$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("elijetulado"), Lit61, "open another screen");
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue both when no form environment exists yet and when the symbol is unbound.
   * A stored value equal to the default therefore cannot be told apart from a miss.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null guard, so form$Mnenvironment must already
   * have been created by run().
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * All add-to methods prepend, so each list holds entries newest first. $define reverses the
   * global vars, after-creation thunks and components before use, but walks events as stored.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The descriptor layout is (container, type, name, initThunk); $define reads it back with car,
   * cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than as a string.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on ex through Kawa's named-part lookup, then shows an
   * alert titled with the YAIL error type, or "Runtime Error" for any other exception. A failure
   * while doing so is rethrown unchecked.
   */
  public void processException(Object ex) {
    Object message;
    try {
      message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));

      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  /**
   * Runs a handler only when the name is bound, and bound to this very component instance
   * (identity, not equality). A name bound to another object returns false and stays registered;
   * an unbound name is unregistered, so later events for it stop arriving here.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;

    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable throwable)
        {
          // A throwing handler is logged and reported through processException, and the event
          // still counts as not handled.
          androidLogForm(throwable.getMessage());throwable.printStackTrace();
          processException(throwable);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Null names are passed on as null strings. The result is FALSE when no handler is bound under
   * the built name.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs the body, publishes the instance, then replays the recorded lists in this order: register
   * events, define global variables, force after-creation thunks, then three passes over
   * components (create all, run all init thunks, call Initialize on all). Every component
   * therefore exists before any property setter runs, and all properties are set before any
   * Initialize.
   */
  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      }
      catch (Exception exception) {
        // Only Exception is caught here, so setup goes on with whatever run() recorded before it
        // failed.
        androidLogForm(exception.getMessage());processException(exception);
      }

      LADOOSCURO = this;
      // The form is bound under its own name before the creation pass, so components whose
      // container is Lit0 can find it.
      addToFormEnvironment(Lit0, this);

      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try {
          eventPair = (Pair)rest; } catch (ClassCastException castException) {
          throw new WrongType(castException, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();

        Object componentNameObject = lists.car.apply1(eventInfo);
        String componentName = componentNameObject == null ? null : componentNameObject.toString();

        Object eventNameObject = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName, eventNameObject == null ? null : eventNameObject.toString());
      }
      try
      {
        // Added after run() has recorded the declared globals, so after the reversal below it is
        // defined after all of them. Its thunk returns null.
        addToGlobalVars(Lit2, nullValueThunk);

        Pair varPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr())
        {
          try {
            varPair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var; } catch (ClassCastException castException) {
            throw new WrongType(castException, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try {
            thunkPair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          // Each entry is a Promise; force evaluates it.
          misc.force(thunkPair.getCar());
        }

        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try {
            createPair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName; } catch (ClassCastException castException) {
            throw new WrongType(castException, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Builds the component from its type name with the container as constructor argument,
          // then stores it in the field named by the component symbol.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName; } catch (ClassCastException castException) {
            throw new WrongType(castException, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try {
            initPair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components recorded with FALSE, such as the table arrangement, get no property setup.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try {
            initializePair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError error) {
        // Only YailRuntimeError from the replay is reported here. Other throwables reach the outer
        // catch and are rethrown unchecked.
        processException(error);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols a and bc give abc.
   * Any argument that is not a symbol throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbolStrings = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try {
        pair = (Pair)rest; } catch (ClassCastException castException) {
        throw new WrongType(castException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car; } catch (ClassCastException castException) {
        throw new WrongType(castException, "symbol->string", 1, car);
      }
      // Collected in reverse, then put back in order by reverseInPlace before appending.
      symbolStrings = Pair.make(misc.symbol$To$String(symbol), symbolStrings);
    }

    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended; } catch (ClassCastException castException) {
      throw new WrongType(castException, "string->symbol", 1, appended);
    }

    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value returned by the *the-null-value* global's thunk.
   */
  static Object returnNull() { return null; }

  /**
   * FALSE is the default, so callers must test the result against Boolean.FALSE, not null.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns normally. The RuntimeException return type only lets callers write throw
    // rethrow(t), so the compiler sees that branch end.
    throw (T) thrown;
  }
}
