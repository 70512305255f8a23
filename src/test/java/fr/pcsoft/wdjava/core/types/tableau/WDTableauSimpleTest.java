/*
 * Tests for WDTableauSimple, a multi-dimensional array of WDEntier cells filled from nested
 * WDSerie literals. Helpers: tab builds an array of fixed or growable shape, serie wraps Integers
 * as WDEntier to form literals, and raises asserts that an action throws WDException. The tests
 * cover literal assignment and shape checks, copy versus reference assignment, 1-based positions
 * along each dimension, flat indexing, sizes, reset, cloning, and forward and backward traversal.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import static org.junit.Assert.*;

import com.fendenex.contactandroid.wdgen.GWDPcontactandroid;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.WDAllocateurType;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDTableauSimpleTest
{
	@Before
	public void projet()
	{
		// Checks that the project singleton exists before any array is built.
		assertNotNull(GWDPcontactandroid.ms_Project);
	}

	private static WDTableauSimple tab(boolean fixe, int... dims)
	{
		// dims gives one size per dimension. A 0 lets the assigned literal size that dimension, so
		// t23's (0, 0) becomes 2 x 3.
		return new WDTableauSimple(dims, fixe, new WDAllocateurType(WDEntier.class));
	}

	private static WDSerie serie(Object... v)
	{
		WDObjet[] e = new WDObjet[v.length];
		for (int i = 0; i < v.length; i++)
			e[i] = v[i] instanceof WDObjet ? (WDObjet) v[i] : new WDEntier((Integer) v[i]);
		return new WDSerie(e);
	}

	// [[1,2,3],[4,5,6]] in a 2 x 3 array
	private static WDTableauSimple t23()
	{
		WDTableauSimple t = tab(false, 0, 0);
		t.setValeur(serie(serie(1, 2, 3), serie(4, 5, 6)));
		return t;
	}

	private static void raises(Runnable r)
	{
		// Only WDException counts as raising. The AssertionError from fail() and any other
		// exception propagate and fail the test.
		try
		{
			r.run();
			fail();
		}
		catch (WDException e)
		{
		}
	}

	@Test
	public void listeLitterale()
	{
		WDTableauSimple t = tab(false, 0);
		t.setValeur(serie(7, 8, 9));
		assertEquals(3, t.getTotalSize());
		assertEquals("9", t.get(3).toString());
		assertArrayEquals(new int[] {2, 3}, t23().getDimensions());
		assertEquals("6", t23().get(2).get(3).toString());
		// Nesting depth must equal the dimension count. A two-level literal into one dimension
		// throws, and so does a flat literal into two.
		raises(() -> tab(false, 0).setValeur(serie(serie(1), serie(2))));
		raises(() -> tab(false, 0, 0).setValeur(serie(1, 2)));
	}

	@Test
	public void affectationTableau()
	{
		WDTableauSimple a = t23();
		WDTableauSimple copie = tab(false, 0, 0);
		WDTableauSimple ref = tab(false, 0, 0);
		// setValeur copies the cells while opPriseReference shares them. The later write of 42
		// into a therefore shows only through ref.
		copie.setValeur(a);
		ref.opPriseReference(a);
		a.get(1).get(1).setValeur(new WDEntier(42));
		assertEquals("1", copie.get(1).get(1).toString());
		assertEquals("42", ref.get(1).get(1).toString());
		// Assigning the unallocated value empties the array: isNull becomes true and the size 0.
		copie.setValeur(WDVarNonAllouee.ref);
		assertTrue(copie.isNull());
		assertEquals(0, copie.getTotalSize());
		copie.razVariable();
		// An array accepts neither a scalar nor an array of another shape, here one dimension into
		// two.
		raises(() -> a.setValeur(new WDEntier(3)));
		raises(() -> a.setValeur(tab(false, 2)));
	}

	@Test
	public void positions()
	{
		WDTableauSimple t = t23();
		assertEquals("4", t.get(2).get(1).toString());
		// getByIndex(3) and getByFlatIndex(4) both reach the fourth cell in row order, [2][1]. So
		// the first counts from 0 and the second from 1; setAt(4) uses the 1-based count.
		assertEquals("4", t.getByIndex(3).toString());
		assertEquals("4", t.getByFlatIndex(4).toString());
		t.setAt(4, new WDEntier(40));
		assertEquals("40", t.get(2).get(1).toString());
		// Past the 6 cells, getByFlatIndex returns null instead of throwing. get, by contrast,
		// throws on row 3 or column 4.
		assertNull(t.getByFlatIndex(7));
		raises(() -> t.get(3));
		raises(() -> t.get(1).get(4));
	}

	@Test
	public void taillesEtEtat()
	{
		WDTableauSimple t = t23();
		assertEquals(6, t.getTotalSize());
		assertEquals(6, t.getOccurrence().getLong());
		assertFalse(t.getVide().getBoolean());
		assertTrue(tab(false, 0).getVide().getBoolean());
		assertFalse(t.isNull());
		WDTableauSimple clone = (WDTableauSimple) t.getClone();
		// razVariable sets the cells to 0 but keeps the 2 x 3 shape. The clone keeps its own
		// values.
		t.razVariable();
		assertEquals("0", t.get(2).get(3).toString());
		assertEquals("6", clone.get(2).get(3).toString());
		StringBuilder s = new StringBuilder();
		WDEntier e = new WDEntier(), i = new WDEntier();
		for (boolean inverse : new boolean[] {false, true})
		{
			// Each step writes the cell into e and its 1-based position into i. Since the values
			// are 1 to 6, the forward pass gives 11 to 66 and the inverse pass the reverse.
			IWDParcours p = clone.parcours(e, i, null, inverse, false);
			while (p.testParcours())
				s.append(e).append(i).append(' ');
		}
		assertEquals("11 22 33 44 55 66 66 55 44 33 22 11 ", s.toString());
	}

	@Test
	public void tableauFixeNeGranditPas()
	{
		WDTableauSimple t = tab(true, 2);
		// A fixed array of 2 refuses a 3-element literal and keeps its size.
		raises(() -> t.setValeur(serie(1, 2, 3)));
		assertEquals(2, t.getTotalSize());
	}

	@Test
	public void listeMalFormee()
	{
		// A literal mixing a scalar and a list at the same level throws.
		raises(() -> tab(false, 0).setValeur(serie(1, serie(2))));
	}
}
