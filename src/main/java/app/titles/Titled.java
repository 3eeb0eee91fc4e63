package app.titles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Provides a title and a description. */
public interface Titled {
  @NonNull String getTitle();
  /**
   * May be null, so callers must handle a title without a description.
   */
  @Nullable String getDescription();
}
