/*
 * Checked exception that carries only a message.
 */
package exception;

public class CarouselException extends Exception
{
    public CarouselException(String msg)
    {
        super(msg);
    }
}
