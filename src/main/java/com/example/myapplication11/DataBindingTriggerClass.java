/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.myapplication11;

public class DataBindingTriggerClass {
}
