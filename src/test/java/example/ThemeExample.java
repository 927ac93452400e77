package example;

import android.content.res.Resources;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.engine.parser.animation.AnimationCommand;
import com.engine.parser.animation.SineWave;
import com.engine.parser.core.EngineContext;
import com.engine.parser.scene.DefaultObjectGroup;
import com.engine.parser.scene.SceneObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.ThemeFiles;
import theme_engine.ThemeXmlParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

/**
 * Plays the host's part for the theme in src/test/resources/example/robot.xml: parses it, builds a
 * scene object per Model, renders frames, sends a touch and an icon drag, and prints what changed.
 * Run with: mvn -q test -Dtest=ThemeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
    @Test
    public void run() throws Exception {
        // The host's screen and context.
        ScreenMetrics.centerX = Resources.getSystem().getDisplayMetrics().widthPixels / 2f;
        // ScreenMetrics is static state read by the coordinate conversion, so it must be set
        // before any render or hit test.
        ScreenMetrics.centerY = Resources.getSystem().getDisplayMetrics().heightPixels / 2f;
        GLEngine.getInstance().setContext(RuntimeEnvironment.getApplication());

        // The theme folder comes from the test classpath, so the resource must be copied there for
        // toURI to succeed.
        File folder = new File(ThemeExample.class.getResource("/example").toURI());
        ScriptEngine engine = new ScriptEngine();
        EngineContext context = new EngineContext(engine, folder);
        // The host's config: Model and Group elements from ".xml" files (the tests' config).
        ThemeXmlParser parser = new ThemeXmlParser(engine, new ThemeFiles());
        // The name is passed without a suffix; the ThemeFiles config supplies ".xml". No listener
        // is given, so no parse callbacks run.
        ThemeModel root = parser.parseFile(new File(folder, "robot").getPath(), null);
        System.out.println("parsed: " + root.getName() + " holding " + names(root.getChildren()));

        // The host's own element types: the group's wave, and each model's animation.
        engine.getProviderRegistry().register(root.getName(), SineWave.parseAttributes(new SineWave(), root));
        DefaultObjectGroup group = new DefaultObjectGroup(context);
        List<SceneObject> objects = new ArrayList<>();
        for (Object child : root.getChildren()) {
            ThemeModel model = (ThemeModel) child;
            // Width and height must be present as text on every model; a missing one makes
            // Float.parseFloat throw.
            float width = Float.parseFloat((String) model.getAttributes().get("width"));
            float height = Float.parseFloat((String) model.getAttributes().get("height"));
            SceneObject object = SceneObject.applyAttributes(model.getAttributes(),
                    new SceneObject(context, new RenderObject(width, height)));
            group.addChild(object);
            object.load(model.getName());
            objects.add(object);
            // Only models with an animType get an animation provider, registered under the model
            // name plus "Anim", for example "headAnim" for a model named "head".
            if (model.getAttributes().containsKey("animType")) {
                engine.getProviderRegistry().register(model.getName() + "Anim",
                        AnimationCommand.parseAttributes(new AnimationCommand(), model));
            }
        }

        for (int frame = 1; frame <= 4; frame++) {
            group.render();
            print("frame " + frame, objects);
        }

        SceneObject head = objects.get(0);
        // This is the inverse of the screen-to-GL conversion: screen x is centreX plus GL x, and
        // screen y is centreY minus GL y because GL y points up. With centreX 540 and the head at
        // x 0, the touch lands at x 560, 20 pixels right of the head's centre.
        float touchX = ScreenMetrics.centerX + head.getPosition().x + 20;
        float touchY = ScreenMetrics.centerY - head.getPosition().y;
        for (SceneObject object : objects) {
            // Every object is tested, so more than one object can receive the same touch.
            SceneObject hit = object.hitTest(touchX, touchY);
            if (hit != null) {
                hit.getParserContext().onTouchDown(touchX, touchY);
                System.out.println("touch at (" + touchX + ", " + touchY + ") hit " + hit.getName());
            }
        }
        print("after touch", objects);

        // The drag is bracketed by start and end events, with seven frames rendered in between so
        // the objects' reaction shows in the printout.
        context.getEventDispatcher().dispatchIconDragStart();
        System.out.println("icon drag started");
        for (int frame = 1; frame <= 7; frame++) {
            group.render();
            print("drag frame " + frame, objects);
        }
        context.getEventDispatcher().dispatchIconDragEnd();
    }

    /**
     * The children list is raw, so each entry is cast to ThemeModel.
     */
    private static List<String> names(List children) {
        List<String> names = new ArrayList<>();
        for (Object child : children) {
            names.add(((ThemeModel) child).getName());
        }
        return names;
    }

    private static void print(String label, List<SceneObject> objects) {
        StringBuilder line = new StringBuilder(label + ":");
        for (SceneObject object : objects) {
            // Positions and angles are printed to one decimal place, with the animator count
            // showing how many animations are running after each step.
            line.append(String.format("  %s x=%.1f y=%.1f rotationZ=%.1f alpha=%.1f animators=%d", object.getName(),
                    object.getPosition().x, object.getPosition().y, object.getRotation().z, object.getAlpha(),
                    object.getAnimatorCount()));
        }
        System.out.println(line);
    }
}
