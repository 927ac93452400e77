package theme_engine.model;

/**
 * Common base of the theme's models and of the parsers that build them.
 */
public abstract class ModelBase {
}
