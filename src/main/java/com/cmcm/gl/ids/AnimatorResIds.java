/*
 * Two int constants, 17498112 and 17498113, each equal to the digits in its name.
 */
package com.cmcm.gl.ids;

public final class AnimatorResIds {
  public static final int resId17498112 = 17498112;
  public static final int resId17498113 = 17498113;
}
