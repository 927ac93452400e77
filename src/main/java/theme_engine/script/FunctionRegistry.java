package theme_engine.script;

import java.util.HashMap;
import java.util.Map;

/**
 * Function providers by the name scripts call them by.
 */
public class FunctionRegistry {
    private final Map<String, FunctionProvider> providers = new HashMap<>();

    public void register(String name, FunctionProvider provider) {
        providers.put(name, provider);
    }

    public FunctionProvider get(String name) {
        return providers.get(name);
    }
}
