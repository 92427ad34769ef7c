/*
 * Holds the constant name of the app's own cloud message permission.
 */
package com.dalvotix.axiom;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalvotix.axiom.permission.C2D_MESSAGE";
  }
}
