/*
 * Wraps an event callback and a numeric id into a no-argument Function0, so a UI action can later
 * forward a preset event. invoke maps the id to one event, passes it to the callback and returns
 * Unit.INSTANCE. Ids 0 to 28 each have a case, and every other id sends SupportCloseAction. Except
 * for id 3, each event is a shared INSTANCE, so repeated calls hand the callback the same object.
 */
package app.profile.ui;

import app.documentverification.VerificationBackAction;
import app.documentverification.VerificationCloseAction;
import app.documentverification.VerificationHelpAction;
import app.documentverification.VerificationRetryAction;
import app.documentverification.VerificationSkipAction;
import app.documentverification.VerificationStartAction;
import app.zenlenia.ZenleniaBackAction;
import app.zenlenia.ZenleniaCloseAction;
import app.zenlenia.ZenleniaOpenAction;
import app.zenlenia.ZenleniaRefreshAction;
import app.listing.ListingBackAction;
import app.listing.ListingCloseAction;
import app.listing.ListingOpenAction;
import app.listing.ListingRefreshAction;
import app.menu.MenuBackAction;
import app.menu.MenuCloseAction;
import app.menu.MenuOpenAction;
import app.menu.MenuRetryAction;
import app.menu.MenuSelectAction;
import app.notices.NoticeConfirmAction;
import app.notices.NoticeHideAction;
import app.notices.NoticeShowAction;
import app.support.SupportCloseAction;
import app.support.SupportOpenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed event object to the callback; caseId picks which one.
public final class SingletonLambdaInvoker implements Function0 {
    /**
     * Set at construction and never changed, so it fixes the event that every call of invoke
     * sends.
     */
    public final int caseId;
    /**
     * Receives each event. It is called with no null check, so a null callback throws
     * NullPointerException when invoke runs.
     */
    public final Function1 action;

    public @Override
    Object invoke() {
        // The cases map ids by value, so their order here does not matter; for example, 21 sends
        // ListingRefreshAction and 0 sends ProfileBackAction.
        switch (this.caseId) {
            case 21: {
                ListingRefreshAction event = ListingRefreshAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 0, 1, 2 and 4 send the profile back, refresh, retry and dismiss events.
            case 1: {
                ProfileRefreshAction event = ProfileRefreshAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 22: {
                ListingBackAction event = ListingBackAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 13 to 19 carry document verification events, and ids 17 and 18 both send
            // VerificationCloseAction.
            case 13: {
                VerificationStartAction event = VerificationStartAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                VerificationRetryAction event = VerificationRetryAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 18: {
                VerificationCloseAction event = VerificationCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                ProfileDismissAction event = ProfileDismissAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 17: {
                VerificationCloseAction event = VerificationCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 5 to 9 send the menu open, close, select, back and retry events.
            case 5: {
                MenuOpenAction event = MenuOpenAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                MenuRetryAction event = MenuRetryAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                MenuCloseAction event = MenuCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 7: {
                MenuSelectAction event = MenuSelectAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                MenuBackAction event = MenuBackAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 24 to 27 send the Zenlenia open, refresh, back and close events.
            case 24: {
                ZenleniaOpenAction event = ZenleniaOpenAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 25: {
                ZenleniaRefreshAction event = ZenleniaRefreshAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                ZenleniaBackAction event = ZenleniaBackAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 27: {
                ZenleniaCloseAction event = ZenleniaCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 20 to 23 send the listing open, refresh, back and close events.
            case 23: {
                ListingCloseAction event = ListingCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Id 28 opens support, and the default branch closes it.
            case 28: {
                SupportOpenAction event = SupportOpenAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Ids 10 to 12 send the notice show, hide and confirm events.
            case 11: {
                NoticeHideAction event = NoticeHideAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 20: {
                ListingOpenAction event = ListingOpenAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike every other id, this builds a fresh Address2 around
                // ApplicantWorkExperienceResponse.INSTANCE on each call, so the callback sees a
                // new object each time.
                Address2 address2 = new Address2(ApplicantWorkExperienceResponse.INSTANCE);
                this.action.invoke(address2);
                return Unit.INSTANCE;
            }
            case 0: {
                ProfileBackAction event = ProfileBackAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                VerificationHelpAction event = VerificationHelpAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                NoticeConfirmAction event = NoticeConfirmAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                NoticeShowAction event = NoticeShowAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                VerificationSkipAction event = VerificationSkipAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                ProfileRetryAction event = ProfileRetryAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            case 15: {
                VerificationBackAction event = VerificationBackAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
            // Handles every id outside 0 to 28, negatives included.
            default: {
                SupportCloseAction event = SupportCloseAction.INSTANCE;
                this.action.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The callback comes first and the id second. The id is not range-checked, so an unknown one
     * quietly maps to SupportCloseAction.
     */
    public SingletonLambdaInvoker(Function1 function1, int i) {
        this.caseId = i;
        this.action = function1;
    }
}
