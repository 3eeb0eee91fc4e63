/*
 * An ActivityResultLauncher bound to one registry, string key and contract. a(input) looks the key
 * up in the registry's b map, records it in the registry's d list, and hands the resulting int,
 * the contract and the input to registry.b. b() only passes the key to registry.f. Whatever the
 * kind value, a() runs the same steps.
 */
package activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherWrapper extends ActivityResultLauncher {

    /**
     * Read only by the switch in a(). Any value other than 0 takes the default branch, which
     * repeats case 0 step for step.
     */
    public final int kind;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncherWrapper(ActivityResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        switch (kind) {
            case 0: {
                LinkedHashMap requestCodes = registry.b;
                // The key must already be in the b map. A missing or null value throws
                // IllegalStateException before the d list is touched.
                Object requestCode = requestCodes.get(key);
                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                            + " and input " + input
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message);
                }
                // The stored value must be a Number, or a ClassCastException is thrown. For
                // example, a stored Integer 7 gives 7 for the call below.
                int intValue = ((Number) requestCode).intValue();
                ArrayList launchedKeys = registry.d;
                // The key is added before the call, so it is in the list while registry.b runs. If
                // the call throws, the catch removes one copy of the key and rethrows, so the
                // list's contents are as before.
                launchedKeys.add(key);
                try {
                    registry.b(intValue, contract, input);
                    return;
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }
            default: {
                LinkedHashMap requestCodes = registry.b;
                Object requestCode = requestCodes.get(key);
                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                            + " and input " + input
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message);
                }
                int intValue = ((Number) requestCode).intValue();
                ArrayList launchedKeys = registry.d;
                launchedKeys.add(key);
                try {
                    registry.b(intValue, contract, input);
                    return;
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }
        }
    }

    public void b() {
        registry.f(key);
    }
}
