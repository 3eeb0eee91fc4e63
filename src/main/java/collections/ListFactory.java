package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf as the compiled callers name it: a read-only list of the given elements.
 */
public final class ListFactory {
  private ListFactory() {
  }

  public static <T> List<T> listOf(T[] elements) {
    return CollectionsKt.listOf(elements);
  }
}
