/*
 * Tests for CanvasRenderer drawing into a 40 x 20 ARGB bitmap through BitmapCanvasTarget.
 * Robolectric's native graphics mode lets the tests read pixels back. A PenState pairs a colour
 * with a StrokeStyle; createStroke and strokeForWidth build strokes that drawLine applies to the
 * renderer's Paint. The tests also check that replacing or releasing the target clears the old
 * target's canvas and bitmap, and that a render surface wraps either the bitmap or a copy of it.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasRendererTest
	{
	/**
	 * Each test gets a new transparent bitmap, so unpainted pixels read 0.
	 */
	private final Bitmap bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
	private final BitmapCanvasTarget target = new BitmapCanvasTarget(new Canvas(bmp), bmp);
	private final CanvasRenderer renderer = new CanvasRenderer(target);

	private static PenState pen(int color, StrokeStyle stroke)
		{
		PenState p = new PenState();
		p.penColor = color;
		p.penStroke = stroke;
		return p;
		}

	@Test
	public void drawLineUsesPenColourWidthAndStroke()
		{
		StrokeStyle s = renderer.createStroke(6, DashStyle.DASH, CapStyle.BUTT, JoinStyle.ROUND);
		s.setAlpha(128);
		assertTrue(renderer.drawLine(2, 10, 38, 10, pen(0xFFFF0000, s)));
		// setAlpha(128) gives alpha 0x80 over the opaque red pen. A width of 6 centred on y = 10
		// covers rows 7 to 12.
		assertEquals(0x80FF0000, bmp.getPixel(10, 12));
		assertEquals(0x80FF0000, bmp.getPixel(30, 7));
		assertEquals(0, bmp.getPixel(10, 13)); // au-delà de l'épaisseur
		assertEquals(0, bmp.getPixel(1, 10)); // extrémité BUTT
		assertEquals(0, bmp.getPixel(22, 10)); // trou du pointillé 18/6
		assertEquals(Paint.Join.ROUND, renderer.paint.getStrokeJoin());
		}

	@Test
	public void drawLineSkipsInvisiblePen()
		{
		// A null stroke, a zero width and a fully transparent colour each make drawLine return
		// false without painting.
		assertFalse(renderer.drawLine(0, 10, 40, 10, pen(0xFFFF0000, null)));
		assertFalse(renderer.drawLine(0, 10, 40, 10, pen(0xFFFF0000, renderer.createStroke(0, DashStyle.CONTINUOUS, CapStyle.SQUARE, JoinStyle.MITER))));
		assertFalse(renderer.drawLine(0, 10, 40, 10, pen(0x00FF0000, renderer.strokeForWidth(3))));
		assertEquals(0, bmp.getPixel(20, 10));
		}

	@Test
	public void createStrokeGivesDashPatternPerStyle()
		{
		for (DashStyle d : DashStyle.values())
			{
			DashStroke s = (DashStroke) renderer.createStroke(2, d, CapStyle.SQUARE, JoinStyle.MITER);
			// createStroke returns null for INVISIBLE. Every other style gets a DashStroke, with a
			// path effect for all but CONTINUOUS.
			if (d == DashStyle.INVISIBLE)
				assertNull(s);
			else
				assertEquals(d.name(), d != DashStyle.CONTINUOUS, s.pathEffect != null);
			}
		}

	@Test
	public void strokeForWidthSharesThinStroke()
		{
		// Widths 0 and 1 share one cached thin stroke, while a wider width gets a new stroke on
		// each call.
		assertSame(renderer.strokeForWidth(0), renderer.strokeForWidth(1));
		StrokeStyle s = renderer.strokeForWidth(4);
		assertNotSame(s, renderer.strokeForWidth(4));
		assertEquals(4.0, s.getWidth(), 0);
		}

	@Test
	public void setTargetReleasesOldTarget()
		{
		CanvasTarget other = new CanvasTarget(new Canvas());
		// setTarget releases the previous target, nulling its canvas and bitmap.
		renderer.setTarget(other);
		assertNull(target.canvas);
		assertNull(target.bitmap);
		assertSame(other, renderer.getTarget());
		}

	@Test
	public void releaseReleasesRendererAndTarget()
		{
		// release frees the target as setTarget does, and also drops the renderer's Paint.
		renderer.release();
		assertNull(target.canvas);
		assertNull(target.bitmap);
		assertNull(renderer.getTarget());
		assertNull(renderer.paint);
		}

	@Test
	public void createRenderSurfaceOnBitmapOrCopy()
		{
		bmp.eraseColor(0xFF0000FF);
		// false wraps the target's own bitmap; true makes a copy. The blue fill lets sameAs show
		// that the copy has the same pixels.
		assertSame(bmp, ((BitmapSurface) target.createRenderSurface(false)).bitmap);
		Bitmap copy = ((BitmapSurface) target.createRenderSurface(true)).bitmap;
		assertNotSame(bmp, copy);
		assertTrue(copy.sameAs(bmp));
		}
	}
