/*
 * Runtime-retained annotation naming a class, with a nullSafe switch that defaults to true.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
    boolean nullSafe() default true;

    Class value();
}
