/*
 * Supplies the model class prefix, model element names and theme file suffix.
 */
package theme_engine;

import java.util.Set;

public interface ThemeParserConfig {
    String getModelPrefix();
    Set getElementNames();
    String getFileSuffix();
}
