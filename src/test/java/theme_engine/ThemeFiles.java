package theme_engine;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

/** Parses a theme from the test resources as a host does: Model and Group elements, ".xml" files. */
public class ThemeFiles implements ThemeParserConfig {
    public String getModelPrefix() {
        return "theme_engine.model.";
    }

    public Set getElementNames() {
        return new HashSet<>(Arrays.asList(ThemeKeywords.ELEMENT_MODEL, ThemeKeywords.ELEMENT_GROUP));
    }

    public String getFileSuffix() {
        return ".xml";
    }

    /** The folder of the test resources. */
    public static File folder() {
        try {
            return new File(ThemeFiles.class.getResource("/theme").toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses theme/NAME.xml into engine. */
    public static ThemeModel parse(ScriptEngine engine, String name, ParseListener listener) {
        return new ThemeXmlParser(engine, new ThemeFiles()).parseFile(new File(folder(), name).getPath(), listener);
    }
}
