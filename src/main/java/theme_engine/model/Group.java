package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Group element of the theme, holding other models.
 */
public class Group extends ThemeModel {
    public static Group create(XmlPullParser parser, ThemeModel parent) {
        return init(new Group(), parser, parent);
    }
}
