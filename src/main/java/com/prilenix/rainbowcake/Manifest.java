/*
 * Exposes the app's C2D_MESSAGE permission name as a constant.
 */
package com.prilenix.rainbowcake;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="net.makerlabs.rainbow_cake_bakery.permission.C2D_MESSAGE";
  }
}
