/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.renlazo.turbanpunjabi;

public abstract class AbstractBase {
}
