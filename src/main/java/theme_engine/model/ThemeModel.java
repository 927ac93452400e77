package theme_engine.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeywords;

/**
 * One element of a theme: its name, its attributes as strings, and its place in the model tree.
 */
public class ThemeModel extends ModelBase {
    private String name;
    private final Map attributes = new HashMap();
    private final List children = new ArrayList();
    private ThemeModel parent;

    public static ThemeModel create(XmlPullParser parser, ThemeModel parent) {
        return init(new ThemeModel(), parser, parent);
    }

    /**
     * Fills a new model from the parser's current start tag and links it under parent.
     */
    protected static <T extends ThemeModel> T init(T model, XmlPullParser parser, ThemeModel parent) {
        ThemeModel target = model;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            target.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        target.name = (String) target.attributes.get(ThemeKeywords.KEY_NAME);
        if (parent != null) {
            parent.children.add(target);
        }
        target.setParent(parent);
        return model;
    }

    public String getName() {
        return name;
    }

    public Map getAttributes() {
        return attributes;
    }

    public List getChildren() {
        return children;
    }

    public ThemeModel getParent() {
        return parent;
    }

    public void setParent(ThemeModel parent) {
        this.parent = parent;
    }
}
