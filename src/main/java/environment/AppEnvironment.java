package environment;

/** The server environment the app talks to: the base URL its REST and GraphQL calls go to. */
public interface AppEnvironment {
    String getBaseUrl();
}
