package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Model element of the theme.
 */
public class Model extends ThemeModel {
    public static Model create(XmlPullParser parser, ThemeModel parent) {
        return init(new Model(), parser, parent);
    }
}
