/*
 * One int id constant, for the xml entry theme_info.
 */
package neon.robot.technology;

public final class R$xml {
    public static final int theme_info = 2131034112;
}
