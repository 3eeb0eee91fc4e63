package resetpassword;

/** Type that {@link HiltSetNewPasswordFragment} casts its component to when attached. */
public interface SetNewPasswordEntryPoint {}
