/*
 * Single-method callback that receives an OffsetDateTime.
 */
package app.time2;

import java.time.OffsetDateTime;

public interface DateTimeCallback {
    void onDateTime(OffsetDateTime now);
}
