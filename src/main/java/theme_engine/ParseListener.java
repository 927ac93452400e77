/*
 * Callbacks fired as parsing opens the root, enters and leaves models, and ends.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

public interface ParseListener {
    void onParseEnd();

    void onModelBegin(ThemeModel model);

    void onModelEnd(ThemeModel model);

    void onRootBegin();
}
