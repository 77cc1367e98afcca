/*
 * Data-binding variable ids; only _all, with id 0, exists.
 */
package com.example.myapplication11;

public class BR {
  public static final int _all = 0;
}
