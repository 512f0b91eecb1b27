/*
 * Builds one App Inventor screen containing a table arrangement of four image buttons plus a fifth
 * button placed directly on the form. Each button's Click handler opens a different screen. run()
 * declares the form, its components and its event handlers. In REPL mode these are applied at once
 * through the runtime. Otherwise they are queued on cons lists, which $define later replays in a
 * set order: register events, create global variables, run the deferred form setup, construct each
 * component inside its container, run the property thunks, and call each component's initialize
 * step. Incoming events pass through dispatchEvent, which finds the handler bound in the form
 * environment.
 */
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

public class LADOOSCURO extends Form implements Runnable {
  /**
   * Holds the live form. run() clears it at the start, and $define sets it to this instance once
   * run() has finished.
   */
  public static LADOOSCURO LADOOSCURO;
  /**
   * These thunks are static but are reassigned each time the constructor runs, so they refer to
   * the frame of the most recently built form.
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
  /**
   * Serves two purposes: it is the form's own name, under which $define binds the form itself, and
   * it is the container name for top-level components such as DisposiciónTabular1 and Botón1.
   */
  static final SimpleSymbol formNameSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol alignHorizontalProperty;
  static final IntNum formAlignHorizontal;
  static final SimpleSymbol numberType;
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol textType;
  static final SimpleSymbol scrollableProperty;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol titleProperty;
  static final FString tableArrangement1ReplType;
  static final SimpleSymbol tableArrangement1Symbol;
  static final FString tableArrangement1Type;
  static final FString darssidiusReplType;
  static final SimpleSymbol darssidiusSymbol;
  static final SimpleSymbol columnProperty;
  static final IntNum one;
  static final SimpleSymbol heightProperty;
  static final IntNum darssidiusHeight;
  static final SimpleSymbol widthProperty;
  static final IntNum darssidiusWidth;
  static final SimpleSymbol imageProperty;
  static final SimpleSymbol rowProperty;
  static final IntNum zero;
  static final SimpleSymbol textProperty;
  static final SimpleSymbol textAlignmentProperty;
  static final SimpleSymbol textColorProperty;
  static final IntNum darssidiusTextColor;
  static final FString darssidiusType;
  /**
   * The source-position values are passed to callYailPrimitive in each click handler, where they
   * give the location used when the primitive reports an error.
   */
  static final PairWithPosition darssidiusClickPosition;
  static final SimpleSymbol darssidiusClickSymbol;
  static final SimpleSymbol clickSymbol;
  static final FString darsvaderReplType;
  static final SimpleSymbol darsvaderSymbol;
  static final IntNum darsvaderHeight;
  static final IntNum darsvaderWidth;
  static final IntNum darsvaderTextColor;
  static final FString darsvaderType;
  static final PairWithPosition darsvaderClickPosition;
  static final SimpleSymbol darsvaderClickSymbol;
  static final FString jawaReplType;
  static final SimpleSymbol jawaSymbol;
  static final IntNum jawaHeight;
  static final IntNum jawaWidth;
  static final IntNum two;
  static final FString jawaType;
  static final PairWithPosition jawaClickPosition;
  static final SimpleSymbol jawaClickSymbol;
  static final FString kilorenReplType;
  static final SimpleSymbol kilorenSymbol;
  static final IntNum kilorenHeight;
  static final IntNum kilorenWidth;
  static final IntNum kilorenTextColor;
  static final FString kilorenType;
  static final PairWithPosition kilorenClickPosition;
  static final SimpleSymbol kilorenClickSymbol;
  static final FString button1ReplType;
  static final SimpleSymbol button1Symbol;
  static final IntNum button1TextColor;
  static final FString button1Type;
  static final PairWithPosition button1ClickPosition;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  public Boolean $Stdebug$Mnform$St;
  public Button Botón1;
  public TableArrangement DisposiciónTabular1;
  /**
   * Holds the four-element entries (container, type, name, init thunk) added by addToComponents,
   * newest first. $define reverses the list to process the entries in declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * The component fields start as null and are filled in reflectively by $define using the
   * component's symbol name. Each field name must therefore equal its symbol's text exactly,
   * including accented characters.
   */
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
  /**
   * Each of these is built in the constructor with a selector that LADOOSCURO$frame switches on.
   */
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
    // readResolve returns the shared symbol for each name, so these symbols compare by identity
    // with the same names used elsewhere in the runtime.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Bot\u00f3n1$Click").readResolve();
      // textType has to be assigned before the PairWithPosition entries below that reference it;
      // moving it later would store null in them.
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      button1ClickPosition = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          503890);
      // The FString values hold fully qualified class names, which $define hands to Invoke.make to
      // construct the components.
      button1Type = new FString("com.google.appinventor.components.runtime.Button");
      button1TextColor = IntNum.make(new int[] { -20561, 0 });
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Bot\u00f3n1").readResolve();
      button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
      kilorenClickSymbol = (SimpleSymbol) new SimpleSymbol("kiloren$Click").readResolve();
      kilorenClickPosition = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          450648);
      kilorenType = new FString("com.google.appinventor.components.runtime.Button");
      kilorenTextColor = IntNum.make(new int[] { -1, 0 });
      kilorenWidth = IntNum.make(-1049);
      kilorenHeight = IntNum.make(-1048);
      kilorenSymbol = (SimpleSymbol) new SimpleSymbol("kiloren").readResolve();
      kilorenReplType = new FString("com.google.appinventor.components.runtime.Button");
      jawaClickSymbol = (SimpleSymbol) new SimpleSymbol("jawa$Click").readResolve();
      jawaClickPosition = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          356439);
      jawaType = new FString("com.google.appinventor.components.runtime.Button");
      two = IntNum.make(2);
      jawaWidth = IntNum.make(-1049);
      jawaHeight = IntNum.make(-1048);
      jawaSymbol = (SimpleSymbol) new SimpleSymbol("jawa").readResolve();
      jawaReplType = new FString("com.google.appinventor.components.runtime.Button");
      darsvaderClickSymbol = (SimpleSymbol) new SimpleSymbol("darsvader$Click").readResolve();
      darsvaderClickPosition = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          270425);
      darsvaderType = new FString("com.google.appinventor.components.runtime.Button");
      darsvaderTextColor = IntNum.make(new int[] { -16777216, 0 });
      darsvaderWidth = IntNum.make(-1049);
      darsvaderHeight = IntNum.make(-1048);
      darsvaderSymbol = (SimpleSymbol) new SimpleSymbol("darsvader").readResolve();
      darsvaderReplType = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      darssidiusClickSymbol = (SimpleSymbol) new SimpleSymbol("darssidius$Click").readResolve();
      darssidiusClickPosition = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1542997932317_0.8557270982253236-0/youngandroidproject/../src/valvadex/ai_sampleuser/starwars/LADOOSCURO.yail",
          176221);
      darssidiusType = new FString("com.google.appinventor.components.runtime.Button");
      darssidiusTextColor = IntNum.make(new int[] { -1, 0 });
      textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textAlignmentProperty = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      zero = IntNum.make(0);
      rowProperty = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      imageProperty = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      darssidiusWidth = IntNum.make(-1049);
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      darssidiusHeight = IntNum.make(-1048);
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      one = IntNum.make(1);
      columnProperty = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      darssidiusSymbol = (SimpleSymbol) new SimpleSymbol("darssidius").readResolve();
      darssidiusReplType = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangement1Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
      tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Disposici\u00f3nTabular1").readResolve();
      tableArrangement1ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      scrollableProperty = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      formAlignHorizontal = IntNum.make(3);
      alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formNameSymbol = (SimpleSymbol) new SimpleSymbol("LADOOSCURO").readResolve();
    } catch (Throwable throwable) {
      // Any failure during static setup is rethrown unchecked, so class initialisation fails
      // instead of leaving null constants.
      throw rethrow(throwable);
    }
  }

  /**
   * The body is empty. Callers such as addToFormEnvironment still format their message before
   * calling it.
   */
  public void androidLogForm(Object message) {
  }

  public LADOOSCURO() {
    // Registers this module with Kawa's ModuleInfo before any of its methods are created.
    ModuleInfo.register(this);
    LADOOSCURO$frame frame = new LADOOSCURO$frame();
    frame.$main = this;
    // Each selector number passed here must match a case in the frame's applyN and matchN methods.
    // The name symbol is used when a WrongType or error refers to the method.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);

    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);

    // Selector 3 is handled in both apply1 and apply2, so lookup-in-form-environment can be called
    // with or without a default value.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);

    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);

    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);

    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);

    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);

    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);

    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);

    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);

    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);

    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);

    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    this.darssidius$Click = new ModuleMethod(frame, 20, darssidiusClickSymbol, 0);

    this.darsvader$Click = new ModuleMethod(frame, 23, darsvaderClickSymbol, 0);

    this.jawa$Click = new ModuleMethod(frame, 26, jawaClickSymbol, 0);

    this.kiloren$Click = new ModuleMethod(frame, 29, kilorenClickSymbol, 0);

    this.Botón1$Click = new ModuleMethod(frame, 32, button1ClickSymbol, 0);


    // Selector 15 maps to returnNull. $define adds this thunk as the value source for
    // *the-null-value*, which is therefore bound to null.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6439230769640709396.scm:553");
    // Selector 17 maps to setUpForm. Outside the REPL, run() wraps this thunk in a Promise and
    // queues it.
    formInitThunk = new ModuleMethod(frame, 17, null, 0);

    // Each component has a pair of thunks: run() hands the repl thunk to addComponentWithinRepl in
    // REPL mode, and queues the plain thunk through addToComponents otherwise.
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
    // The caller's consumer is swapped for VoidConsumer so that values written during run() are
    // discarded. runCleanup is given the saved consumer on both the normal and the exceptional
    // path.
    CallContext callContext = CallContext.getInstance();
    Consumer savedConsumer = callContext.consumer;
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

  public final void run(CallContext callContext)
    throws Throwable
  {
    // This is the consumer that was installed on entry (VoidConsumer when called from run()). The
    // REPL branches write the results of property and component calls to it.
    Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named after the form symbol. For example, the form environment is named
    // "LADOOSCURO" and the global one "LADOOSCURO-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    LADOOSCURO = null;
    this.form$Mnname$Mnsymbol = formNameSymbol;
    // The four queues are reset here, so a second run() starts from empty lists instead of adding
    // duplicate entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE means REPL mode, where each declaration takes effect
    // immediately. In non-REPL mode the same declarations are queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, alignHorizontalProperty, formAlignHorizontal, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "starwars", textType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, scrollableProperty, Boolean.TRUE, booleanType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "LADOOSCURO", textType), consumer);
    }
    else
    {
      // The Promise defers setUpForm until $define forces it, which happens after global variables
      // exist and before any component is constructed.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // The field is reset to null here. The real object is assigned by $define, which looks the
    // field up by the component name.
    this.DisposiciónTabular1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Boolean.FALSE stands in for the init thunk, so the table arrangement gets no property
      // setup. $define's thunk loop skips FALSE entries.
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, tableArrangement1ReplType, tableArrangement1Symbol, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formNameSymbol, tableArrangement1Type, tableArrangement1Symbol, Boolean.FALSE);
    }
    this.darssidius = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The four character buttons go into the table arrangement (tableArrangement1Symbol); Botón1
      // below is placed directly in the form (formNameSymbol).
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, darssidiusReplType, darssidiusSymbol, darssidius$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, darssidiusType, darssidiusSymbol, darssidius$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under darssidius$Click, which is the name that lookupHandler
      // reconstructs from the component name and event name when dispatchEvent runs.
      runtime.addToCurrentFormEnvironment(darssidiusClickSymbol, this.darssidius$Click);
    } else {
      addToFormEnvironment(darssidiusClickSymbol, this.darssidius$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "darssidius", "Click");
    } else {
      // Each queued event is a pair (component symbol . event symbol). In $define both parts are
      // turned into strings for registerEventForDelegation.
      addToEvents(darssidiusSymbol, clickSymbol);
    }
    this.darsvader = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, darsvaderReplType, darsvaderSymbol, darsvader$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, darsvaderType, darsvaderSymbol, darsvader$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(darsvaderClickSymbol, this.darsvader$Click);
    } else {
      addToFormEnvironment(darsvaderClickSymbol, this.darsvader$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "darsvader", "Click");
    } else {
      addToEvents(darsvaderSymbol, clickSymbol);
    }
    this.jawa = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, jawaReplType, jawaSymbol, jawa$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, jawaType, jawaSymbol, jawa$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(jawaClickSymbol, this.jawa$Click);
    } else {
      addToFormEnvironment(jawaClickSymbol, this.jawa$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "jawa", "Click");
    } else {
      addToEvents(jawaSymbol, clickSymbol);
    }
    this.kiloren = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, kilorenReplType, kilorenSymbol, kiloren$Mnreplthunk), consumer);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, kilorenType, kilorenSymbol, kiloren$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(kilorenClickSymbol, this.kiloren$Click);
    } else {
      addToFormEnvironment(kilorenClickSymbol, this.kiloren$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "kiloren", "Click");
    } else {
      addToEvents(kilorenSymbol, clickSymbol);
    }
    this.Botón1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, button1ReplType, button1Symbol, button1$Mnreplthunk), consumer);
    }
    else
    {
      // Botón1 is added last, so its Click event ends up first in events-to-register because that
      // list is built by prepending.
      addToComponents(formNameSymbol, button1Type, button1Symbol, button1$Mnthunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Botón1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, this.Botón1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Botón1", "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }
    // Called as the final step in both modes, after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the same four form properties that the REPL branch of run() sets directly. This version
   * is run through formInitThunk's Promise.
   */
  static Object setUpForm()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, alignHorizontalProperty, formAlignHorizontal, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "starwars", textType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, scrollableProperty, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "LADOOSCURO", textType);
  }

  /**
   * The REPL and non-REPL setup methods for each component are identical, so a property changed in
   * one must be changed in the other.
   */
  static Object setUpDarssidiusRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, heightProperty, darssidiusHeight, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, widthProperty, darssidiusWidth, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, imageProperty, "darssidius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, rowProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textProperty, "DARS SIDIUS", textType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textColorProperty, darssidiusTextColor, numberType);
  }

  static Object setUpDarssidius() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, heightProperty, darssidiusHeight, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, widthProperty, darssidiusWidth, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, imageProperty, "darssidius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, rowProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textProperty, "DARS SIDIUS", textType);
    runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(darssidiusSymbol, textColorProperty, darssidiusTextColor, numberType);
  }

  /**
   * setThisForm is called first so that the runtime acts on this form. The screen name is then
   * passed as a one-element list, which is the argument list for the open-another-screen
   * primitive.
   */
  public Object darssidius$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondedarssidius"), darssidiusClickPosition, "open another screen");
  }

  static Object setUpDarsvaderRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, heightProperty, darsvaderHeight, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, widthProperty, darsvaderWidth, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, imageProperty, "darsvader.png", textType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, rowProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textProperty, "darsvader", textType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textColorProperty, darsvaderTextColor, numberType);
  }

  static Object setUpDarsvader() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, heightProperty, darsvaderHeight, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, widthProperty, darsvaderWidth, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, imageProperty, "darsvader.png", textType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, rowProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textProperty, "darsvader", textType);
    runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(darsvaderSymbol, textColorProperty, darsvaderTextColor, numberType);
  }

  public Object darsvader$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondarvader"), darsvaderClickPosition, "open another screen");
  }

  static Object setUpJawaRepl() throws Throwable {
    // Unlike the other three character buttons, jawa is given no TextColor. Its setup ends after
    // setting the text alignment.
    runtime.setAndCoerceProperty$Ex(jawaSymbol, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, heightProperty, jawaHeight, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, widthProperty, jawaWidth, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, imageProperty, "malote.png", textType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, rowProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, textProperty, "jawa", textType);
    return runtime.setAndCoerceProperty$Ex(jawaSymbol, textAlignmentProperty, two, numberType);
  }

  static Object setUpJawa() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(jawaSymbol, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, heightProperty, jawaHeight, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, widthProperty, jawaWidth, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, imageProperty, "malote.png", textType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, rowProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(jawaSymbol, textProperty, "jawa", textType);
    return runtime.setAndCoerceProperty$Ex(jawaSymbol, textAlignmentProperty, two, numberType);
  }

  public Object jawa$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definiciondejawa"), jawaClickPosition, "open another screen");
  }

  static Object setUpKilorenRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, heightProperty, kilorenHeight, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, widthProperty, kilorenWidth, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, imageProperty, "kiloren.jpg", textType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, rowProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, textProperty, "kilo ren", textType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, textAlignmentProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(kilorenSymbol, textColorProperty, kilorenTextColor, numberType);
  }

  static Object setUpKiloren() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, heightProperty, kilorenHeight, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, widthProperty, kilorenWidth, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, imageProperty, "kiloren.jpg", textType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, rowProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, textProperty, "kilo ren", textType);
    runtime.setAndCoerceProperty$Ex(kilorenSymbol, textAlignmentProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(kilorenSymbol, textColorProperty, kilorenTextColor, numberType);
  }

  public Object kiloren$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("definicionkiloren"), kilorenClickPosition, "open another screen");
  }

  /**
   * Botón1 sets only its text properties. It sits outside the table, so it has no Row, Column or
   * size values.
   */
  static Object setUpButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "ATR\u00c1S", textType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorProperty, button1TextColor, numberType);
  }

  static Object setUpButton1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "ATR\u00c1S", textType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textAlignmentProperty, zero, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorProperty, button1TextColor, numberType);
  }

  public Object Botón1$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("elijetulado"), button1ClickPosition, "open another screen");
  }

  /**
   * Stores the value in the form environment, which $define and dispatchEvent later read. The log
   * call comes first but has no effect on the stored value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue both when the environment has not been created yet (before run()) and
   * when the symbol is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the two-argument lookup, this method assumes form$Mnenvironment exists. It must only be
   * called after run() has created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Binds the symbol in the global-variable environment. $define calls this for each queued
   * global, passing the value the global's thunk returned.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the four-element descriptor. $define reverses the list, so components are created in
   * the order they were added, and a container must be added before the components placed in it.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) entry. $define reverses the list and calls each thunk to obtain the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise. $define reverses the list and forces each entry in the order it
   * was added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed through as null. Anything else is sent as its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    Object message;
    try {
      // The message is obtained by invoking getMessage on the exception through Kawa's named-part
      // lookup, so the exception's own getMessage supplies the text.
      message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));

      // A YailRuntimeError supplies its own error type as the alert title; any other exception is
      // shown as "Runtime Error". "End Application" is the label passed for the alert's button.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. A component that is bound to a
   * different object, or a handler that fails, leaves the result false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;

    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unregistered component name also unregisters the event, so later events of that kind for
    // that name are no longer delegated to this form.
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison ensures the handler runs only for the object bound under that name in
      // $define, not for some other component that reuses the name.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event arguments are turned into a Scheme list and spread into the handler. For
          // Click, the handlers defined here take no parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable throwable)
        {
          // A handler failure is logged and then reported through processException. It does not
          // propagate, and handled stays false.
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
   * Builds the full event name from the component and event names and looks it up as a symbol.
   * run() binds each click handler under a symbol like jawa$Click for this lookup to find. A
   * missing handler yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Performs the form's full startup. run() declares everything, then the queued lists are
   * replayed in a fixed order: events, globals, deferred form setup, component construction,
   * property thunks, initialize calls. A later step relies on earlier ones, for example a
   * component's thunk sets properties on an object that must already exist.
   */
  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported but not rethrown, so startup continues with whatever
        // run() managed to queue.
        run();
      }
      catch (Exception exception) {
        androidLogForm(exception.getMessage());processException(exception);
      }

      LADOOSCURO = this;
      // The form is bound under its own name before the creation pass, so components whose
      // container is formNameSymbol can find it.
      addToFormEnvironment(formNameSymbol, this);

      Pair eventPair;
      // For example, the pair (darssidius . Click) becomes a registerEventForDelegation call with
      // "darssidius" and "Click".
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
        // *the-null-value* is added last but, because the list is reversed, it is created after
        // every global queued earlier.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);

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
          // The thunk is called once and its result becomes the variable's value. For
          // nullValueThunk this result is null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try {
            thunkPair = (Pair)rest; } catch (ClassCastException castException) {
            throw new WrongType(castException, "arg0", -2, rest);
          }
          // Forcing the queued Promise runs setUpForm here, before any component is constructed.
          misc.force(thunkPair.getCar());
        }

        // The list is reversed once and the result is shared by the three passes below, so all
        // three use the same declaration order.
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
          // The container must already be bound. The form is bound before this loop, and
          // DisposiciónTabular1 is created before the buttons inside it. An unbound container
          // yields Boolean.FALSE, which is then passed to the constructor.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component class named by the FString, passing the container object as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the instance field whose name matches the component symbol, for example the jawa
          // field for the jawa entry.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName; } catch (ClassCastException castException) {
            throw new WrongType(castException, "add-to-form-environment", 0, componentName);
          }
          // Binding the new object under its own name lets later descriptors use it as their
          // container, and lets dispatchEvent compare it by identity.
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
          // Entries queued with Boolean.FALSE, here the table arrangement, are skipped because
          // they have no property thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        // This third pass runs only after every component exists and has had its properties set.
        // It reads each component back from its field and calls its initialize step.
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
        processException(error);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Converts each argument to its symbol name, joins the names in order, and returns the resulting
   * symbol. For example, the symbols a and bc give abc. A non-Symbol argument raises WrongType at
   * position 1 of symbol->string.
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
      // The strings are collected in reverse, and reverseInPlace below restores the original
      // argument order before joining.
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
   * The body of nullValueThunk (selector 15), which is the value source for *the-null-value*.
   */
  static Object returnNull() { return null; }

  /**
   * Uses Boolean.FALSE as the default, so callers such as lookupHandler receive FALSE for an
   * unbound name.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure removes the cast, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
