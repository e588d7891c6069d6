/*
 * Marker annotation for methods, kept at runtime so code can detect it through reflection; it
 * carries no values.
 */
package com.welnozo.breeze.mobile2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UseJsonAPI {
}
