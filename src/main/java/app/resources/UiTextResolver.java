/*
 * Turns a ResolvableText into a String in one of two ways: resolveText uses a Context, and
 * resolveTextCompose uses the t_2 value passed in. Both return a LiteralText's stored value
 * unchanged, format a ConstantPayload's string ID with its arguments, and call
 * ThrowNoWhenBranch.raise() for any other subtype.
 */
package app.resources;

import android.content.Context;

import app.media3.ThrowNoWhenBranch;

import m1.e0_2;
import m1.t_2;
import j3.f_2;

public abstract class UiTextResolver {
    /**
     * A ConstantPayload goes through Context.getString(id, args), so its args fill the string
     * resource's format specifiers, and a mismatch between them throws the formatter's exception
     * from here.
     */
    public static String resolveText(ResolvableText text, Context context) {
        if(text instanceof ResolvableText.LiteralText) {
            ResolvableText.LiteralText cast =
                (ResolvableText.LiteralText) text;

            return cast.getValue();
        } else if(text instanceof ResolvableText.ConstantPayload) {
            ResolvableText.ConstantPayload cast =
                (ResolvableText.ConstantPayload) text;

            return context.getString(
                cast.getId(),
                cast.getArgs()
            );
        }

        // null is returned only if raise() returns normally.
        ThrowNoWhenBranch.raise();
        return null;
    }


    // Same as resolveText, but reads string resources through the composition.
    public static String resolveTextCompose(ResolvableText text, t_2 c, int $changed) {
        // In the two value-returning paths, this outer X(-1630104359) is matched by the Q() at the
        // end, and each branch matches its own X with one Q.
        c.X(-1630104359);
        if(e0_2.j())
            e0_2.n(-1630104359, $changed, -1, "com.taldelia.nobluetick.UiText.getValue (UiText.kt:33)");

         
	final String value;

        // The LiteralText branch calls X and Q before reading the value, while the ConstantPayload
        // branch calls f_2.b, with c, between its X and its Q.
        if(text instanceof ResolvableText.LiteralText) {
            c.X(1132776798);
            c.Q();
	    
            ResolvableText.LiteralText cast =
                (ResolvableText.LiteralText) text;

            value = cast.getValue();
        } else if(text instanceof ResolvableText.ConstantPayload) {
            c.X(1132777912);

            ResolvableText.ConstantPayload cast =
                (ResolvableText.ConstantPayload) text;

            value = f_2.b(
                cast.getId(),
                cast.getArgs(),
                c, 0
            );

            c.Q();
        } else {
	    c.X(1132775442);
	    c.Q();

            ThrowNoWhenBranch.raise();
            return null;
        }

        // e0_2.j() is checked again so that e0_2.m() runs only under the same condition as
        // e0_2.n() above.
        if(e0_2.j()) 
	    e0_2.m();

        c.Q();
	
	return value;
    }
}
