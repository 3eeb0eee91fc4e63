/*
 * Named marker constants, each created once when the class loads; all five share the same other
 * constructor arguments and differ only in their names.
 */
package app.state;

import markers.NamedMarker;

public abstract class StateConstants {
    public static final NamedMarker stateReg = new NamedMarker(1, "STATE_REG", false);
    public static final NamedMarker stateCompleted = new NamedMarker(1, "STATE_COMPLETED", false);
    public static final NamedMarker stateCancelled = new NamedMarker(1, "STATE_CANCELLED", false);
    public static final NamedMarker noResult = new NamedMarker(1, "NO_RESULT", false);
    public static final NamedMarker paramClause0 = new NamedMarker(1, "PARAM_CLAUSE_0", false);
}
