/*
 * Holds a callback and an item list, both set once at construction, as a ConfigSource.
 */
package app.config;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConfigHolder implements ConfigSource {
   public final Function1 _callback;
   public final List _items;

   public ConfigHolder(Function1 callback, List items) {
      this._callback = callback;
      this._items = items;
   }
}
