/*
 * Color ids, one per field.
 */
package neon.robot.technology;

public final class R$color {
    public static final int ad_button_normal = 2131361792;
    public static final int ad_button_pressed = 2131361793;
    public static final int black = 2131361794;
    public static final int darker_gray = 2131361795;
    public static final int dialog_divider_color = 2131361796;
    public static final int launcher_guide_word_color = 2131361797;
    public static final int personal_text_color = 2131361798;
    /**
     * Differs from R$drawable.theme_bg (2131361799 against 2130837530), so the two fields with
     * this name aren't interchangeable.
     */
    public static final int theme_bg = 2131361799;
    public static final int white = 2131361800;
}
