/*
 * Returns a new, empty platform Person builder on each call.
 */
package app.bubble;

import android.app.Person;

public abstract class PersonBuilderFactory {

    public static Person.Builder create() {
        return new Person.Builder();
    }

}
