/*
 * Reacts to flow values by kind. Kind 0 takes a Boolean and opts the analytics client in or out.
 * Any other kind takes a SupportedCountry and passes its alpha-2 country code to
 * AnalyticsTracker.onCountryChanged. Both branches return Unit.INSTANCE without suspending.
 */
package app.analytics.optin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tracking.Category;

import works.temper.quatavan.core.SupportedCountry;
import works.temper.quatavan.core.analytics.AnalyticsTracker;

public final class OptInCollector implements FlowCollector {
  public final int kind;
  public final AnalyticsTracker tracker;

  public OptInCollector(AnalyticsTracker tracker, int kind) {
    this.kind = kind;
    this.tracker = tracker;
  }

  @Override
  @Nullable
  public Object emit(@NonNull Object input, @NonNull Continuation continuation) {
    switch (kind) {
      case 0: {
        boolean optIn = (boolean) input;
        if (optIn) {
          Category client = tracker.client;
          // The opt-out flag for the client's token is cleared first. Only then is the "$opt_in"
          // event tracked, with a null first argument.
          String token = client.token;
          client.optOutStore.setOptOut(token, false);
          client.track(null, "$opt_in");
        } else {
          tracker.client.optOut();
        }
        return Unit.INSTANCE;
      }
      default: {
        String countryCode = ((SupportedCountry) input).getCountryCodeIsoAlpha2();
        AnalyticsTracker.onCountryChanged(tracker, countryCode);
        return Unit.INSTANCE;
      }
    }
  }
}
