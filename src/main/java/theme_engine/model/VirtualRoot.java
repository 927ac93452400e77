package theme_engine.model;

/**
 * The invisible root the parser starts from; the theme's top-level model becomes its child.
 */
public class VirtualRoot extends ThemeModel {
}
