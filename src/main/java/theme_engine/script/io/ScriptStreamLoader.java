package theme_engine.script.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a theme file whole, so the file can be closed before it is parsed.
 */
public class ScriptStreamLoader {
    public static InputStream load(InputStream input, String path) throws IOException {
        try {
            return new ByteArrayInputStream(input.readAllBytes());
        } finally {
            input.close();
        }
    }
}
