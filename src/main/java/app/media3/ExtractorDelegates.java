/*
 * readFrom passes input, length and eof to holder.a and returns the int it gets back. writeTo
 * passes its int and its jb2 to the two-argument a of holder.
 */
package app.media3;

import java.io.IOException;

import yads.jb2;
import yads.l30;
import yads.m73;

public abstract class ExtractorDelegates {
    public static int readFrom(m73 holder, l30 input, int length, boolean eof) throws IOException {
        return holder.a(input, length, eof);
    }

    public static void writeTo(m73 holder, int outputStream, jb2 argumentToAdd) {
        holder.a(outputStream, argumentToAdd);
    }
}
