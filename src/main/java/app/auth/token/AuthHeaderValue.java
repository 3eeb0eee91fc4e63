/*
 * Base for an authorization header value: the constructor stores the scheme and throws a
 * ParseException naming the bad value unless b_2.c.d returns true for it, and toString always
 * returns render's result.
 */
package app.auth.token;

import io.ktor.http.parsing.ParseException;

public abstract class AuthHeaderValue {
    public final String authScheme;

    public AuthHeaderValue(String authScheme) {
        this.authScheme = authScheme;
        // the scheme has to be a valid token
        if (io.ktor.http.auth.b_2.c.d(authScheme)) {
            return;
        }
        throw new ParseException(new StringBuilder().append("Invalid authScheme value: it should be token, but instead it is ").append(authScheme).toString());
    }

    public abstract String render();

    @Override
    public final String toString() {
        return render();
    }
}
