// Stand-in for the component runtime's HandlesEventDispatching: what runs the blocks for a
// component's event.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * Only dispatchEvent here; App Inventor's interface also declares canDispatchEvent.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
