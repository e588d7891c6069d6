package com.di;

import com.ailleron.javax.inject.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope for LibuiComponent
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LibuiScope {
}
