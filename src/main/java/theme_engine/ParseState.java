/*
 * Mutable cursor for one parse: the current and parent models, plus the script name, action and
 * args of the open function.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

class ParseState {
    ThemeModel current;
    ThemeModel parent;
    String modelName;
    String action;

    public ParseState(){
        this.current = null;
        this.parent = null;
        this.modelName = null;
        this.action = null;
        this.args = null;
    }

    String args;
}
