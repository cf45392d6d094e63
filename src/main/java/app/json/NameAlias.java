/*
 * Runtime-retained annotation carrying a required name plus alternate names, empty by default.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
