package com.zennotor.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that the build opens for subclassing (all-open marker).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OpenClass {
}
