package com.zennotor.util.di;

import com.ailleron.javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>This injection qualifier represents a ForActivity object.</p>
 *
 * <p>This can be useful if you are injecting object of a common type like {@link android.content.Context}.
 * If you want to differentiate the object associated with the
 * current context, you might get into trouble with ambiguous dependencies.</p>
 *
 * <p>Use this interface to govern injection for your Contexts</p>
 * <pre>{@code
 *    @Inject
 *    @ForActivity
 *    Context cxt;
 * }</pre>
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
