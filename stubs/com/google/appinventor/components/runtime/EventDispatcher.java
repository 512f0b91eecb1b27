// Stand-in for the component runtime's EventDispatcher: which dispatcher handles which component's
// event, by the name the component is registered under.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new SimpleImmutableEntry<>(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.getOrDefault(eventName, new LinkedHashSet<>()).remove(new SimpleImmutableEntry<>(dispatcher, componentName));
  }

  /** Offers the event to each dispatcher and name registered for it; true when one handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<HandlesEventDispatching, String> entry : new ArrayList<>(registry.getOrDefault(eventName, new LinkedHashSet<>()))) {
      handled |= entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args);
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
