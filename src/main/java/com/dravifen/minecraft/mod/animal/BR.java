/*
 * Holds the data-binding id table, with only the `_all` entry.
 */
package com.dravifen.minecraft.mod.animal;

public class BR {
  public static final int _all = 0;
}
