/*
 * A no-argument function that passes one click-event singleton, picked by kind, to the stored
 * one-argument action. It calls the action once per invoke and returns Unit.INSTANCE, dropping
 * whatever the action returns.
 */
package app.compose2;

import androidx.annotation.Nullable;

import app.details.CancelClicked;
import app.details.ConfirmClicked;
import app.details.OpenClicked;

import app.steps.BackClicked;
import app.steps.NextClicked;
import app.steps.SkipClicked;

import app.summary.DoneClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
	public final int kind;
  public final Function1 action;

  public DeferredInvoke(Function1 action, int kind) {
	  this.kind = kind;
    this.action = action;
  }

  @Override
  @Nullable
	public Object invoke() {
	  // Kinds 0 to 8 send CloseClicked, ContinueClicked, BackClicked, NextClicked, SkipClicked,
	  // OpenClicked, ConfirmClicked, CancelClicked and DoneClicked, in that order. For example,
	  // kind 4 sends SkipClicked.
	  switch (this.kind) {
		  case 0: {
			  CloseClicked invoked = CloseClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 1: {
			  ContinueClicked invoked = ContinueClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 2: {
			  BackClicked invoked = BackClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 3: {
			  NextClicked invoked = NextClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 4: {
			  SkipClicked invoked = SkipClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 5: {
			  OpenClicked invoked = OpenClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 6: {
			  ConfirmClicked invoked = ConfirmClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 7: {
			  CancelClicked invoked = CancelClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  case 8: {
			  DoneClicked invoked = DoneClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
		  // Any other kind, such as 9 or -1, also sends DoneClicked, so kind 8 and out-of-range
		  // kinds behave the same.
		  default: {
			  DoneClicked invoked = DoneClicked.INSTANCE;
			  this.action.invoke(invoked);
			  return Unit.INSTANCE;
		  }
	  }
	}
}
