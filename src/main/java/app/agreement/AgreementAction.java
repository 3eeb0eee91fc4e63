/*
 * Three shared AgreementEvent instances with no fields of their own, each created once when the
 * class loads.
 */
package app.agreement;

public final class AgreementAction extends AgreementEvent {
	public static final AgreementAction beingFreeflexer = new AgreementAction();
	public static final AgreementAction invalidTrialAndVat = new AgreementAction();
	public static final AgreementAction defaultAction = new AgreementAction();
}
