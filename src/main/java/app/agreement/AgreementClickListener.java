/*
 * Routes clicks on the agreement screen by kind. Kind 0 turns the agreement type in the view
 * model's current state into an AgreementEvent and emits it on the view model's events. Any other
 * kind calls dismiss on the view model.
 */
package app.agreement;

import android.view.View;

import androidx.annotation.NonNull;

import work.temper.navigation.params.AgreementParams;

import works.temper.jobapplication.ui.agreement.AgreementFragment;
import works.temper.jobapplication.ui.agreement.AgreementViewModel;

public final class AgreementClickListener implements View.OnClickListener {
  public final int kind;
  public final AgreementFragment fragment;

  public AgreementClickListener(AgreementFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(@NonNull View view) {
    switch (kind) {
      case 0: {
        AgreementViewModel viewModel = fragment.getViewModel();
        State state = viewModel.stateHolder.state.getValue();
        AgreementParams.AgreementType agreementType = state.getType();
	      // A missing type fails at once with IllegalArgumentException, before the switch is
	      // reached.
	      if (agreementType == null) {
		      throw new IllegalArgumentException("Required value was null.");
	      }

        AgreementEvent input = null;
        switch (agreementType) {
          case BEING_FREEFLEXER:
            input = AgreementAction.beingFreeflexer;
            break;
          case MAXIMUM_HOURS: {
            String clientIdentifier = viewModel.clientIdentifier;
            // Without a client identifier no event is built, so a MAXIMUM_HOURS click then does
            // nothing.
            if (clientIdentifier != null) {
              MaximumHoursReached havingAConversationForTime = new MaximumHoursReached(clientIdentifier);
              input = havingAConversationForTime;
            }
            break;
          }
          case INVALID_TRIAL_AND_VAT:
            input = AgreementAction.invalidTrialAndVat;
            break;
          // Other types, such as CANCELLING_APPLICATION, leave input null, so nothing is emitted.
          default:
            break;
        }

        if (input != null) {
          viewModel.events.tryEmit(input);
        }
        return;
      }
      default:
        fragment.getViewModel().dismiss();
        return;
    }
  }
}
