/*
 * Declares a final class with no members, so it defines no constants at all.
 */
package com.cmcm.gl.ids;

public final class EmptyIds {
}
