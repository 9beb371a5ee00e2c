/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.soltefen.qwcy;

public class DataBindingTriggerClass {
}
