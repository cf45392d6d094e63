/*
 * Supplies size, orientation, layout direction and item count to carousel strategies.
 */
package carousel;

public interface CarouselState
{
	int getWidth();
	int getHeight();

	boolean isHorizontal();

	int getLayoutDirection();

	int getItemCount();
}
